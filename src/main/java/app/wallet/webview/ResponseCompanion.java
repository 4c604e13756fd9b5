/*
 * Creates a new ResponseSerializer for the given data type serializer on each call, throwing first
 * if that argument is null.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {

    public final <T> KSerializer serializer(final KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new ResponseSerializer(typeSerial0);
    }
}
