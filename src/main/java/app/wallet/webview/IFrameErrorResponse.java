/*
 * Holds a request id, an IFrameEvent and an IFrameErrorData, and is decoded by
 * IFrameErrorResponseSerializer. The static childSerializers array supplies that serializer with
 * the event serializer at index 1, and the bit-mask constructor requires all three fields. equals
 * compares event by reference and the other two fields with areEqual.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IFrameErrorResponse {

    public static final IFrameErrorResponseCompanion Companion = new IFrameErrorResponseCompanion();

    /**
     * Indices follow the descriptor's elements. Only index 1 is filled, and the serializer reads
     * it there. Creating the array calls IFrameEvent.Companion.serializer() during class
     * initialization.
     */
    public static final KSerializer[] childSerializers = {
            null,
            IFrameEvent.Companion.serializer(),
            null
    };

    public final String requestId;
    public final IFrameEvent event;
    public final IFrameErrorData error;

    /**
     * Bits 1, 2 and 4 mark id, event and error. For example, seen 5 gives 5 & 7 = 5, so the
     * missing event is reported.
     */
    public IFrameErrorResponse(final int seen, final String requestId, final IFrameEvent event, final IFrameErrorData error) {
        // all three required fields must have been read
        if (7 == (seen & 7)) {
            this.requestId = requestId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, IFrameErrorResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.event = event;
        this.error = error;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof IFrameErrorResponse)) return false;
        final IFrameErrorResponse that = (IFrameErrorResponse) other;
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        if (this.event != that.event) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (requestId * 31 + event) * 31 + error, with int overflow wrapping around.
        int result = this.requestId.hashCode() * 31;
        result = (this.event.hashCode() + result) * 31;
        return this.error.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PrivyIFrameErrorResponse(requestId=" + this.requestId + ", event=" + this.event + ", error=" + this.error + ")";
    }

}
