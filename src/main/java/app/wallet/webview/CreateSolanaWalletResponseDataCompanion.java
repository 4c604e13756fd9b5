/*
 * Every serializer() call returns the same CreateSolanaWalletResponseDataSerializer.INSTANCE.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class CreateSolanaWalletResponseDataCompanion {

    public final KSerializer serializer() {
        return CreateSolanaWalletResponseDataSerializer.INSTANCE;
    }

}
