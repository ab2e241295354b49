/*
 * Sends one chunk of a file as a multipart POST to the API's "/files/upload/chunk" endpoint and
 * decodes the JSON reply as a ChunkResponse, all inside a Kotlin coroutine body. The constructor
 * captures the upload id, file id, chunk index, file name, bytes and client. invoke gets a fresh
 * copy bound to the caller's continuation through m, then runs invokeSuspend. invokeSuspend builds
 * the body, executes the call on the current thread with no suspension point, and parses the
 * result with the client's Json instance.
 */
package app.remote;

import com.raldelor.app.data.model.ChunkResponse;

import connection.RealCall;

import kotlin.coroutines.Continuation;

import coroutinesjvm.SuspendLambda;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;

import kotlinx.serialization.json.Json;

import kotlin.ResultKt;
import kotlin.Unit;

import okhttp.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import okhttp3.internal.Util;

import okio.ByteString;

import java.util.ArrayList;
import java.util.UUID;

public final class ChunkUploadAction extends SuspendLambda implements Function2 {
    public final int $chunkIndex;
    public final byte[] $data;
    public final int $fileId;
    public final String $fileName;
    public final String $uploadId;
    public final ApiClient apiClient;
    
    public ChunkUploadAction(final String uploadId, final int fileId, final int chunkIndex, final String fileName, final byte[] data, final ApiClient apiClient, final Continuation completion) {
        // Arity 2 matches Function2, whose invoke takes a scope and a continuation.
        super(2, completion);
        this.$uploadId = uploadId;
        this.$fileId = fileId;
        this.$chunkIndex = chunkIndex;
        this.$fileName = fileName;
        this.$data = data;
        this.apiClient = apiClient;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // The scope argument is passed to m, but m ignores it, so each run starts from a new
        // instance holding only the captured values.
        return ((ChunkUploadAction)this.m((Continuation)continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation m(final Continuation continuation, final Object value) {
        return new ChunkUploadAction(this.$uploadId, this.$fileId, this.$chunkIndex, this.$fileName, this.$data, this.apiClient, continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // Throws at once if the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(result);
        final String uuid = UUID.randomUUID().toString();
        // The boundary is a random UUID, so it differs on every request and is unlikely to occur
        // inside the chunk bytes.
        final ByteString boundary = ByteString.encodeUtf8(uuid);
        final MediaType defaultType = MultipartBody.FORM;
        final ArrayList list = new ArrayList();
        final MediaType type = MultipartBody.FORM;
        // Only a "multipart" media type may carry parts; any other type skips the request and
        // throws IllegalArgumentException below.
        if (type.type().equals("multipart")) {
            final String $uploadId = this.$uploadId;
            // Passing a null media type to create sends the text as UTF-8 with no Content-Type on
            // the part.
            list.add(MultipartBody.Part.createFormData("upload_id", null, RequestBody.create($uploadId, null)));
            final String fileIdValue = String.valueOf(this.$fileId);
            list.add(MultipartBody.Part.createFormData("file_id", null, RequestBody.create(fileIdValue, null)));
            final String chunkIndexValue = String.valueOf(this.$chunkIndex);
            list.add(MultipartBody.Part.createFormData("chunk_index", null, RequestBody.create(chunkIndexValue, null)));
            final String $fileName = this.$fileName;
            // The part's filename is the file name plus ".part" and the index; for example,
            // "video.mp4" with chunk 3 gives "video.mp4.part3".
            final StringBuilder sb = new StringBuilder();
            sb.append($fileName);
            sb.append(".part");
            sb.append(this.$chunkIndex);
            // Offset 0 and count data.length are always inside the array, so this check passes for
            // any array, including an empty one.
            Util.checkOffsetAndCount(this.$data.length, 0, this.$data.length);
            list.add(MultipartBody.Part.createFormData("chunk", sb.toString(), RequestBody.create(this.$data, MediaType.get("application/octet-stream"), 0, this.$data.length)));
            if (list.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            final MultipartBody body = new MultipartBody(boundary, type, Util.toImmutableList(list));
            final Request.Builder builder = new Request.Builder();
            final ApiClient apiClient = this.apiClient;
            // The path is joined by plain string concatenation, so a base URL ending in "/" yields
            // "//files/upload/chunk".
            builder.url(apiClient.getBaseUrl().concat("/files/upload/chunk"));
            builder.method("POST", body);
            final Request request = builder.build();
            final OkHttpClient client = (OkHttpClient)this.apiClient.httpClient;
            // execute blocks until the response arrives; false marks a plain HTTP call rather than
            // a web socket.
            final ResponseBody responseBody = new RealCall(client, request, false).execute().body;
            String json;
            if (responseBody != null) {
                json = responseBody.string();
            }
            else {
                // With no body, "{}" is decoded instead, so the result depends on ChunkResponse
                // accepting an empty object.
                json = "{}";
            }
            final Json format = apiClient.json;
            return format.decodeFromString(ChunkResponse.Companion.serializer(), json);
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("multipart != ");
        sb2.append(type);
        throw new IllegalArgumentException(sb2.toString().toString());
    }
}
