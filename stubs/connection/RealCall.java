// Library adapter: OkHttp's call (okhttp3.internal.connection.RealCall); execute gives the response adapter.
package connection;

import F2.D_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RealCall {
    private final okhttp3.internal.connection.RealCall call;

    public RealCall(OkHttpClient client, Request request, boolean forWebSocket) {
        this.call = new okhttp3.internal.connection.RealCall(client, request, forWebSocket);
    }

    public D_2 execute() {
        return new D_2(call.execute());
    }
}
