/*
 * Returns the shared EthereumRpcRequestBodySerializer singleton for this request type.
 */
package iframe.messaging;

import kotlinx.serialization.KSerializer;

public final class EthereumRpcRequestBodyCompanion {
    public final KSerializer serializer() {
        return EthereumRpcRequestBodySerializer.INSTANCE;
    }
}
