package app.wallet.webview;

public final class RecoverWalletResponseDataCompanion {
    public final G5.a_2 serializer() {
        return RecoverWalletResponseDataSerializer.instance;
    }
}
