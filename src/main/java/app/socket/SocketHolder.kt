/*
 * Connects the socket to the server and routes its events into the SocketManager's state and
 * channels. run builds the socket on the ApiClient's OkHttpClient, registers listeners, stores the
 * socket in the manager and connects. It then suspends until the first connect or connect_error
 * settles the outcome, which it reports through RunFunction.
 */
package app.socket

import app.remote.SocketErrorListener
import app.remote.SocketManager
import app.runner.RunFunction
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import kotlinx.coroutines.CompletableDeferred

/** The socket side of the server: the SocketManager and the runner that connects it. */
class SocketHolder(val manager: SocketManager) {
    /**
     * The runner wraps the same manager, so the socket it creates is the one SubmitAction later
     * sends on.
     */
    val runner = SocketRunner(manager)
}

/** Connects the manager's socket to the server (AppConfig's URL) with the client that keeps the session cookie. */
class SocketRunner(private val manager: SocketManager) {
    /** Returns once the socket is connected or its first connection attempt failed, told to callback. */
    suspend fun run(callback: RunFunction) {
        callback.loading()
        // Setting the ApiClient's OkHttpClient as both the call and WebSocket factory sends
        // polling and upgrade requests through its cookie jar.
        val client = manager.container.httpClient
        val options = IO.Options.builder().build().apply {
            callFactory = client
            webSocketFactory = client
        }
        val socket = IO.socket(manager.config.serverUrl, options)
        // Only the first completion counts. Later connects or errors call complete again, and
        // those calls are ignored.
        val outcome = CompletableDeferred<String?>()
        socket.on(Socket.EVENT_CONNECT) {
            // connectedState keeps following every later connect and disconnect, not just the
            // first.
            manager.connectedState.value = true
            outcome.complete(null)
        }
        socket.on(Socket.EVENT_DISCONNECT) { manager.connectedState.value = false }
        socket.on(Socket.EVENT_CONNECT_ERROR, SocketErrorListener(0))
        // This is a second listener on connect_error. The first one, SocketErrorListener(0), still
        // runs.
        socket.on(Socket.EVENT_CONNECT_ERROR) { args ->
            val error = args.firstOrNull()
            // The outcome is the message of a Throwable, or else the argument's text. An error
            // with no argument gives the text "null".
            outcome.complete((error as? Throwable)?.message ?: error.toString())
        }
        socket.on("error", SocketErrorListener(1))
        // trySend never suspends, which matters because these plain callbacks cannot suspend.
        socket.io().on(Manager.EVENT_RECONNECT) { manager.reconnectChannel.trySend(Unit) }
        // Each incoming event is passed on as (name, first argument). An event with no arguments
        // pairs its name with null.
        socket.onAnyIncoming { args -> manager.eventChannel.trySend(args[0] to args.getOrNull(1)) }
        // The socket is stored before connect, so SubmitAction can find it at once. ChatRepository
        // still refuses it until it reports connected.
        manager.socket = socket
        socket.connect()
        // A non-null outcome is the failure text that RunFunction puts into the error state.
        callback.done(outcome.await())
    }
}
