package app.wallet.webview;

public final class CreateEthereumWalletResponseDataCompanion {

    /**
     * Always returns the one shared serializer instance.
     */
    public final G5.a_2 serializer() {
        return CreateEthereumWalletResponseDataSerializer.INSTANCE;
    }

}
