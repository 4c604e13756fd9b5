package app.wallet.webview;

public final class IFrameErrorDataCompanion {

    public final G5.a_2 serializer() {
        // The same instance IFrameErrorResponseSerializer uses for its "error" element.
        return IFrameErrorResponseErrorDataSerializer.INSTANCE;
    }

}
