/*
 * Holds the signed-in name. The field is @Volatile, so a write from a sign-in coroutine is seen on
 * other threads.
 */
package app.state

/** Who is signed in, once sign-in succeeds. */
class Session {
    @Volatile var user: String? = null
}
