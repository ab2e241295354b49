// Library adapter: the short name for OkHttp's call (connection.RealCall); f executes it.
package J2;

import A0.b_2;
import F2.D_2;
import F2.y_2;
import connection.RealCall;

public final class h_2 extends RealCall {
    public h_2(y_2 client, b_2 request, boolean forWebSocket) {
        super(client, request.request, forWebSocket);
    }

    public D_2 f() {
        return execute();
    }
}
