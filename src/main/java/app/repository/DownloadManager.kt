/*
 * Moves files between the device and the server through the shared ApiClient. A download runs as a
 * separate coroutine on the IO dispatcher and hands back the cached File. An upload reads the
 * whole Uri, opens a server upload under a fresh id, sends fixed-size chunks one after another,
 * then closes the upload, telling the listener after each chunk. runCatching catches every failure
 * and returns it as a failed Result instead of throwing.
 */
package app.repository

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.remote.ApiClient
import app.remote.ChunkUploadAction
import app.settings.ProgressListener
import com.raldelor.app.data.model.ChunkResponse
import com.raldelor.app.data.model.FileInfo
import com.raldelor.app.data.model.UploadComplete
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.UUID

/** Moves files between the app and the server: downloads into the cache dir and chunked uploads. */
class DownloadManager(@JvmField val context: Context, @JvmField val api: ApiClient) {

    /** Downloads file fileId into the cache dir as fileName, telling listener the bytes so far against totalBytes. */
    @JvmName("downloadFile")
    suspend fun downloadFile(fileId: Int, fileName: String?, totalBytes: Long, listener: ProgressListener): Result<File> = runCatching {
        (onIo(FileDownloadCoroutine(this, fileId, fileName, listener, totalBytes, null)) as P1.l_2).getOrThrow() as File
    }

    /** Uploads the Uri's bytes: starts the upload, sends them in chunks, then asks the server to join them. */
    @JvmName("upload")
    suspend fun upload(uri: Uri?, listener: ProgressListener?): Result<UploadComplete> = runCatching {
        // The whole stream is read into memory first, because file_size must be sent when the
        // upload starts and the chunks are cut from this array.
        val data = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri!!)!!.use { it.readBytes() } }
        // The name comes from the provider's DISPLAY_NAME. Without one it falls back to the Uri's
        // last path segment, and then to "file".
        val name = withContext(Dispatchers.IO) {
            context.contentResolver.query(uri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        } ?: uri!!.lastPathSegment ?: "file"
        // This id ties together the start request, every chunk and the completion on the server.
        val uploadId = UUID.randomUUID().toString()
        val info = api.post("/files/upload/start", FileInfo.`$serializer`.INSTANCE,
            "upload_id" to uploadId, "filename" to name, "file_size" to data.size.toString()) as FileInfo
        // sent is the byte offset of the next chunk, and index is that chunk's number, starting at
        // 0.
        var sent = 0
        var index = 0
        // A do-while sends at least one chunk, so an empty file still sends one empty chunk and
        // reports (0, 0).
        do {
            // Every chunk is CHUNK_SIZE bytes except the last. For example, 2 × 262144 + 100 bytes
            // go out as 262144, 262144 and 100.
            val chunk = data.copyOfRange(sent, minOf(sent + CHUNK_SIZE, data.size))
            val reply = onIo(ChunkUploadAction(uploadId, info.id, index, name, chunk, api, null)) as ChunkResponse
            // A refused chunk ends the upload at once, and the server's error text becomes the
            // Result's message.
            if (!reply.success) throw IOException(reply.error ?: "Chunk $index was refused")
            sent += chunk.size
            index++
            listener?.onProgress(sent.toLong(), data.size.toLong())
        } while (sent < data.size)
        // The server joins the chunks only after the last one is sent, and its success flag
        // decides the Result.
        val done = api.post("/files/upload/complete", UploadComplete.`$serializer`.INSTANCE,
            "upload_id" to uploadId, "file_id" to info.id.toString()) as UploadComplete
        if (!done.success) throw IOException(done.error ?: "Upload failed")
        done
    }

    /** Runs one of the app's compiled suspend lambdas (a Function2 of scope and continuation) on Dispatchers.IO. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun onIo(block: Function2<*, *, *>): Any? = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?)

    companion object {
        // This is 262144 bytes per chunk.
        const val CHUNK_SIZE = 256 * 1024
    }
}
