/*
 * Holds small callback objects for the account screens. StateSetter stores whatever it is given,
 * AutofillModifier pairs autofill types with a fill callback, and AccountButtonLabel picks the
 * button text from the loading state and its variant.
 */
package app.settings

import N.d0_2
import com.raldelor.app.R

/** Sets a state to the value it is given (autofill fills, the captcha's error). */
class StateSetter(private val state: d0_2<Any?>, private val variant: Int) : c2.c_2 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** A field's autofill: the content types it takes and what fills it. */
class AutofillModifier(val onFill: c2.c_2, val types: List<String>, val variant: Int) : Z.o_2

/** An account button's content: "Please wait…" while loading, else its label (variant 3 registers, others sign in). */
class AccountButtonLabel(private val loading: d0_2<Any?>, private val variant: Int) : c2.e_2 {
    override fun j(composer: Any?, changed: Any?): Any? {
        // Comparing with true treats a null loading value as not loading. Variant 3 gives
        // create_account, and the 4 that SignInScreen passes gives sign_in.
        val label = if (loading.value == true) R.string.please_wait else if (variant == 3) R.string.create_account else R.string.sign_in
        return CardSlots.text(label).j(composer, changed)
    }
}
