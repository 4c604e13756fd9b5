package app.wallet.webview;

public final class IFrameEventCompanion {

    public final G5.a_2 serializer() {
        // Throws ClassCastException if serializerDelegate is not an R4.e_2.
        return (G5.a_2) ((R4.e_2) IFrameEvent.serializerDelegate).getValue();
    }

}
