/*
 * Returns the shared CreateEthereumWalletRequestDataSerializer singleton for this request type.
 */
package iframe.messaging;

import kotlinx.serialization.KSerializer;

public final class CreateEthereumWalletRequestDataCompanion {
    public final KSerializer serializer() {
        return CreateEthereumWalletRequestDataSerializer.INSTANCE;
    }
}
