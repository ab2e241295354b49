/*
 * Reads the server URL from the "settings" preferences once, when built, and falls back to a
 * localhost default when none is stored.
 */
package config

import android.content.Context

/** Where the server is: the "server_url" setting in the app's "settings" preferences. */
class AppConfig(context: Context) {
    val serverUrl: String =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(SERVER_URL, null) ?: "http://localhost:8080"

    companion object {
        /**
         * Tests write SERVER_URL into PREFERENCES before building AppConfig, because the value is
         * not read again afterwards.
         */
        const val PREFERENCES = "settings"
        const val SERVER_URL = "server_url"
    }
}
