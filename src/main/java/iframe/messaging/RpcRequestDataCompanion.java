/*
 * Returns the single shared serializer instance for RpcRequestData.
 */
package iframe.messaging;

import kotlinx.serialization.KSerializer;

public final class RpcRequestDataCompanion {
    public final KSerializer serializer() {
        return RpcRequestDataSerializer.INSTANCE;
    }
}
