// Library adapter: kotlinx.coroutines channels under the names the app calls.
package channels

import kotlinx.coroutines.channels.Channel

/** A kotlinx Channel of any value. */
class MessageChannel(channel: Channel<Any?>) : Channel<Any?> by channel

object MessageChannels {
    /** Channel(capacity): -2 buffered, -1 conflated; mask and marker are Kotlin's default-argument bits. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, marker: Any?): MessageChannel = MessageChannel(Channel(capacity))
}
