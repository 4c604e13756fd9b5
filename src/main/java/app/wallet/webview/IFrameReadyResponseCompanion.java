/*
 * Returns the shared IFrameReadySerializer instance for IFrameReadyResponse.
 */
package app.wallet.webview;

import kotlinx.serialization.KSerializer;

public final class IFrameReadyResponseCompanion {
    public final KSerializer serializer() {
        return IFrameReadySerializer.instance;
    }
}
