/*
 * Turns each progress report into a fraction in loadingState, so an upload reads as bytes sent
 * over total.
 */
package app.files

import app.settings.ProgressListener
import app.state.ValueState

/** Puts an upload's progress, the part sent from 0 to 1, into the loading state. */
class LoadingStateSetter(private val loadingState: ValueState<Any?>) : ProgressListener {
    override fun onProgress(bytesRead: Long, total: Long) {
        // A total of zero or less counts as done. An empty file's single report of (0, 0) gives
        // 1f, and 131072 of 262144 gives 0.5.
        loadingState.value = if (total > 0) bytesRead.toFloat() / total else 1f
    }
}
