package app.error;

import java.io.IOException;
import java.net.ConnectException;
import kotlin.jvm.internal.Intrinsics;

/**
 * ConnectException that reports the IOException passed in as its cause.
 */
public final class WrappedConnectException extends ConnectException {
    public final IOException cause;

    public WrappedConnectException(String message, IOException rootCause) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.cause = rootCause;
    }

    /**
     * super(message) sets only the message, so without this override getCause would return null.
     */
    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
