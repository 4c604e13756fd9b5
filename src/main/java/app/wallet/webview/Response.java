/*
 * Holds a method string and a data value, and is decoded by ResponseSerializer. The static
 * descriptor lets the bit-mask constructor name missing fields, while the serializer builds its
 * own descriptor with the same two elements. equals compares both fields through areEqual, and
 * hashCode combines them.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Response<T> {

    public static final ResponseCompanion Companion = new ResponseCompanion();

    /**
     * Built with a null serializer and used only for the missing-field report.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.WalletRpcResponseData.Response", null, 2);
        generatedDescriptor.addElement("method", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    public final String method;
    public final Object data;

    /**
     * The parameters put data before method, the reverse of the descriptor order, and
     * ResponseSerializer passes them in that order. Bit 1 is method and bit 2 is data. For
     * example, seen 1 gives 1 & 3 = 1, so the constructor throws.
     */
    public Response(final int seen, final Object data, final String method) {
        // both required fields must have been read
        if (3 == (seen & 3)) {
            this.method = method;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Response)) return false;
        final Response<?> response = (Response<?>) other;
        if (!Intrinsics.areEqual(this.method, response.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, response.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hash = this.method.hashCode() * 31;
        return this.data.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Response(method=" + this.method + ", data=" + this.data + ")";
    }

}
