/*
 * Builds a new WalletRpcSerializer around the given serializer for the payload type T, after
 * rejecting a null argument.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class WalletRpcResponseCompanion {
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new WalletRpcSerializer(typeSerial0);
    }
}
