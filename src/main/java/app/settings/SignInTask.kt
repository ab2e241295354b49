/*
 * Supplies AccountTask's request for signing in. It uses the name and password strings captured
 * when the task was built, and a successful reply records name in the session.
 */
package app.settings

import N.d0_2
import app.repository.Accounts
import app.state.Session
import kotlin.coroutines.Continuation

/** Signs in with the form's name and password through Accounts; on success the session knows the user. */
class SignInTask(
    private val refusedMessage: String, private val failedMessage: String, private val accounts: Accounts, private val session: Session,
    private val name: String, private val password: String, private val onDone: c2.a_2, private val loading: d0_2<Any?>,
    private val error: d0_2<Any?>, private val nameState: d0_2<Any?>, private val passwordState: d0_2<Any?>, completion: Continuation<*>?,
) : AccountTask(loading, error, onDone, refusedMessage, failedMessage) {
    override suspend fun request() = accounts.signIn(name, password)

    override fun succeeded() {
        // This runs on success only and before onDone, in the order AccountTask sets.
        session.user = name
    }
}
