// Library adapter: an OkHttp URL; h is its text.
package F2;

import okhttp3.HttpUrl;

public final class s_2 {
    public final String h;

    public s_2(HttpUrl url) {
        this.h = url.toString();
    }
}
