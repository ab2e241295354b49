// Library adapter: kotlinx.coroutines flows under the names the app calls.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** A channel as a flow: receiveAsFlow, or consumeAsFlow when consume is true. */
class ChannelAsFlow(channel: ReceiveChannel<Any?>, consume: Boolean) :
    Flow<Any?> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())

class MutableFlowState(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow

/** A read-only view of a state flow. */
class ReadOnlyFlowState(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

object StateFlows {
    @JvmStatic
    fun of(initial: Any?): MutableFlowState = MutableFlowState(MutableStateFlow(initial))
}
