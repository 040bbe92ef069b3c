@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Builds the app's navigation controller for context (kind 2): a NavHostController with the
 * navigators for Compose graphs, Compose destinations and dialogs.
 */
class NavControllerFactory(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val controller = NavHostController(context)
        controller.navigatorProvider.addNavigator(ComposeNavGraphNavigator(controller.navigatorProvider))
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.navigatorProvider.addNavigator(DialogNavigator())
        return controller
    }
}
