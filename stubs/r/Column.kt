// Compose stand-in: Column's measure policy, scope and Spacer (nothing is measured or drawn).
package r

object m_2 {
    @JvmField val c = Any()
}

class u_2

/** The scope that a Column's content runs in. */
object v_2

object s_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Z.e_2, composer: N.p_2, changed: Int) = u_2()
}

object e_2 {
    @JvmStatic fun a(composer: N.p_2, modifier: Z.o_2) {}
}
