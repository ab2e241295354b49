/*
 * Declared as a fun interface, so callers can pass a lambda such as { read, total -> ... }.
 */
package app.settings

/** Told the bytes done so far and the total after each piece of a download or upload. */
fun interface ProgressListener {
    fun onProgress(bytesRead: Long, total: Long)
}
