// Adapter: stands for OkHttp's HPACK static table (okhttp3.internal.http2.Hpack, the 61 entries of
// RFC 7541 Appendix A); hands on to it.
package http2;

import java.util.Map;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okio.ByteString;

public final class HpackStaticTable {
    public static final Header[] STATIC_HEADER_TABLE = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
    // Name to the 0-based position of its first entry.
    public static final Map<ByteString, Integer> NAME_TO_FIRST_INDEX = Hpack.INSTANCE.getNAME_TO_FIRST_INDEX();
    public static final ByteString PSEUDO_PREFIX = Header.PSEUDO_PREFIX;
}
