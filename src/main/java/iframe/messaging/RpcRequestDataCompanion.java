package iframe.messaging;

/**
 * Gives access to the shared serializer instance.
 */
public final class RpcRequestDataCompanion {
    public final G5.a_2 serializer() {
        return RpcRequestDataSerializer.INSTANCE;
    }
}
