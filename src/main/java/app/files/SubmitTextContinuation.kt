/*
 * Submits the input state's text when it is non-null, then clears that state so it is sent once.
 */
package app.files

import app.submit.SubmitAction
import app.submit.SubmitRequest
import app.state.ValueState

suspend fun submitText(inputState: ValueState<Any?>, submitter: SubmitAction) {
    val text = inputState.value as String?

    if (text != null) {
        submitter.submit(SubmitRequest(1, text, null, false))
        inputState.value = null
    }
}
