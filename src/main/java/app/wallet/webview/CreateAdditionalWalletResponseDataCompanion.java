package app.wallet.webview;

public final class CreateAdditionalWalletResponseDataCompanion {
    public final G5.a_2 serializer() {
        return CreateAdditionalWalletResponseDataSerializer.instance;
    }
}
