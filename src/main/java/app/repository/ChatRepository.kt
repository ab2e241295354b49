/*
 * Turns the app's actions into server traffic. Chat messages go out as socket events, while
 * sign-in, registration and lookups become form posts through ApiClient, with replies decoded as
 * ApiResponse. The callers above it (Accounts, Registration, SubmitAction) only choose the path
 * and fields.
 */
package app.repository

import app.json.JsonPayload
import app.remote.ApiClient
import com.raldelor.app.data.model.ApiResponse
import io.socket.client.Socket
import java.io.IOException

/**
 * The app's requests to the server. submit: send a text message (submitText); sendRequest: register
 * (registration screen) and sign in (sign-in screen); load: the registration screen's captcha setting;
 * fetchValue: the registration screen's password strength.
 */
class ChatRepository(@JvmField val api: ApiClient) {
    /** Sends a message over the socket as "send_message"; fails when the socket is not connected. */
    suspend fun submit(socket: Socket?, type: Int?, text: String?, fileId: Int?, retry: Boolean?) {
        // This check runs first, so a message is never handed to a missing or disconnected socket.
        // The caller gets an IOException instead.
        if (socket == null || !socket.connected()) throw IOException("Not connected")
        // A null argument leaves its key out of the payload, because org.json's put removes a name
        // whose value is null.
        socket.emit("send_message", JsonPayload().apply {
            put("type", type)
            put("content", text)
            put("file_id", fileId)
            put("retry", retry)
        })
    }

    /** Registers (register true, the form's other fields in extra) or signs in; the server's reply either way. */
    suspend fun sendRequest(username: String?, password: String?, register: Boolean, extra: Map<String, String>?): ApiResponse {
        // A null name or password becomes an empty string. The extra pairs follow them, so a
        // registration sends username, password, display_name and captcha_token in that order.
        val fields = listOf("username" to username.orEmpty(), "password" to password.orEmpty()) + extra.orEmpty().toList()
        // post returns Any?, so the result is cast to the type of the serializer passed in.
        return api.post(if (register) "/auth/register" else "/auth/login", ApiResponse.serializer(), *fields.toTypedArray()) as ApiResponse
    }

    /** The server's registration settings: success tells whether it asks for a captcha, message is its site key. */
    suspend fun load(): ApiResponse = api.post("/auth/settings", ApiResponse.serializer()) as ApiResponse

    /** Posts one named value to path and returns the server's message. */
    suspend fun fetchValue(path: String?, name: String?, value: String?): String? =
        (api.post(path.orEmpty(), ApiResponse.serializer(), name.orEmpty() to value.orEmpty()) as ApiResponse).message
}
