/*
 * Tests Http2Writer writing into an okio Buffer: frame headers, HPACK header blocks split to the
 * maximum frame size, the HPACK static and dynamic tables with eviction, and the closed state,
 * plus Http2Util's padding and preface helpers. written reads out and clears everything buffered,
 * as hex, so each assertion sees only the last call's bytes. Every frame header is nine bytes: a
 * three-byte length, then the type, the flags and a four-byte stream id.
 */
package http2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okio.Buffer;
import org.junit.Test;

public class Http2WriterTest {
    private final Buffer sink = new Buffer();
    private final Http2Writer writer = new Http2Writer(sink);

    /**
     * Pairs alternating names and values; an odd count fails on the last index.
     */
    private static ArrayList<Header> block(String... namesAndValues) {
        ArrayList<Header> headers = new ArrayList<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            headers.add(new Header(namesAndValues[i], namesAndValues[i + 1]));
        }
        return headers;
    }

    private String written() {
        return sink.readByteString().hex();
    }

    @Test
    public void headersSplitsTheBlockIntoHeadersAndContinuationFrames() throws IOException {
        // A 16-byte limit forces this block, with its 36-character value, to span several frames.
        writer.maxFrameSize = 16;
        ArrayList<Header> headers = block(":method", "GET", ":path", "/index", "x-trace", "0123456789abcdefghijklmnopqrstuvwxyz");
        writer.headers(true, 3, headers);

        Buffer payload = new Buffer();
        List<String> frames = new ArrayList<>();
        // Each frame is parsed back as length, type/flags, stream id and payload, and the payloads
        // are joined so the whole block can be decoded at the end.
        while (!sink.exhausted()) {
            int length = Http2Util.readMedium(sink);
            frames.add(sink.readByte() + "/" + sink.readByte());
            assertEquals(3, sink.readInt());
            assertTrue(length <= 16);
            sink.read(payload, length);
        }
        // HEADERS with END_STREAM, then CONTINUATIONs, END_HEADERS on the last one only.
        List<String> expected = new ArrayList<>();
        expected.add("1/1");
        // Every frame but the last is full; for example, a 50-byte block gives a 16-byte HEADERS,
        // two 16-byte CONTINUATIONs from this loop, and a final 2-byte CONTINUATION.
        for (long rest = payload.size() - 16; rest > 16; rest -= 16) {
            expected.add("9/0");
        }
        expected.add("9/4");
        assertEquals(expected, frames);

        // 4096 is the reader's table size; decoding the joined payloads recovers the original
        // list, so the split lost no bytes.
        Hpack.Reader reader = new Hpack.Reader(payload, 4096);
        reader.readHeaders();
        assertEquals(headers, reader.getAndResetHeaderList());
    }

    @Test
    public void hpackUsesStaticAndDynamicIndices() throws IOException {
        writer.headers(false, 1, block("x", "y"));
        // A new header goes out as a literal with incremental indexing and a new name, both
        // strings length-prefixed, five bytes in all, and it enters the dynamic table at 62, the
        // first index after the 61 static entries.
        assertEquals("000005010400000001" + "4001780179", written());
        writer.headers(false, 1, block("x", "y"));
        // Repeated, it takes one byte: be is 62 with the high bit that marks an indexed field.
        assertEquals("000001010400000001" + "be", written());
        // :method GET is static entry 2; :path with another value keeps the name index, unindexed;
        // :authority is indexed by name and added to the dynamic table, now 62.
        writer.headers(false, 1, block(":method", "GET", ":path", "/a", ":authority", "h"));
        assertEquals("000008010400000001" + "82" + "04022f61" + "410168", written());
        writer.headers(false, 1, block(":authority", "h", "x", "y"));
        // Adding :authority made it 62 and pushed x to 63, so the pair is be then bf.
        assertEquals("000002010400000001" + "be" + "bf", written());
        writer.headers(true, 1, new ArrayList<>());
        // An empty list still writes a HEADERS frame with zero length; flags 05 combine END_STREAM
        // and END_HEADERS.
        assertEquals("000000010500000001", written());
    }

    @Test
    public void dynamicTableGrowsAndEvictsTheOldestEntries() throws IOException {
        String[] many = new String[140];
        for (int i = 0; i < 70; i++) {
            many[2 * i] = "h" + i;
            many[2 * i + 1] = "v";
        }
        writer.headers(false, 1, block(many));
        written();
        // The oldest of 70 entries is index 62 + 69 = 131: a 7-bit prefix integer in two bytes.
        writer.headers(false, 1, block("h0", "v", "h69", "v"));
        // 131 overflows the 7-bit prefix, so ff carries 127 and 04 the remaining 131 - 127; h69,
        // the newest entry, is 62 and goes out as be.
        assertEquals("000003010400000001" + "ff04" + "be", written());

        Http2Writer small = new Http2Writer(sink);
        // 100 bytes hold two 35-byte entries but not three.
        small.hpackWriter.maxDynamicTableByteCount = 100;
        small.headers(false, 1, block("a1", "v", "a2", "v", "a3", "v"));
        written();
        // Each entry takes 32 + 3 bytes, so a3 evicted a1.
        small.headers(false, 1, block("a2", "v", "a1", "v"));
        // a2 is now 63, written bf; a1 was evicted, so it goes out again as a new literal, and
        // adding it evicts a2 in turn, which leaves two entries.
        assertEquals("000007010400000001" + "bf" + "4002613101" + "76", written());
        assertEquals(2, small.hpackWriter.headerCount);
    }

    @Test
    public void frameHeaderRefusesOversizedLengthsAndReservedBits() throws IOException {
        IllegalArgumentException tooLong = assertThrows(IllegalArgumentException.class,
                () -> writer.frameHeader(1, 16385, (byte) 0, (byte) 0));
        assertEquals("FRAME_SIZE_ERROR length > 16384: 16385", tooLong.getMessage());
        IllegalArgumentException reserved = assertThrows(IllegalArgumentException.class,
                () -> writer.frameHeader(0x80000001, 1, (byte) 0, (byte) 0));
        assertEquals("reserved bit set: -2147483647", reserved.getMessage());
        // Both refusals throw before writing anything, so the sink stays empty.
        assertEquals(0, sink.size());
        writer.frameHeader(3, 100, (byte) 1, (byte) 5);
        // 100 is 0x64 in the three length bytes; type 1, flags 5 and stream 3 follow.
        assertEquals("000064010500000003", written());
    }

    @Test
    public void headersAfterCloseThrows() throws IOException {
        writer.close();
        IOException closed = assertThrows(IOException.class, () -> writer.headers(false, 1, block("x", "y")));
        assertEquals("closed", closed.getMessage());
    }

    @Test
    public void lengthWithoutPaddingStripsThePadLengthByte() throws IOException {
        // With the PADDED flag 8, one byte for the pad length and the padding are removed, 100 - 1
        // - 10 = 89; with flags 0 the length comes back unchanged.
        assertEquals(89, Http2Util.lengthWithoutPadding(100, (byte) 8, (short) 10));
        assertEquals(40000, Http2Util.lengthWithoutPadding(40000, (byte) 0, (short) 0));
        // 10 - 1 leaves 9 bytes, fewer than the 10 of padding, which is a protocol error.
        IOException error = assertThrows(IOException.class, () -> Http2Util.lengthWithoutPadding(10, (byte) 8, (short) 10));
        assertEquals("PROTOCOL_ERROR padding 10 > remaining length 9", error.getMessage());
        // The preface is the fixed client opening that every HTTP/2 connection begins with.
        assertArrayEquals("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n".getBytes(), Http2Util.connectionPreface.toByteArray());
    }
}
