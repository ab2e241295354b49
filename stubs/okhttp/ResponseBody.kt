// Library adapter: okhttp3.ResponseBody (Kotlin, so that string() declares no checked exception to Java).
package okhttp

class ResponseBody(private val body: okhttp3.ResponseBody) {
    fun string(): String = body.string()
}
