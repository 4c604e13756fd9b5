/*
 * Returns the shared CreateAdditionalWalletRequestDataSerializer singleton for this request type.
 */
package iframe.messaging;

import kotlinx.serialization.KSerializer;

public final class CreateAdditionalWalletRequestDataCompanion {
    public final KSerializer serializer() {
        return CreateAdditionalWalletRequestDataSerializer.INSTANCE;
    }
}
