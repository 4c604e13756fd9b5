package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRpcResponseDataCompanion {
    /**
     * Builds a new WalletRpcResponseDataSerializer on every call, bound to typeSerial0.
     */
    public final <T> G5.a_2 serializer(G5.a_2 typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new WalletRpcResponseDataSerializer(typeSerial0);
    }

    /**
     * The form kotlinx.serialization looks up by reflection (one KSerializer per type argument).
     */
    public final <T> G5.a_2 serializer(final kotlinx.serialization.KSerializer typeSerial0) {
        return serializer(G5.a_2.of(typeSerial0));
    }
}
