// Library adapter: OkHttp's RequestBody.create for text.
package okhttpext;

import okhttp.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    public static RequestBody create(String content, MediaType type) {
        return RequestBody.create(content, type == null ? null : type.mediaType);
    }
}
