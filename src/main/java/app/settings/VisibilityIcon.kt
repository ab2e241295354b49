/*
 * Draws the show-or-hide toggle for the password field from the visible state.
 */
package app.settings

import N.d0_2
import com.raldelor.app.R

/** The password field's trailing button: shows or hides the password. */
class VisibilityIcon(private val visible: d0_2<Any?>, private val variant: Int) : c2.e_2 {
    override fun j(composer: Any?, changed: Any?): Any? {
        // shown is read once per call, and the click sets its opposite. The label reads
        // hide_password while the password is shown.
        val shown = visible.value as Boolean
        K.D0_2.g({ visible.value = !shown }, null, true, null, null, null, null, null, null,
            CardSlots.text(if (shown) R.string.hide_password else R.string.show_password), composer as N.p_2, 0, 0)
        return Unit
    }
}
