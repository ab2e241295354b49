/*
 * Sends a SubmitRequest through ChatRepository on whatever socket the manager holds at call time.
 * Before a socket exists, or while it is down, submit fails with IOException("Not connected").
 */
package app.submit

import app.repository.ChatRepository
import app.socket.SocketHolder

/** A chat message to send: its type (1 text), its text, the file it refers to, and whether it is a retry. */
data class SubmitRequest(val type: Int, val text: String, val fileId: Int?, val retry: Boolean)

/** Sends the user's messages over the connected socket. */
class SubmitAction(private val repository: ChatRepository, private val socketHolder: SocketHolder) {
    suspend fun submit(request: SubmitRequest) {
        repository.submit(socketHolder.manager.socket, request.type, request.text, request.fileId, request.retry)
    }
}
