/*
 * Returns the shared ConnectWalletResponseDataSerializer, so every caller uses one descriptor.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class ConnectWalletResponseDataCompanion {
    public final KSerializer serializer() {
        return ConnectWalletResponseDataSerializer.instance;
    }
}
