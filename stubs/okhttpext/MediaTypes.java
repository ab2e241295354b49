// Library adapter: OkHttp's MediaType.get.
package okhttpext;

import okhttp.MediaType;

public final class MediaTypes {
    public static MediaType get(String type) {
        return new MediaType(okhttp3.MediaType.get(type));
    }
}
