// Compose stand-in: the Material calls that the screens make, each adding a node (nothing is drawn).
package K

import G0.J_2
import N.Node
import N.p_2

/** Text. */
object q1_2 {
    @JvmStatic
    fun b(text: String, modifier: Z.o_2? = null, color: Long = 0, fontSize: Long = 0, fontStyle: Any? = null, fontWeight: Any? = null,
          fontFamily: Any? = null, letterSpacing: Long = 0, decoration: Any? = null, align: Any? = null, lineHeight: Long = 0,
          overflow: Int = 0, softWrap: Boolean = true, maxLines: Int = 0, minLines: Int = 0, onLayout: Any? = null, style: J_2? = null,
          composer: p_2, changed: Int = 0, changed1: Int = 0, defaults: Int = 0) = composer.emit(Node("text", text, null, true, null))
}

/** LinearProgressIndicator, its value from progress. */
object B0_2 {
    @JvmStatic
    fun b(progress: c2.a_2, modifier: Z.o_2?, color: Long, track: Long, cap: Int, gap: Float, drawStop: Any?, composer: p_2, changed: Int) =
        composer.emit(Node("progress", null, progress.b(), true, null))
}

/** OutlinedTextField: labelled by label's text, showing value through transformation; enabled unless given false. */
object r0_2 {
    @JvmStatic
    fun a(value: String, onValueChange: c2.c_2, modifier: Z.o_2? = null, enabled: Boolean = true, readOnly: Boolean = false,
          textStyle: Any? = null, label: V.a_2? = null, placeholder: Any? = null, leading: Any? = null, trailing: V.a_2? = null,
          prefix: Any? = null, suffix: Any? = null, supporting: V.a_2? = null, isError: Boolean = false, transformation: M0.J_2? = null,
          keyboard: x.Q_2? = null, actions: Any? = null, singleLine: Boolean = true, maxLines: Int = 0, minLines: Int = 0,
          interaction: Any? = null, shape: Any? = null, colors: Any? = null, composer: p_2, changed: Int = 0, changed1: Int = 0,
          changed2: Int = 0, defaults: Int = 0) {
        val text = label?.let { composer.textOf(it) }
        // Unlike Compose's OutlinedTextField, keyboard options, isError, singleLine and colours
        // are dropped. Only the label, the shown text, the enabled flag and the callback reach the
        // node.
        composer.emit(Node("field", text, (transformation ?: M0.I.a).filter(value), enabled || defaults and 8 != 0) { onValueChange.invoke(it) })
        trailing?.j(composer, 0)
        supporting?.j(composer, 0)
    }
}

class Typography {
    @JvmField val g = J_2()
    @JvmField val k = J_2()
    @JvmField val l = J_2()
    @JvmField val o = J_2()
}

class ColorScheme {
    /**
     * These colours are fixed, whereas Compose's MaterialTheme gives the colours of the scheme in
     * scope.
     */
    @JvmField val f = 0xFF49454FL
    @JvmField val w = 0xFFB3261EL
}

/** MaterialTheme's typography (l) and colors (j), Button (a) and TextButton (g). */
object D0_2 {
    private val typography = Typography()
    private val colors = ColorScheme()

    @JvmStatic fun l(composer: p_2) = typography
    @JvmStatic fun j(composer: p_2) = colors

    @JvmStatic
    fun a(onClick: c2.a_2, modifier: Z.o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
          interaction: Any?, content: V.a_2, composer: p_2, changed: Int, defaults: Int) =
        composer.emit(Node("button", composer.textOf(content), null, enabled || defaults and 4 != 0) { onClick.b() })

    /**
     * TextButton emits the same button node as Button, while in Compose the two differ in look.
     */
    @JvmStatic
    fun g(onClick: c2.a_2, modifier: Z.o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
          interaction: Any?, content: V.a_2, composer: p_2, changed: Int, defaults: Int) = a(onClick, modifier, enabled, shape, colors,
        elevation, border, padding, interaction, content, composer, changed, defaults)
}
