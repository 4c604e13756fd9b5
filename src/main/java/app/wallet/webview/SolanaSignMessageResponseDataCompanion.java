package app.wallet.webview;

public final class SolanaSignMessageResponseDataCompanion {
    public final G5.a_2 serializer() {
        return SolanaSignMessageResponseDataSerializer.instance;
    }
}
