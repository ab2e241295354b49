/*
 * Provides the flow shared by the sign-in and registration buttons. Subclasses supply request and
 * may override succeeded, and invoke drives the loading and error states around them.
 */
package app.settings

import N.d0_2
import com.raldelor.app.data.model.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * What an account button launches (SubmitTask, SignInTask): a suspend lambda that shows loading, sends the
 * request, then runs onDone on success or shows the server's message (or the failure's) as the error.
 */
abstract class AccountTask(
    private val loading: d0_2<Any?>, private val error: d0_2<Any?>, private val onDone: c2.a_2,
    private val refusedMessage: String, private val failedMessage: String,
) : suspend (CoroutineScope) -> Unit {
    protected abstract suspend fun request(): ApiResponse

    protected open fun succeeded() {}

    override suspend fun invoke(scope: CoroutineScope) {
        // The old error is cleared before sending, so a stale message does not stay up during the
        // new attempt.
        loading.value = true
        error.value = null
        // Any exception, such as IOException("HTTP 500") from ApiClient.post, is kept in reply
        // rather than thrown.
        val reply = runCatching { request() }
        // Loading ends before the outcome is shown, whichever way the request went.
        loading.value = false
        val response = reply.getOrNull()
        when {
            // succeeded runs before onDone, so whatever it sets is in place when onDone runs.
            response?.success == true -> succeeded().also { onDone.b() }
            // ApiResponse defaults success to false, so a reply without a success field shows as a
            // refusal.
            response != null -> error.value = response.message ?: refusedMessage
            else -> error.value = reply.exceptionOrNull()?.message ?: failedMessage
        }
    }
}
