package K0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Compose's semantics modifier under its shortened name. */
object l_2 {
    /** Modifier.semantics(mergeDescendants, properties) */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): e0.q_2 =
        e0.q_2.of(modifier.semantics(mergeDescendants, properties))
}
