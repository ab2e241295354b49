/*
 * Supplies AccountTask's request for registering. Unlike SignInTask, it reads the field states
 * when request runs, not when the task is built.
 */
package app.settings

import N.d0_2
import app.repository.Registration
import kotlin.coroutines.Continuation

/** Registers the account from the registration card's fields through Registration. */
class SubmitTask(
    private val registration: Registration, private val loading: d0_2<Any?>, private val error: d0_2<Any?>, private val name: d0_2<Any?>,
    private val password: d0_2<Any?>, private val confirm: d0_2<Any?>, private val displayName: d0_2<Any?>, private val token: d0_2<Any?>,
    private val onDone: c2.a_2, private val refusedMessage: String, private val failedMessage: String, completion: Continuation<*>?,
) : AccountTask(loading, error, onDone, refusedMessage, failedMessage) {
    /**
     * token may be null, and Registration then sends it as an empty captcha_token.
     */
    override suspend fun request() = registration.register(name.value as String, password.value as String,
        displayName.value as String, token.value as String?)
}
