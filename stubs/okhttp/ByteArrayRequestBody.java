// Library adapter: a request body of byteCount bytes of data from offset.
package okhttp;

import okhttp3.RequestBody;
import okio.BufferedSink;
import java.io.IOException;

public final class ByteArrayRequestBody extends RequestBody {
    private final MediaType type;
    private final int byteCount;
    private final byte[] data;
    private final int offset;

    public ByteArrayRequestBody(MediaType type, int byteCount, byte[] data, int offset) {
        this.type = type;
        this.byteCount = byteCount;
        this.data = data;
        this.offset = offset;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return type == null ? null : type.mediaType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(data, offset, byteCount);
    }
}
