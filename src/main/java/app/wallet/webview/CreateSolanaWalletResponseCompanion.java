package app.wallet.webview;

public final class CreateSolanaWalletResponseCompanion {
    /**
     * Returns the shared singleton serializer, not a new instance.
     */
    public final G5.a_2 serializer() {
        return CreateSolanaWalletResponseSerializer.instance;
    }
}
