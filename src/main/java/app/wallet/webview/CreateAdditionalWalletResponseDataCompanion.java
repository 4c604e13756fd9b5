/*
 * Returns the shared CreateAdditionalWalletResponseDataSerializer instance rather than building a
 * new serializer on each call.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class CreateAdditionalWalletResponseDataCompanion {
    public final KSerializer serializer() {
        return CreateAdditionalWalletResponseDataSerializer.instance;
    }
}
