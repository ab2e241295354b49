// Library adapter: an OkHttp request; b is its URL.
package A0;

import F2.s_2;
import okhttp3.Request;

public final class b_2 {
    public final Request request;
    public final s_2 b;

    public b_2(Request request) {
        this.request = request;
        this.b = new s_2(request.url());
    }
}
