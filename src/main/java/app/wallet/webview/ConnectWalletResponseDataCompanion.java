package app.wallet.webview;

public final class ConnectWalletResponseDataCompanion {
    public final G5.a_2 serializer() {
        return ConnectWalletResponseDataSerializer.instance;
    }
}
