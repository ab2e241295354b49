/*
 * Tests the socket layer against BackendServer. A SocketHolder wraps a SocketManager built from an
 * ApiClient; runRequest connects it and reports through loading and error states, and uploadFile
 * and submitText send over the connected socket. The server URL is committed to preferences before
 * each ApiClient is built. Every holder made is kept, so the @After can close its socket before
 * the server stops. The states are Histories, so a test sees every value written. received polls
 * the server's message log because sends finish on other threads.
 */
package app.socket

import android.app.Application
import android.net.Uri
import app.files.runRequest
import app.files.submitText
import app.files.uploadFile
import app.json.JsonPayload
import app.remote.ApiClient
import app.remote.SocketManager
import app.repository.ChatRepository
import app.repository.DownloadManager
import app.state.History
import app.submit.SubmitAction
import backend.BackendServer
import config.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class SocketTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()
    private val holders = mutableListOf<SocketHolder>()


    private fun api(url: String = server.url()): ApiClient {
        app.getSharedPreferences(AppConfig.PREFERENCES, 0).edit().putString(AppConfig.SERVER_URL, url).commit()
        return ApiClient(app, AppConfig(app))
    }

    private fun holder(api: ApiClient = api()) = SocketHolder(SocketManager(api, AppConfig(app))).also { holders += it }

    /**
     * Gives a holder that has already been through runRequest, with its loading and error states
     * thrown away.
     */
    private suspend fun connected() = holder().also { runRequest(it, History(), History()) }

    /**
     * Polls every 20 ms; after five seconds withTimeout throws, failing the test.
     */
    private suspend fun received(test: (JSONObject) -> Boolean) =
        withTimeout(5000) { while (server.messages.none(test)) delay(20) }

    @After
    fun stop() {
        holders.forEach { it.manager.socket?.close() }
        server.stop()
    }

    @Test
    fun runRequestConnectsAndHandsOnServerEvents() = runBlocking {
        val loading = History()
        val holder = holder()
        runRequest(holder, loading, History())
        // Loading is set to true at the start and cleared to null, not false, once the socket is
        // connected.
        assertEquals(listOf(true, null), loading.values)
        assertEquals(true, holder.manager.connected.value)
        // The server answers send_message with a new_message event carrying the same content,
        // which reaches eventFlow.
        holder.manager.socket!!.emit("send_message", JsonPayload().put("content", "hi"))
        val event = withTimeout(5000) { holder.manager.eventFlow.first() } as Pair<*, *>
        assertEquals("new_message", event.first)
        assertEquals("hi", (event.second as JSONObject).getString("content"))

        // Events that arrive before anyone reads them are all kept, in order.
        val arrived = AtomicInteger()
        // A second listener counts arrivals, so the flow is read only after both events are
        // already in.
        holder.manager.socket!!.on("new_message") { arrived.incrementAndGet() }
        listOf("one", "two").forEach { holder.manager.socket!!.emit("send_message", JsonPayload().put("content", it)) }
        withTimeout(5000) { while (arrived.get() < 2) delay(20) }
        val contents = withTimeout(5000) { holder.manager.eventFlow.take(2).toList() }.map { ((it as Pair<*, *>).second as JSONObject).getString("content") }
        assertEquals(listOf("one", "two"), contents)
    }

    @Test
    fun aFailedConnectionReportsAndLogs() = runBlocking {
        val loading = History()
        val error = History()
        // No server answers at this address, so connecting fails and error receives the connect
        // error's message.
        runRequest(holder(api("http://127.0.0.1:1")), loading, error)
        assertNull(loading.value)
        assertEquals("xhr poll error", error.value)
        assertTrue(ShadowLog.getLogsForTag("SocketManager").any { it.msg.startsWith("WebSocket connect error: ") })
    }

    @Test
    fun uploadFileAnnouncesTheFile() = runBlocking {
        val uri = Uri.parse("content://com.raldelor.app.test/photo.png")
        val data = ByteArray(1000) { it.toByte() }
        val manager = DownloadManager(app, api())
        val loading = History()
        // Each upload uses up the stream, so it is registered again before every call.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(data))
        uploadFile(manager, uri, loading, connected(), "upload failed", History())
        received { it.optString("event") == "send_file_message" && it.getString("filename") == "photo.png" && it.getLong("file_size") == 1000L }
        // The bytes stored under the announced file_id match all 1000 bytes sent.
        assertArrayEquals(data, server.bytes(server.messages.last().getInt("file_id")))
        assertNull(loading.value)

        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(data))
        // A holder that never ran runRequest has no connection. Nothing new is sent, and loading
        // is still cleared.
        uploadFile(manager, uri, loading, holder(), "upload failed", History())
        assertEquals(1, server.messages.size)
        assertNull(loading.value)

        // With no room left the server refuses the upload, and its message, not the fallback text
        // passed in, reaches error.
        server.capacity = 0
        val error = History()
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(data))
        uploadFile(manager, uri, loading, connected(), "upload failed", error)
        assertEquals("Storage full", error.value)
        assertNull(loading.value)
    }

    @Test
    fun submitTextSendsAndClearsTheInput() = runBlocking {
        val api = api()
        // The input starts as hello in an observable state, and sending clears it to null.
        val input = N.d0_2<Any?>("hello")
        submitText(input, SubmitAction(ChatRepository(api), connected()))
        received { it.optString("content") == "hello" && it.getInt("type") == 1 }
        assertNull(input.value)
        // Without a socket any send would fail, so returning shows that nothing was sent.
        submitText(N.d0_2(null), SubmitAction(ChatRepository(api), holder(api)))
    }
}
