/*
 * Returns IFrameErrorResponseSerializer.INSTANCE, the same object on every call.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class IFrameErrorResponseCompanion {

    public final KSerializer serializer() {
        return IFrameErrorResponseSerializer.INSTANCE;
    }

}
