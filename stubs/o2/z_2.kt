// Library adapter: kotlinx.coroutines' launch (p), given a compiled suspend lambda.
package o2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object z_2 {
    /**
     * The context, start and mask arguments are ignored, so the coroutine always runs in the
     * scope's context with the default start, unlike launch, which applies a context and start
     * that are passed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(scope: CoroutineScope, context: Any?, start: Any?, block: Any, mask: Int): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
