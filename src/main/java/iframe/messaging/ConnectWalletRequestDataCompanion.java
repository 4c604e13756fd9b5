/*
 * Returns the single shared serializer instance for ConnectWalletRequestData.
 */
package iframe.messaging;

import kotlinx.serialization.KSerializer;

public final class ConnectWalletRequestDataCompanion {
    public final KSerializer serializer() {
        return ConnectWalletRequestDataSerializer.INSTANCE;
    }
}
