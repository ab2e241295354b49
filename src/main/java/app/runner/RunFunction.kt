/*
 * Shows a connection attempt in two states. loadingState goes true when the attempt starts and
 * back to null when it ends, and a failure's text goes into errorState.
 */
package app.runner

import app.state.ValueState

/** Variant 4 of the app's run callbacks: a connection attempt shown in the loading and error states. */
class RunFunction(private val loadingState: ValueState<Any?>, private val variant: Int, private val errorState: ValueState<Any?>) {
    fun loading() {
        loadingState.value = true
    }

    fun done(failure: String?) {
        loadingState.value = null
        // A null failure means the attempt connected, and errorState is left as it was.
        if (failure != null) errorState.value = failure
    }
}
