/*
 * Stores each edit in its field's state and clears the shared error, so an old message goes away
 * as soon as the user types.
 */
package app.settings

import N.d0_2

/** A field's onValueChange: keeps the new text and clears the error line. */
class FieldChangeHandler(private val state: d0_2<Any?>, private val errorState: d0_2<Any?>, private val variant: Int) : c2.c_2 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        errorState.value = null
        return Unit
    }
}
