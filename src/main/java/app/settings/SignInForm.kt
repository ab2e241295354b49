/*
 * Holds the sign-in screen's states in a plain object, so they last as long as the form does.
 * MainActivity makes one in onCreate.
 */
package app.settings

import N.d0_2
import app.state.Session

/** The sign-in form: its states, and who signs in. */
class SignInForm {
    val loading = d0_2<Any?>(false)
    val error = d0_2<Any?>(null)
    val name = d0_2<Any?>("")
    val password = d0_2<Any?>("")
    val session = Session()
}
