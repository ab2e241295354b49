// Library adapter: OkHttp's call (okhttp3.internal.connection.RealCall); execute gives the response,
// whose body reads without a checked exception.
package connection;

import okhttp.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RealCall {
    private final okhttp3.internal.connection.RealCall call;

    public RealCall(OkHttpClient client, Request request, boolean forWebSocket) {
        this.call = new okhttp3.internal.connection.RealCall(client, request, forWebSocket);
    }

    public Response execute() {
        return new Response(call.execute());
    }

    public static final class Response {
        public final ResponseBody body;

        Response(okhttp3.Response response) {
            this.body = response.body() == null ? null : new ResponseBody(response.body());
        }
    }
}
