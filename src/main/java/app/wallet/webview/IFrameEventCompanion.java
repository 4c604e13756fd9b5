package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class IFrameEventCompanion {

    public final KSerializer serializer() {
        // Throws ClassCastException if serializerDelegate is not a kotlin.Lazy.
        return (KSerializer) ((kotlin.Lazy) IFrameEvent.serializerDelegate).getValue();
    }

}
