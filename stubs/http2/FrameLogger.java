// Adapter: stands for OkHttp's HTTP/2 frame log line (okhttp3.internal.http2.Http2.frameLog); hands on to it.
package http2;

import okhttp3.internal.http2.Http2;

public final class FrameLogger {
    public static String frame(boolean inbound, int streamId, int length, int type, int flags) {
        return Http2.INSTANCE.frameLog(inbound, streamId, length, type, flags);
    }
}
