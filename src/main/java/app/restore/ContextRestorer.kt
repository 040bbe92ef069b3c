package app.restore

import android.content.Context
import android.os.Bundle
import app.search.ContextInitializer

/**
 * Restores the app's navigation controller for context from its saved state (kind 5): a new
 * controller, as ContextInitializer builds it, given the saved Bundle.
 */
class ContextRestorer(val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? {
        val controller = ContextInitializer(context, 2).invoke() as N1.A_2
        controller.real.restoreState(saved as Bundle?)
        return controller
    }
}
