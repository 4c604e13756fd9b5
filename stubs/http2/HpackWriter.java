// Stand-in: stands for OkHttp's HPACK encoder (okhttp3.internal.http2.Hpack.Writer, RFC 7541), whose
// dynamic table is private in the served OkHttp. Prefix integers and string literals are handed on
// to the served writer; the dynamic table (RFC 7541 §2.3.2, §4.4) is kept here.
package http2;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okio.Buffer;
import okio.ByteString;

public final class HpackWriter {
    public final Buffer out;
    private final Hpack.Writer literals;
    // Filled back to front: the newest entry sits at dynamicIndexBase + 1, the oldest at the end.
    public Header[] dynamicTable = new Header[8];
    public int dynamicIndexBase = dynamicTable.length - 1;
    public int headerCount;
    public int dynamicTableByteCount;
    // SETTINGS_HEADER_TABLE_SIZE's initial value (RFC 7540 §6.5.2).
    public int maxDynamicTableByteCount = 4096;

    public HpackWriter(Buffer out) {
        this.out = out;
        this.literals = new Hpack.Writer(out);
    }

    public void writeInt(int value, int prefixMask, int bits) {
        literals.writeInt(value, prefixMask, bits);
    }

    public void writeByteString(ByteString data) throws IOException {
        literals.writeByteString(data);
    }

    // Adds the entry as the newest, first evicting the oldest entries until it fits.
    public void writeHeader(Header entry) {
        // Unlike OkHttp's Writer.writeHeaders, which also encodes each header into out, this only
        // updates the dynamic table and emits no bytes.
        int delta = entry.hpackSize;
        if (delta > maxDynamicTableByteCount) {
            Arrays.fill(dynamicTable, null);
            dynamicIndexBase = dynamicTable.length - 1;
            headerCount = 0;
            dynamicTableByteCount = 0;
            return;
        }
        int bytesToRecover = dynamicTableByteCount + delta - maxDynamicTableByteCount;
        int evicted = 0;
        for (int j = dynamicTable.length - 1; j > dynamicIndexBase && bytesToRecover > 0; j--, evicted++) {
            bytesToRecover -= dynamicTable[j].hpackSize;
            dynamicTableByteCount -= dynamicTable[j].hpackSize;
            headerCount--;
        }
        if (evicted > 0) {
            System.arraycopy(dynamicTable, dynamicIndexBase + 1, dynamicTable, dynamicIndexBase + 1 + evicted, headerCount);
            Arrays.fill(dynamicTable, dynamicIndexBase + 1, dynamicIndexBase + 1 + evicted, null);
            dynamicIndexBase += evicted;
        }
        if (headerCount + 1 > dynamicTable.length) {
            Header[] doubled = new Header[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
            dynamicIndexBase = dynamicTable.length - 1;
            dynamicTable = doubled;
        }
        dynamicTable[dynamicIndexBase--] = entry;
        headerCount++;
        dynamicTableByteCount += delta;
    }
}
