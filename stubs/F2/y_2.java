// Library adapter: the short name for OkHttp's client (the same object as okhttp3.OkHttpClient).
package F2;

import okhttp3.OkHttpClient;

public class y_2 extends OkHttpClient {
    public y_2(OkHttpClient.Builder builder) {
        super(builder);
    }
}
