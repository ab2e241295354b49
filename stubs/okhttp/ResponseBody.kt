// Library adapter: okhttp3.ResponseBody (Kotlin, so that string() declares no checked exception to Java).
package okhttp

open class ResponseBody(@JvmField protected val body: okhttp3.ResponseBody) {
    fun string(): String = body.string()
}
