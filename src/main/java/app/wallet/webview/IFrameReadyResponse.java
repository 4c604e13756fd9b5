/*
 * Represents a webview message whose only field is the required request id. IFrameReadySerializer
 * builds it, and equality, hashing and text form depend on requestId alone.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IFrameReadyResponse implements WebViewMessage {
    public static final IFrameReadyResponseCompanion Companion = new IFrameReadyResponseCompanion();
    public final String requestId;

    /**
     * Bit 0 of seen is set only when the id element was decoded. Seen 0 fails 0 & 1, and the
     * missing-field exception uses IFrameReadySerializer's descriptor.
     */
    public IFrameReadyResponse(int seen, String requestId) {
        // every required field must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, IFrameReadySerializer.instance.getDescriptor());
            throw null;
        }
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IFrameReadyResponse)) {
            return false;
        }
        // areEqual compares null ids without throwing.
        if (!Intrinsics.areEqual(this.requestId, ((IFrameReadyResponse) other).requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return util.StringBuilders.appendAndToString(new StringBuilder("IFrameReadyResponse(requestId="), this.requestId, ")");
    }
}
