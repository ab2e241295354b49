// Compose stand-in: how a field shows its text; u_2 hides a password behind dots.
package M0

interface J_2 {
    fun filter(text: String): String
}

object I {
    @JvmField val a: J_2 = object : J_2 {
        override fun filter(text: String) = text
    }
}

class u_2 : J_2 {
    override fun filter(text: String) = "•".repeat(text.length)
}
