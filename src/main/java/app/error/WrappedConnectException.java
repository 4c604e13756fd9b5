package app.error;

import f5.h;
import java.io.IOException;
import java.net.ConnectException;

/**
 * ConnectException that reports the IOException passed in as its cause.
 */
public final class WrappedConnectException extends ConnectException {
    public final IOException cause;

    public WrappedConnectException(String str, IOException rootCause) {
        super(str);
        h.e(str, "message");
        this.cause = rootCause;
    }

    /**
     * super(str) sets only the message, so without this override getCause would return null.
     */
    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
