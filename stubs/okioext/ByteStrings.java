// Library adapter: Okio's ByteString.encodeUtf8.
package okioext;

import okio.ByteString;

public final class ByteStrings {
    public static ByteString encodeUtf8(String text) {
        return ByteString.encodeUtf8(text);
    }
}
