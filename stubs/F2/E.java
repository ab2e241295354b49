// Library adapter: the short name for an OkHttp response body; f is its source, whose B is an InputStream.
package F2;

import java.io.InputStream;
import okhttp.ResponseBody;

public final class E extends ResponseBody {
    public E(okhttp3.ResponseBody body) {
        super(body);
    }

    public Source f() {
        return new Source();
    }

    public final class Source {
        public InputStream B() {
            return body.byteStream();
        }
    }
}
