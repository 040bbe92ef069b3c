package app.blockedcontent

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.network.CookieManager
import app.prefs.SystemPrefsStore
import com.ralneza.muvix.MuvixApplication
import com.ralneza.muvix.core.database.MuvixDatabase
import okhttp3.OkHttpClient
import standin.ContentServer

/** The app's data side as MuvixApplication's component builds it, against the stand-in server. */
class RemoteStack {
    val server = ContentServer.start().apply { reset() }
    val context: Context = ApplicationProvider.getApplicationContext()
    private val component = (context as MuvixApplication).component
    val prefs = component.systemPreferencesProvider.get() as SystemPrefsStore
    val cookieManager = component.cookieManagerProvider.get() as CookieManager
    /** Branch 16's client, for the blocked list and updates. */
    val plainClient = component.plainHttpClientProvider.get() as OkHttpClient
    val repository = component.movieRepositoryProvider.get() as MovieRepository
    val db = component.databaseProvider.get() as MuvixDatabase
}
