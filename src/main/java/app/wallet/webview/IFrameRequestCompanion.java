/*
 * Builds a new IFrameRequestSerializer around the given data type serializer on each call. A null
 * argument throws before any serializer is made.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class IFrameRequestCompanion {

    public final <T> KSerializer serializer(final KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new IFrameRequestSerializer(typeSerial0);
    }
}
