package app.wallet.webview;

public final class IFrameReadyResponseCompanion {
    /**
     * Returns the shared singleton serializer rather than a new instance.
     */
    public final G5.a_2 serializer() {
        return IFrameReadySerializer.instance;
    }
}
