package app.files

import app.provider.PathStrategy
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.repository.DownloadManager
import app.settings.ProgressCallback
import app.state.ValueState
import java.io.File
import java.io.IOException

suspend fun openFile(fileId: Long, repository: DownloadManager, requestType: Int, path: String, progressState: ValueState<Any?>, context: Context, openFailedMessage: String, messageState: ValueState<Any?>, fallbackError: String) {
    // 1. Indicate that download has started
    progressState.value = Pair(0L, fileId)

    val result = repository.downloadFile(requestType, path, fileId, ProgressCallback(progressState, 2))
    if (result.isSuccess) {
        val file = result.getOrThrow()

        // 2. Clear the download in progress state
        progressState.value = null

        val fileProviderAuthority = "${context.packageName}.fileprovider"
        // Determine FileProvider roots
        val pathStrategy = FileProvider.c(context, fileProviderAuthority)

        // Find the configured root that contains the given file.
        val filePath = try {
            file.canonicalPath
        } catch (e: IOException) {
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }

        var mostSpecific: Map.Entry<String, File>? = null
        for (root in pathStrategy.roots.entries) {
            val rootPath = root.value.path
            // A file can sit under several roots; the longest matching root path wins, e.g.
            // "/data/files/docs" over "/data/files".
            if (PathStrategy.isChild(filePath, rootPath)) {
                if (mostSpecific == null || rootPath.length > mostSpecific.value.path.length) {
                    mostSpecific = root
                }
            }
        }
        if (mostSpecific == null) {
            // A file outside every configured root cannot be given a content URI.
            throw IllegalArgumentException("Failed to find configured root that contains $filePath")
        }

        // Start at first char of path under root
        val rootPath = mostSpecific.value.path
        // Example: root "/data/files", file "/data/files/docs/a.pdf" gives "docs/a.pdf"; a
        // trailing slash leaves no separator to skip.
        val path2 = if (rootPath.endsWith("/")) {
            filePath.substring(rootPath.length)
        } else {
            filePath.substring(rootPath.length + 1)
        }

        // Create a URI with the content provider scheme
        val uri = Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath((Uri.encode(mostSpecific.key) + '/'.toString() + Uri.encode(path2, "/"))).build()

        // Determine mime type of the file uri
        val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"

        // Launch intent to open the file using an app that is able to consume the given MIME type and the file URI
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // The receiving app needs this grant to read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A failed launch, such as no app handling the type, becomes a message instead of an
        // exception.
        runCatching { context.startActivity(intent) }.onFailure { messageState.value = openFailedMessage }
    }
    // Runs only on failure; the success path already cleared progress.
    result.exceptionOrNull()?.let {
        progressState.value = null
        messageState.value = it.message ?: fallbackError
    }
}
