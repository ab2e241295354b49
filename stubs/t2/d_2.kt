// Library adapter: a kotlinx.coroutines CoroutineScope under its short name.
package t2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class d_2(override val coroutineContext: CoroutineContext) : CoroutineScope
