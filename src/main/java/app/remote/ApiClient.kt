/*
 * Builds the HTTP side that the repositories share: one OkHttpClient whose cookie jar persists to
 * SharedPreferences, a lenient Json, and a suspend post that sends a form on the IO dispatcher and
 * decodes the reply. The jar saves cookies from each response and replays the matching, unexpired
 * ones on later requests. Because of this, a fresh ApiClient built later in the same app keeps the
 * server session.
 */
package app.remote

import android.content.Context
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** The HTTP side of the server: its base URL, the client that keeps the session cookie, and the JSON format. */
class ApiClient(context: Context, private val config: AppConfig) {
    /**
     * This is read on each use, with trailing slashes trimmed so that a path starting with "/"
     * joins with exactly one slash. A stored URL ending in "/" plus "/auth/login" still gives a
     * single slash between them.
     */
    val baseUrl: String get() = config.serverUrl.trimEnd('/')

    @JvmField val json = appJson

    /**
     * SocketRunner uses this same client for the socket's traffic, so HTTP calls and the socket
     * share the session cookie.
     */
    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder().cookieJar(PersistedCookieJar(context, json)).build()

    /** Posts a form to the server and decodes its JSON reply; a status other than 2xx without one fails with "HTTP code". */
    suspend fun post(path: String, serializer: KSerializer<*>, vararg fields: Pair<String, String>): Any? = withContext(Dispatchers.IO) {
        // Fields are added in the order given. A repeated name is sent twice, not merged.
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        // A non-2xx reply whose body is JSON is still decoded. The server's own refusal, such as
        // an ApiResponse with success false, therefore reaches the caller as a value rather than
        // an exception.
        httpClient.newCall(Request.Builder().url(baseUrl + path).post(form).build()).execute().use { response ->
            if (!response.isSuccessful && response.body?.contentType()?.subtype != "json") throw IOException("HTTP ${response.code}")
            json.decodeFromString(serializer, response.body!!.string())
        }
    }

    companion object {
        /** The app's JSON: keys the models do not know are ignored. */
        @JvmField val appJson = Json { ignoreUnknownKeys = true }
    }
}

/** Keeps the server's cookies as PersistedCookie JSON in SharedPreferences, so a new client keeps the session. */
private class PersistedCookieJar(context: Context, private val json: Json) : CookieJar {
    /**
     * Every PersistedCookieJar in the process reads and writes this same "cookies" file.
     */
    private val preferences = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    private val serializer = PersistedCookie.Companion.serializer() as KSerializer<PersistedCookie>

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = preferences.edit()
        for (cookie in cookies) {
            val stored = PersistedCookie(cookie.name, cookie.value, cookie.domain, cookie.path, cookie.expiresAt,
                cookie.httpOnly, cookie.hostOnly, cookie.secure)
            // The key is name|domain|path, so a new cookie with the same three parts replaces the
            // stored one.
            editor.putString("${cookie.name}|${cookie.domain}|${cookie.path}", json.encodeToString(serializer, stored))
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next loadForRequest already sees these cookies.
        editor.apply()
    }

    /**
     * Every stored cookie is decoded on each request, and the filter below decides which of them
     * go with this URL.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> = preferences.all.values.mapNotNull { text ->
        val stored = json.decodeFromString(serializer, text as String)
        val builder = Cookie.Builder().name(stored.name).value(stored.value).path(stored.path).expiresAt(stored.expiresAt)
        // Host-only cookies are rebuilt with hostOnlyDomain, so they keep matching their exact
        // host only and not its subdomains.
        if (stored.hostOnly) builder.hostOnlyDomain(stored.domain) else builder.domain(stored.domain)
        if (stored.httpOnly) builder.httpOnly()
        if (stored.secure) builder.secure()
        // Expired cookies are dropped from this request, as are those whose domain, path or secure
        // flag does not fit url.
        builder.build().takeIf { it.expiresAt > System.currentTimeMillis() && it.matches(url) }
    }
}
