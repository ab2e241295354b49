// Compose stand-in: modifiers and alignment, kept only as values (nothing is laid out or drawn).
package Z

interface o_2

object l_2 : o_2 {
    @JvmField val a: l_2 = this
}

class e_2

object b_2 {
    @JvmField val q = e_2()
}

object a_2 {
    @JvmStatic fun d(composer: N.p_2, modifier: o_2) = modifier
    @JvmStatic fun b(modifier: o_2, element: Any?) = modifier
}
