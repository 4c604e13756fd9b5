/*
 * Holds the type and message of an error. It is decoded by IFrameErrorResponseErrorDataSerializer,
 * which reports the fields it read through the seen bit mask. The constructor demands both bits,
 * and equals, hashCode and toString use both fields.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IFrameErrorData {

    /**
     * Companion.serializer() returns IFrameErrorResponseErrorDataSerializer.INSTANCE.
     */
    public static final IFrameErrorDataCompanion Companion = new IFrameErrorDataCompanion();

    public final String type;
    public final String message;

    /**
     * Bit 1 is type and bit 2 is message. For example, seen 1 gives 1 & 3 = 1, not 3, so the
     * missing-field exception is raised.
     */
    public IFrameErrorData(final int seen, final String type, final String message) {
        // both required fields must have been read
        if (3 == (seen & 3)) {
            this.type = type;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, IFrameErrorResponseErrorDataSerializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises NullPointerException, so message is
            // never assigned unless both bits are set.
            throw null;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof IFrameErrorData)) return false;
        final IFrameErrorData that = (IFrameErrorData) other;
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hash = this.type.hashCode() * 31;
        return this.message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ErrorData(type=" + this.type + ", message=" + this.message + ")";
    }

}
