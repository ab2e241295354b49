// Library adapter: okhttp3.MediaType with its type as a field.
package okhttp;

public final class MediaType {
    public final okhttp3.MediaType mediaType;
    public final String type;

    public MediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
        this.type = mediaType.type();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
