package L1

/** Autofill content types: c a user name, d a new password. */
object b_2 {
    @JvmField val c = listOf("username")
    @JvmField val d = listOf("newPassword")
}
