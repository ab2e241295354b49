// Library adapter: okhttp3.MultipartBody; g is the form type.
package okhttp;

import java.io.IOException;
import java.util.List;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class MultipartBody extends RequestBody {
    public static final MediaType g = new MediaType(okhttp3.MultipartBody.FORM);
    private final okhttp3.MultipartBody body;

    public MultipartBody(ByteString boundary, MediaType type, List<okhttp3.MultipartBody.Part> parts) {
        this.body = new okhttp3.MultipartBody(boundary, type.mediaType, parts);
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
