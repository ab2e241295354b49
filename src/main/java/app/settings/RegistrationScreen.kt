/*
 * Builds the registration card. It holds every field and flag in state, fetches the captcha
 * settings and a strength score for the current password text, then hands all of it to
 * CardContent.
 */
package app.settings

import N.d0_2
import N.p_2
import app.repository.Accounts
import app.repository.Registration
import com.raldelor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** The registration screen: the card's states, the captcha setting and password strength from the server, and the card. */
object RegistrationScreen {
    @JvmStatic
    fun show(registration: Registration, accounts: Accounts, onDone: c2.a_2, action: c2.a_2, composer: p_2, changed: Int) {
        // Each state is created through composer.remember and handed to CardContent below.
        val name = composer.remember { d0_2<Any?>("") }
        val error = composer.remember { d0_2<Any?>(null) }
        val password = composer.remember { d0_2<Any?>("") }
        val visible = composer.remember { d0_2<Any?>(false) }
        val confirm = composer.remember { d0_2<Any?>("") }
        val displayName = composer.remember { d0_2<Any?>("") }
        val captcha = composer.remember { d0_2<Any?>(false) }
        val siteKey = composer.remember { d0_2<Any?>(null) }
        val token = composer.remember { d0_2<Any?>(null) }
        val loading = composer.remember { d0_2<Any?>(false) }
        val strength = composer.remember { d0_2<Any?>(0) }
        // A failed settings request leaves captcha false and siteKey null, their starting values.
        val load: suspend CoroutineScope.() -> Unit = {
            runCatching { registration.settings() }.getOrNull()?.let {
                siteKey.value = it.message
                captcha.value = it.success
            }
        }
        // This is passed with the key Unit, which never changes.
        N.d_2.e(composer, load, Unit)
        // The password is read here, outside the lambda, so each lookup scores the text of this
        // call.
        val typed = password.value as String
        val score: suspend CoroutineScope.() -> Unit = {
            val score = runCatching { registration.strength(typed) }.getOrDefault(0)
            // A lookup that a newer keystroke cancelled leaves the strength to the newer one.
            ensureActive()
            strength.value = score
        }
        // typed is passed as the key, so a different password text comes with its own score
        // lambda.
        N.d_2.e(composer, score, typed)
        // Both messages are resolved here and passed to CardContent together with composer.scope.
        CardContent(strength.value as Int, composer.scope, registration, onDone, a.a_2.o0(R.string.register_refused, composer),
            a.a_2.o0(R.string.request_failed, composer), action, name, error, password, visible, confirm, displayName, captcha, siteKey,
            token, loading).h(r.v_2, composer, 0)
        // ContentLambda receives the same arguments that this call received.
        composer.updateScope(ContentLambda(registration, accounts, onDone, action, changed))
    }
}
