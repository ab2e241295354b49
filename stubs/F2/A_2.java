// Library adapter: OkHttp's request builder (m sets the URL, e builds).
package F2;

import A0.b_2;
import okhttp3.Request;

public final class A_2 {
    private final Request.Builder builder = new Request.Builder();

    public A_2 m(String url) {
        builder.url(url);
        return this;
    }

    public b_2 e() {
        return new b_2(builder.build());
    }
}
