package app.repository

import app.json.JsonPayload
import app.remote.ApiClient
import io.socket.client.Socket
import java.io.IOException

/**
 * The chat's requests to the server. submit: send a text message (submitText).
 */
class ChatRepository(@JvmField val api: ApiClient) {
    /** Sends a message over the socket as "send_message"; fails when the socket is not connected. */
    suspend fun submit(socket: Socket?, type: Int?, text: String?, fileId: Int?, retry: Boolean?) {
        if (socket == null || !socket.connected()) throw IOException("Not connected")
        socket.emit("send_message", JsonPayload().apply {
            put("type", type)
            put("content", text)
            put("file_id", fileId)
            put("retry", retry)
        })
    }
}
