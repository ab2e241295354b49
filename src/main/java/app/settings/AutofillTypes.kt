/*
 * Holds the autofill content-type lists, one list per kind of field.
 */
package app.settings

/** Autofill content types: userName for a user name, newPassword for a new password. */
object AutofillTypes {
    @JvmField val userName = listOf("username")
    @JvmField val newPassword = listOf("newPassword")
}
