/*
 * Returns the single shared serializer instance for RecoverWalletRequestData.
 */
package iframe.messaging;

import kotlinx.serialization.KSerializer;

public final class RecoverWalletRequestDataCompanion {
    public final KSerializer serializer() {
        return RecoverWalletRequestDataSerializer.INSTANCE;
    }
}
