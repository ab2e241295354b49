// Compose stand-in: ends the current group, starts the next and reads its first remembered slot.
package H

object b_2 {
    @JvmStatic
    fun c(composer: N.p_2, node: Boolean, key: Int): Any? {
        composer.p(node)
        composer.Q(key)
        return composer.G()
    }
}
