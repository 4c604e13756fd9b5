/*
 * Creates a fresh WalletRpcResponseDataSerializer from the given serializer for the payload type,
 * after rejecting a null argument.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class WalletRpcResponseDataCompanion {
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new WalletRpcResponseDataSerializer(typeSerial0);
    }
}
