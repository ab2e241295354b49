// Compose stand-in: stringResource (o0) through the Activity's resources, and F, a plain stand-in for
// the captcha service's widget: a node whose callback hands the token it is given to onToken.
package a

import N.Node
import N.p_2

object a_2 {
    @JvmStatic fun o0(id: Int, composer: p_2): String = composer.context.getString(id)

    @JvmStatic
    fun F(siteKey: String?, onToken: c2.c_2, onError: c2.c_2, modifier: Z.o_2?, composer: p_2, changed: Int) =
        composer.emit(Node("captcha", siteKey, null, true) { onToken.invoke(it) })
}
