package iframe.messaging;

/**
 * Gives access to the shared serializer instance.
 */
public final class RecoverWalletRequestDataCompanion {
    public final G5.a_2 serializer() {
        return RecoverWalletRequestDataSerializer.INSTANCE;
    }
}
