package app.wallet.webview;

public final class RecoverWalletCompanion {
    /**
     * Returns the shared singleton serializer, not a new instance.
     */
    public final G5.a_2 serializer() {
        return RecoverWalletSerializer.instance;
    }
}
