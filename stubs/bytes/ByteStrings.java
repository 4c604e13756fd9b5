// Adapter: stands for Okio's ByteString.encodeUtf8 under the name the http2 code calls; hands on to it.
package bytes;

import okio.ByteString;

public final class ByteStrings {
    public static ByteString encodeUtf8(String text) {
        return ByteString.encodeUtf8(text);
    }
}
