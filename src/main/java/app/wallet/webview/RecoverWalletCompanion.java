/*
 * Returns the shared RecoverWalletSerializer used for RecoverWalletResponse messages.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class RecoverWalletCompanion {
    public final KSerializer serializer() {
        return RecoverWalletSerializer.instance;
    }
}
