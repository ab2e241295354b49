// Library adapter: an OkHttp response; g is the status code, d the request that was served, j (and body) the body.
package F2;

import A0.b_2;
import java.io.Closeable;
import okhttp3.Response;

public final class D_2 implements Closeable {
    private final Response response;
    public final int g;
    public final b_2 d;
    public final E j;
    public final E body;

    public D_2(Response response) {
        this.response = response;
        this.g = response.code();
        this.d = new b_2(response.request());
        this.j = response.body() == null ? null : new E(response.body());
        this.body = j;
    }

    @Override
    public void close() {
        response.close();
    }
}
