/*
 * Writes HTTP/2 frames to a sink. frameHeader writes the shared 9-byte header for every frame and
 * rejects lengths above maxFrameSize. headers HPACK-encodes a header list into hpackBuffer,
 * choosing for each header between static-table, dynamic-table and literal forms. It then drains
 * that buffer as one HEADERS frame followed by as many CONTINUATION frames as the size requires.
 * close sets the closed flag that headers checks before it writes.
 */
package http2;

import okhttp3.internal.http2.Header;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2Writer implements Closeable {
    public final BufferedSink sink;
    /**
     * Collects one encoded header block. Each headers call fully drains it into the sink, so a
     * block never carries over to the next call.
     */
    public final Buffer hpackBuffer = new Buffer();
    public final HpackWriter hpackWriter;
    /**
     * 16384 is HTTP/2's initial maximum frame size; every frame length this class writes is capped
     * by it.
     */
    public int maxFrameSize = 16384;
    public boolean closed;

    public Http2Writer(BufferedSink sink) {
        this.sink = sink;
        this.hpackWriter = new HpackWriter(this.hpackBuffer);
    }

    // Writes the 9-byte frame header: 24-bit length, type, flags and a 31-bit stream id.
    public final void frameHeader(int streamId, int length, byte type, byte flags) throws IOException {
        Logger logger = Http2Util.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLogger.frame(false, streamId, length, type, flags));
        }
        int maxFrameSize = this.maxFrameSize;
        if (length > maxFrameSize) {
            throw new IllegalArgumentException("FRAME_SIZE_ERROR length > " + maxFrameSize + ": " + length);
        } else if ((Integer.MIN_VALUE & streamId) != 0) {
            throw new IllegalArgumentException("reserved bit set: " + streamId);
        } else {
            BufferedSink sink = this.sink;
            // Example: length 300 is written as 0x00 0x01 0x2C.
            sink.writeByte((length >>> 16) & 255);
            sink.writeByte((length >>> 8) & 255);
            sink.writeByte(length & 255);
            sink.writeByte(type & 255);
            sink.writeByte(flags & 255);
            sink.writeInt(Integer.MAX_VALUE & streamId);
        }
    }

    @Override
    public final synchronized void close() throws IOException {
        this.closed = true;
        this.sink.close();
    }

    public final void headers(boolean outFinished, int streamId, ArrayList headerBlock) throws IOException {
        if (!this.closed) {
            HpackWriter writer = this.hpackWriter;
            int size = headerBlock.size();
            for (int index = 0; index < size; index++) {
                Header header = (Header) headerBlock.get(index);
                ByteString name = header.name.toAsciiLowercase();
                // The map yields the zero-based position of the first static entry with this name;
                // adding 1 gives the one-based HPACK index.
                Integer staticIndex = HpackStaticTable.NAME_TO_FIRST_INDEX.get(name);
                ByteString value = header.value;
                int headerIndex = -1;
                int headerNameIndex = -1;
                if (staticIndex != null) {
                    int position = staticIndex.intValue();
                    int nameIndex = position + 1;
                    // HPACK static entries 2 to 7 are pairs sharing a name (:method GET/POST,
                    // :path, :scheme). Both entries of a pair are checked for a full match.
                    // Example: ":scheme" with value "https" misses entry 6 ("http") but matches
                    // the next, giving index 7.
                    if (nameIndex >= 2 && nameIndex <= 7) {
                        if (HpackStaticTable.STATIC_HEADER_TABLE[position].value.equals(value)) {
                            headerIndex = nameIndex;
                        } else if (HpackStaticTable.STATIC_HEADER_TABLE[nameIndex].value.equals(value)) {
                            headerNameIndex = nameIndex;
                            headerIndex = position + 2;
                        }
                    }
                    // The static name index is kept whether or not a full match was found, as a
                    // fallback for literals with an indexed name.
                    headerNameIndex = nameIndex;
                }
                if (headerIndex == -1) {
                    // Dynamic entries are numbered after the static table: slot i maps to (i -
                    // dynamicIndexBase) plus the static table's length. The first full match ends
                    // the search; otherwise the first name-only match is kept, unless a static
                    // name index was already found.
                    for (int i = writer.dynamicIndexBase + 1; i < writer.dynamicTable.length; i++) {
                        if (writer.dynamicTable[i].name.equals(name)) {
                            if (writer.dynamicTable[i].value.equals(value)) {
                                headerIndex = (i - writer.dynamicIndexBase) + HpackStaticTable.STATIC_HEADER_TABLE.length;
                                break;
                            } else if (headerNameIndex == -1) {
                                headerNameIndex = (i - writer.dynamicIndexBase) + HpackStaticTable.STATIC_HEADER_TABLE.length;
                            }
                        }
                    }
                }
                if (headerIndex != -1) {
                    // Indexed field: high bit set and a 7-bit prefix, so index 2 becomes the
                    // single byte 0x82.
                    writer.writeInt(headerIndex, 127, 128);
                } else if (headerNameIndex == -1) {
                    // 0x40 is a literal with incremental indexing and a new name. Both
                    // 0x40-prefixed paths call writeHeader, and HPACK decoders add fields sent
                    // this way to their dynamic table.
                    writer.out.writeByte(64);
                    writer.writeByteString(name);
                    writer.writeByteString(value);
                    writer.writeHeader(header);
                } else if (name.startsWith(HpackStaticTable.PSEUDO_PREFIX) && !Header.TARGET_AUTHORITY.equals(name)) {
                    writer.writeInt(headerNameIndex, 15, 0);
                    writer.writeByteString(value);
                } else {
                    writer.writeInt(headerNameIndex, 63, 64);
                    writer.writeByteString(value);
                    writer.writeHeader(header);
                }
            }
            Buffer buffer = this.hpackBuffer;
            long byteCount = buffer.size();
            int length = (int) Math.min((long) this.maxFrameSize, byteCount);
            long firstFrameBytes = (long) length;
            // Type 1 is HEADERS. Flag 4 (END_HEADERS) is set only when the whole block fits in
            // this frame, and flag 1 (END_STREAM) when outFinished is true.
            frameHeader(streamId, length, (byte) 1, (byte) ((byteCount == firstFrameBytes ? 4 : 0) | (outFinished ? 1 : 0)));
            BufferedSink sink = this.sink;
            sink.write(buffer, firstFrameBytes);
            if (byteCount > firstFrameBytes) {
                long remaining = byteCount - firstFrameBytes;
                // The rest goes out in CONTINUATION frames (type 9), and only the last carries
                // END_HEADERS. Example: a 40000-byte block with a 16384 limit is sent as 16384 +
                // 16384 + 7232.
                while (remaining > 0) {
                    int chunkLength = (int) Math.min((long) this.maxFrameSize, remaining);
                    long chunkBytes = (long) chunkLength;
                    remaining -= chunkBytes;
                    frameHeader(streamId, chunkLength, (byte) 9, remaining == 0 ? (byte) 4 : (byte) 0);
                    sink.write(buffer, chunkBytes);
                }
                return;
            }
            return;
        }
        // After close, no header frames may be written.
        throw new IOException("closed");
    }
}
