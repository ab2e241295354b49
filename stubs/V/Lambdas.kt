// Compose stand-in: a composable lambda (content taking the composer and its changed flags).
package V

class a_2(private val key: Int, private val content: c2.e_2) : c2.e_2 {
    override fun j(composer: Any?, changed: Any?): Any? = content.j(composer, changed)
}

object f {
    @JvmStatic fun b(key: Int, content: c2.e_2, composer: N.p_2) = a_2(key, content)
}
