/*
 * Returns the shared SolanaSignMessageResponseDataSerializer instance rather than creating one per
 * call.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class SolanaSignMessageResponseDataCompanion {
    public final KSerializer serializer() {
        return SolanaSignMessageResponseDataSerializer.instance;
    }
}
