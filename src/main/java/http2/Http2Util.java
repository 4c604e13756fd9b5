/*
 * Holds shared HTTP/2 framing helpers: the connection preface bytes, a frame logger named after
 * FrameLogger, the payload-length arithmetic for padded frames, 24-bit big-endian reads, and a way
 * to throw IOException from methods that do not declare it.
 */
package http2;

import okio.BufferedSource;
import okio.ByteString;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util {
    public static final ByteString connectionPreface;
    public static final Logger logger = Logger.getLogger(FrameLogger.class.getName());

    static {
        // HTTP/2 requires every client to send this fixed preface first on a connection.
        connectionPreface = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    }

    /**
     * Precondition: padding may not exceed the length left after the pad-length byte. For example,
     * length 10 with PADDED and padding 3 gives 9 - 3 = 6, while padding 10 raises PROTOCOL_ERROR.
     */
    public static int lengthWithoutPadding(int length, byte flags, short padding) {
        // Flag 0x8 (PADDED): one payload byte holds the pad length.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        ioException("PROTOCOL_ERROR padding %s > remaining length %s", Short.valueOf(padding), Integer.valueOf(length));
        // Never reached, because ioException always throws; the statement only satisfies Java's
        // rule that the method must return or throw.
        throw null;
    }

    public static int readMedium(BufferedSource source) throws IOException {
        // Example: the bytes 0x00 0x40 0x00 give 16384. Masking with 255 stops sign extension of
        // bytes above 0x7F.
        return ((source.readByte() & 255) << 16) | ((source.readByte() & 255) << 8) | (source.readByte() & 255);
    }

    public static void ioException(String format, Object... args) {
        // The IOException escapes as itself, not wrapped, so callers catching IOException still
        // see it.
        throw Http2Util.<RuntimeException>sneakyThrow(new IOException(String.format(Locale.US, format, args)));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
