/*
 * Value holder that pairs an animation vector with its easing. Equality and hashing use both
 * fields, and the string form always reports arc mode 0.
 */
package bratadex

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

class KeyframeSpecElementInfo(
    val vectorValue: AnimationVector,
    val easing: Easing
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is KeyframeSpecElementInfo) {
            if (vectorValue == other.vectorValue && easing == other.easing) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: a vector hash of 2 and an easing hash of 3 give (3 + 62) * 31 = 2015.
        val vectorHash = vectorValue.hashCode() * 31
        val combined = (easing.hashCode() + vectorHash) * 31
        // the arc mode is always 0
        return 0.hashCode() + combined
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
