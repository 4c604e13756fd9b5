package iframe.messaging;

/**
 * Common type for request bodies. Only the classes listed in its serializer can be encoded.
 */
@G5.j_2
public interface RpcRequest {
    public static final RpcRequestInfoCompanion Companion = RpcRequestInfoCompanion.INSTANCE;
}
