/*
 * Builds its named text slots once, when the object is first used. text makes a new slot for any
 * string id on each call.
 */
package app.settings

import com.raldelor.app.R

/** The registration card's labels and texts, each a composable showing one string. */
object CardSlots {
    /**
     * Each slot shows the string its id names, whatever the field is called. For example,
     * emailLabel shows R.string.password, which SignInScreen puts on its password field, and
     * passwordLabel shows R.string.display_name.
     */
    @JvmField val nameLabel = text(R.string.username)
    @JvmField val emailLabel = text(R.string.password)
    @JvmField val confirmLabel = text(R.string.confirm_password)
    @JvmField val passwordLabel = text(R.string.display_name)
    @JvmField val mismatchText = text(R.string.passwords_differ)
    @JvmField val secondaryButtonText = text(R.string.have_account)

    fun text(id: Int) = V.a_2(id) { composer, _ -> K.q1_2.b(a.a_2.o0(id, composer as N.p_2), composer = composer) }
}
