/*
 * Runs DownloadManager against a local BackendServer under Robolectric. Downloads must land in the
 * cache dir with ordered progress, and a missing id must fail with "HTTP 404". Chunked uploads
 * must keep their bytes, take the provider's display name and surface a server refusal. A second
 * ApiClient must reuse the session cookie kept in SharedPreferences. Each manager() reads the
 * server URL afresh, so a test can repoint it midway.
 */
package app.repository

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import app.files.LoadingStateSetter
import app.remote.ApiClient
import backend.BackendServer
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()

    @Before
    fun pointAtServer() {
        // This is written before each test, so every manager() built afterwards reaches this
        // server.
        app.getSharedPreferences(AppConfig.PREFERENCES, 0).edit().putString(AppConfig.SERVER_URL, server.url()).commit()
    }

    @After
    fun stop() = server.stop()

    /**
     * Each call builds a fresh AppConfig and ApiClient. AppConfig reads server_url when built, and
     * a new client must find its cookies in preferences.
     */
    private fun manager() = DownloadManager(app, ApiClient(app, AppConfig(app)))

    @Test
    fun downloadLandsInTheCacheDirWithProgress() = runBlocking {
        val data = Random.nextBytes(20_000)
        val id = server.put("a.bin", data)
        val counts = mutableListOf<Pair<Long, Long>>()
        // The separators in x/y\z.bin become underscores, so the file lands directly in cacheDir
        // as x_y_z.bin.
        val file = manager().downloadFile(id, "x/y\\z.bin", 20_000L) { read, total -> counts += read to total }.getOrThrow()
        assertEquals(File(app.cacheDir, "x_y_z.bin"), file)
        assertArrayEquals(data, file.readBytes())
        // The last report is the full size against itself.
        assertEquals(20_000L to 20_000L, counts.last())
        // Progress never goes backwards: the list already equals its sorted copy.
        assertEquals(counts.sortedBy { it.first }, counts)
        // A missing id comes back as a failed Result, not a thrown exception.
        assertEquals("HTTP 404", manager().downloadFile(999, "gone", 1L) { _, _ -> }.exceptionOrNull()?.message)

        // The server's address with its host in capitals names the same server.
        app.getSharedPreferences(AppConfig.PREFERENCES, 0).edit().putString(AppConfig.SERVER_URL, server.url().replace("127.0.0.1", "Localhost")).commit()
        // The download still succeeds after the URL setting is rewritten with this host spelling.
        assertArrayEquals(data, manager().downloadFile(id, "again.bin", 20_000L) { _, _ -> }.getOrThrow().readBytes())
    }

    @Test
    fun chunkedUploadKeepsTheBytesAndReportsProgress() = runBlocking {
        // Two full chunks and a 100-byte tail make three chunk calls of 262144, 262144 and 100
        // bytes.
        val data = Random.nextBytes(DownloadManager.CHUNK_SIZE * 2 + 100)
        val uri = Uri.parse("content://com.raldelor.app.test/docs/report.pdf")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(data))
        val loading = N.d0_2<Any?>(null)
        // LoadingStateSetter turns the reports into fractions, and the last one is 524388 of
        // 524388, which gives 1f.
        val done = manager().upload(uri, LoadingStateSetter(loading)).getOrThrow()
        assertEquals("report.pdf", done.filename)
        assertEquals(data.size.toLong(), done.fileSize)
        // The bytes the server stored match the bytes read from the Uri.
        assertArrayEquals(data, server.bytes(done.fileId!!))
        assertEquals(1f, loading.value)

        // A picked document's Uri ends in an id: the upload takes the name that its provider gives.
        val picked = Uri.parse("content://com.raldelor.app.picker/document/image%3A12")
        // Picker is registered for the picked Uri's authority, so the upload's DISPLAY_NAME query
        // gets photo.png instead of the Uri's last segment.
        Robolectric.setupContentProvider(Picker::class.java, "com.raldelor.app.picker")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(data))
        assertEquals("photo.png", manager().upload(picked, null).getOrThrow().filename)

        // A capacity of 1000 bytes is below this 524388-byte file, so the server refuses it and
        // its text arrives as the Result's exception message.
        server.capacity = 1000
        // A new stream is registered because the previous upload read the earlier one to its end.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(data))
        assertEquals("Storage full", manager().upload(uri, null).exceptionOrNull()?.message)
    }

    @Test
    fun aNewClientSendsTheKeptSessionCookie() = runBlocking {
        // Even this failed download leaves exactly one server session, whose cookie the jar keeps.
        manager().downloadFile(999, "gone", 1L) { _, _ -> }
        assertEquals(1, server.sessions.size)
        manager().downloadFile(998, "gone", 1L) { _, _ -> }
        // A second manager with a new ApiClient sends the kept cookie, so the server sees the
        // first session again and opens no new one.
        assertEquals(server.sessions[0], server.lastSession)
        assertEquals(1, server.sessions.size)
    }
}

/** A document picker's provider: it names every document photo.png. */
class Picker : ContentProvider() {
    /**
     * Returning true marks the provider as loaded.
     */
    override fun onCreate() = true
    /**
     * Every query answers one row with DISPLAY_NAME set to photo.png, whatever its Uri or
     * projection.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("photo.png")) }
    /**
     * The remaining methods do nothing: no type, insert, delete or update.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
