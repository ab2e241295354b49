/*
 * Checks openFile end to end against a local BackendServer under Robolectric. It covers the
 * progress states of a download, the view Intent started through the file provider, and how a
 * missing or unopenable file ends in the message state. DownloadManager reaches the server through
 * a real ApiClient, pointed at it through the settings preferences.
 */
package app.files

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.remote.ApiClient
import app.repository.DownloadManager
import app.state.History
import backend.BackendServer
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A server is started per instance. JUnit makes a new instance for each test, and stop shuts
     * each server down.
     */
    private val server = BackendServer().start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = run {
        // commit writes synchronously, so the AppConfig built on the next line already sees the
        // server's URL.
        app.getSharedPreferences(AppConfig.PREFERENCES, 0).edit().putString(AppConfig.SERVER_URL, server.url()).commit()
        DownloadManager(app, ApiClient(app, AppConfig(app)))
    }


    @After
    fun stop() = server.stop()

    @Test
    fun downloadsThenViewsTheFileThroughTheProvider() = runBlocking {
        val data = "hello, file".toByteArray()
        val id = server.put("notes.txt", data)
        val progress = History()
        val message = History()
        openFile(data.size.toLong(), manager, id, "notes.txt", progress, activity, "cannot open", message, "failed")

        // The 11 bytes of "hello, file" give (0, 11), then (11, 11), then null once the transfer
        // ends.
        assertEquals(listOf(0L to 11L, 11L to 11L, null), progress.values)
        // A successful open sets no message.
        assertEquals(emptyList<Any?>(), message.values)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://com.raldelor.app.fileprovider/downloads/notes.txt", intent.data.toString())
        assertEquals("text/plain", intent.type)
        // Only the read-grant bit is compared, since the Intent may carry other flags.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Reading through the content URI returns the downloaded bytes, which shows the provider
        // maps it to the cached file.
        assertArrayEquals(data, app.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes() })
    }

    @Test
    fun failuresEndInTheMessageState() = runBlocking {
        val progress = History()
        val message = History()
        // The server holds no file with id 404, so the download fails with "HTTP 404".
        openFile(5L, manager, 404, "gone.txt", progress, activity, "cannot open", message, "failed")
        // Progress also ends as null after a failure.
        assertNull(progress.value)
        assertEquals("HTTP 404", message.value)

        // With activity checking on, starting an Intent that nothing handles throws, so the pdf
        // below ends in "cannot open".
        shadowOf(app).checkActivities(true)
        openFile(2L, manager, server.put("a.pdf", byteArrayOf(1, 2)), "a.pdf", progress, activity, "cannot open", message, "failed")
        assertEquals("cannot open", message.value)
    }
}
