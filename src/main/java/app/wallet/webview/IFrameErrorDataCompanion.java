/*
 * Returns the shared IFrameErrorResponseErrorDataSerializer.INSTANCE on every serializer() call.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class IFrameErrorDataCompanion {

    public final KSerializer serializer() {
        return IFrameErrorResponseErrorDataSerializer.INSTANCE;
    }

}
