// Compose stand-in: the UI node factory and property setters (no node tree is kept).
package x0

class n_2
class h_2

object i_2 {
    @JvmField val b = n_2()
    @JvmField val c = h_2()
    @JvmField val d = h_2()
    @JvmField val e = h_2()
    @JvmField val f = h_2()
}
