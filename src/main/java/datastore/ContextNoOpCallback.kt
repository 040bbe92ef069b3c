/*
 * Ignores the context and returns an empty list, for callers expecting no items.
 */
package datastore

import android.content.Context

internal object ContextNoOpCallback : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
