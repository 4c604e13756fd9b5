/*
 * Exposes this reply's shared serializer through a companion, as the other page replies do.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class CreateSolanaWalletResponseCompanion {
    /**
     * Returns the shared singleton serializer, not a new instance.
     */
    public final KSerializer serializer() {
        return CreateSolanaWalletResponseSerializer.instance;
    }
}
