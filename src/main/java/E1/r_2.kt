package E1

/** Who is signed in, once sign-in succeeds. */
class r_2 {
    @Volatile var user: String? = null
}
