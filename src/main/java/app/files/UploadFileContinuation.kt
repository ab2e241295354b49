/*
 * Uploads a URI's content and, on success, announces the file's id, name and size over the socket
 * when one exists. Loading is reset to null after either outcome, and a failure's message, or the
 * fallback text, goes to the error state.
 */
package app.files

import app.socket.SocketHolder
import app.state.ValueState
import android.net.Uri
import app.repository.DownloadManager
import com.raldelor.app.data.model.UploadComplete
import app.json.JsonPayload

suspend fun uploadFile(repository: DownloadManager, uri: Uri, loadingState: ValueState<Any?>, socketHolder: SocketHolder, errorMessage: String, errorState: ValueState<Any?>) {
    val result = repository.upload(uri, LoadingStateSetter(loadingState))

    if (result.isSuccess) {
        val uploadComplete: UploadComplete = result.getOrThrow()
        // These !! checks throw when the result lacks an id or name, before any emit or loading
        // reset.
        val fileId = uploadComplete.fileId!!
        val filename = uploadComplete.filename!!
        // Announce the uploaded file over the socket, if connected
        val socket = socketHolder.manager.socket
        if (socket != null) {
            socket.emit(
                "send_file_message",
                JsonPayload().apply {
                    put("file_id", fileId)
                    put("filename", filename)
                    put("file_size", uploadComplete.fileSize)
                }
            )
        }
        loadingState.value = null
    }
    result.exceptionOrNull()?.let {
        errorState.value = it.message ?: errorMessage
        loadingState.value = null
    }
}
