package F2

import N.d0_2

/** The sign-in form: its states, and who signs in. */
class n_2 {
    val loading = d0_2<Any?>(false)
    val error = d0_2<Any?>(null)
    val name = d0_2<Any?>("")
    val password = d0_2<Any?>("")
    val session = E1.r_2()
}
