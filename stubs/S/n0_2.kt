package S

import androidx.compose.runtime.ScopeUpdateScope

/** A recompose scope under its shortened name: [d] is the block that reruns its group. */
class n0_2(scope: ScopeUpdateScope) {
    @JvmField
    var d: Any? = null

    init {
        scope.updateScope { composer, changed -> d?.let { p_2.Lambda(it).invoke(composer, changed) } }
    }
}
