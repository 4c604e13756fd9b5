/*
 * Returns the one shared CreateEthereumWalletResponseDataSerializer.INSTANCE from every
 * serializer() call.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class CreateEthereumWalletResponseDataCompanion {

    public final KSerializer serializer() {
        return CreateEthereumWalletResponseDataSerializer.INSTANCE;
    }

}
