/*
 * Serves as the base type for the request carried in RpcRequestData.request. Companion supplies
 * its sealed-class serializer.
 */
package iframe.messaging;

import kotlinx.serialization.Serializable;

@Serializable
public interface RpcRequest {
    public static final RpcRequestInfoCompanion Companion = RpcRequestInfoCompanion.INSTANCE;
}
