package app.wallet.webview;

public final class IFrameEventCompanion {

    public final G5.a_2 serializer() {
        // Throws ClassCastException if serializerDelegate is not a kotlin.Lazy.
        return (G5.a_2) ((kotlin.Lazy) IFrameEvent.serializerDelegate).getValue();
    }

}
