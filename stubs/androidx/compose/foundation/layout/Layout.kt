// Compose stand-in: padding and size modifiers, kept only as values.
package androidx.compose.foundation.layout

import Z.o_2

object a_2 {
    @JvmStatic fun e(modifier: o_2, all: Float) = modifier
    @JvmStatic fun g(modifier: o_2, horizontal: Float, vertical: Float, mask: Int) = modifier
}

object b_2 {
    @JvmStatic fun c(modifier: o_2, height: Float) = modifier
    @JvmStatic fun b(modifier: o_2, fraction: Float) = modifier
}
