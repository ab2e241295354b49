// Library adapter: okhttp3.Request.Builder under the name the app calls.
package okhttp;

import okhttp3.Request;

public final class RequestBuilder extends Request.Builder {
}
