/*
 * Draws the sign-in form from SignInForm's states and wires its button to LaunchAction with the
 * current name and password. While loading is true, the button is disabled and AccountButtonLabel
 * shows please_wait.
 */
package app.settings

import N.p_2
import app.repository.Accounts
import com.raldelor.app.R

/** The sign-in screen: name and password, the error line, and the button that launches SignInTask. */
object SignInScreen {
    @JvmStatic
    fun show(form: SignInForm, modifier: SignInModifier, accounts: Accounts, onDone: c2.a_2, composer: p_2, changed: Int) {
        // The name and password are read once per call and reach LaunchAction as plain strings.
        val name = form.name.value as String
        val password = form.password.value as String
        K.q1_2.b(a.a_2.o0(R.string.sign_in, composer), composer = composer)
        // Both field handlers share form.error, so editing either field clears the message.
        K.r0_2.a(name, FieldChangeHandler(form.name, form.error, 1), label = CardSlots.nameLabel, composer = composer)
        K.r0_2.a(password, FieldChangeHandler(form.password, form.error, 2), label = CardSlots.emailLabel, transformation = M0.u_2(),
            composer = composer)
        (form.error.value as String?)?.let { K.q1_2.b(it, composer = composer) }
        val signIn = LaunchAction(composer.scope, a.a_2.o0(R.string.sign_in_refused, composer), a.a_2.o0(R.string.request_failed, composer),
            accounts, form.session, name, password, onDone, form.loading, form.error, form.name, form.password)
        // The button is disabled while form.loading is true, which blocks a second sign-in while
        // one is running.
        K.D0_2.a(signIn, modifier, form.loading.value != true, null, null, null, null, null, null, V.a_2(0, AccountButtonLabel(form.loading, 4)), composer, 0, 0)
        composer.updateScope(ContentLambda(form, modifier, accounts, onDone, changed))
    }
}
