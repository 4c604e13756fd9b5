/*
 * Returns the shared RecoverWalletResponseDataSerializer instance instead of building a new one.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class RecoverWalletResponseDataCompanion {
    public final KSerializer serializer() {
        return RecoverWalletResponseDataSerializer.instance;
    }
}
