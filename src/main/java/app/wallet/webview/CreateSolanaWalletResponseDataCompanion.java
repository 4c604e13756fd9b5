package app.wallet.webview;

public final class CreateSolanaWalletResponseDataCompanion {

    public final G5.a_2 serializer() {
        // Always returns the one shared serializer instance.
        return CreateSolanaWalletResponseDataSerializer.INSTANCE;
    }

}
