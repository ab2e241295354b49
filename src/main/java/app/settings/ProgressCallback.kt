/*
 * Records each report as a (bytesRead, total) pair in state, such as (262144, 524388), so readers
 * get both numbers instead of a fraction.
 */
package app.settings

import app.state.ValueState

/** Keeps a transfer's (bytes so far, total) pair in the state; variant 2 of the app's progress callbacks. */
class ProgressCallback(private val state: ValueState<Any?>, private val variant: Int) : ProgressListener {
    override fun onProgress(bytesRead: Long, total: Long) {
        state.value = Pair(bytesRead, total)
    }
}
