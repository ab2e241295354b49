/*
 * Downloads one file by id from the API base URL through the owner's OkHttp client, saves it in
 * the app cache directory and reports progress after each chunk. j builds a fresh copy through m,
 * which stores the scope, and then runs o once. o never suspends. It returns either the File or
 * the caught failure wrapped in l_2, so HTTP, I/O and listener errors reach the caller as a result
 * rather than as a throw.
 */
package app.repository;

import P1.l_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import V1.i_2;

import app.settings.ProgressListener;

import c2.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloadCoroutine extends i_2 implements e_2 {
    public final int $fileId;
    public final String $fileName;
    public final ProgressListener $listener;
    /**
     * Passed unchanged as the second onProgress argument; the copy loop never compares bytesRead
     * with it.
     */
    public final long $totalBytes;
    public Object scope;
    public final DownloadManager owner;

    public FileDownloadCoroutine(DownloadManager downloadManager, int fileId, String fileName, ProgressListener progressListener, long totalBytes, Continuation completion) {
        super(2, completion);
        this.owner = downloadManager;
        this.$fileId = fileId;
        this.$fileName = fileName;
        this.$listener = progressListener;
        this.$totalBytes = totalBytes;
    }

    @Override
    public final Object o(Object object) {
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DownloadManager downloadManager = this.owner;
        int fileId = this.$fileId;
        String fileName = this.$fileName;
        ProgressListener progressListener = this.$listener;
        long totalBytes = this.$totalBytes;
        Object result;
        try {
            // For fileId 42 this is the base URL followed by /files/download/42; the same string
            // is parsed again below and compared with the final request URL.
            String url = downloadManager.api.getBaseUrl() + "/files/download/" + fileId;
            OkHttpClient client = downloadManager.api.httpClient;
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            // execute blocks the calling thread. OkHttp follows redirects by default, so the URL
            // check below rejects a response that came from another address.
            Response response = client.newCall(request).execute();
            int code = response.code();
            // Accept only 2xx responses that were served from the requested URL
            if (!(200 <= code && code < 300) || !response.request().url().equals(HttpUrl.get(url))) {
                // The body is never read on this path, so the response is closed before throwing.
                response.close();
                throw new Exception("HTTP " + code);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new Exception("响应体为空");
            }
            // Replaces each slash and backslash with an underscore so the name has no path
            // separators, for example a/b\c becomes a_b_c.
            Pattern compile = Pattern.compile("[/\\\\]");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Intrinsics.checkNotNullParameter(fileName, "input");
            String replaceAll = compile.matcher(fileName).replaceAll("_");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            // A name that is empty or only whitespace after replacement becomes file.
            // FileOutputStream overwrites any cache file that already has the same name.
            if (StringsKt.isBlank(replaceAll)) {
                replaceAll = "file";
            }
            File file = new File(downloadManager.context.getCacheDir(), replaceAll);
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                InputStream inputStream = body.byteStream();
                try {
                    // Copies in 8192-byte chunks. bytesRead is a long, so totals above 2 GB do not
                    // overflow. The listener runs on this thread after every write.
                    byte[] buffer = new byte[8192];
                    long bytesRead = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                        bytesRead += (long) read;
                        progressListener.onProgress(bytesRead, totalBytes);
                    }
                } catch (Throwable th) {
                    // closeFinally closes the stream and adds any close error to th as a
                    // suppressed exception, so the first failure is the one that propagates.
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(outputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(outputStream, null);
            result = file;
        } catch (Throwable th) {
            // Any Throwable, including one from the listener or from close, becomes a failure
            // value instead of leaving o.
            result = ResultKt.createFailure(th);
        }
        return new l_2(result);
    }

    @Override
    public final Continuation m(Continuation completion, Object obj) {
        // Copies the captured arguments into a new instance and stores obj as its scope.
        FileDownloadCoroutine fileDownloadCoroutine = new FileDownloadCoroutine(this.owner, this.$fileId, this.$fileName, this.$listener, this.$totalBytes, completion);
        fileDownloadCoroutine.scope = obj;
        return fileDownloadCoroutine;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Uses obj as the scope and obj2 as the completion, then starts the copy with Unit as its
        // first value.
        return ((FileDownloadCoroutine) m((Continuation) obj2, coroutineScope)).o(Unit.INSTANCE);
    }
}
