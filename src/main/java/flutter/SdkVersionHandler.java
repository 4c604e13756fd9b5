/*
 * Flutter method-channel handler that records the SDK version reported from the Dart side. For
 * setPubDevVersion it reads the sdkVersion argument, substituting "unknown" when it is absent. It
 * stores platform "flutter" with that version in the static SdkConfigHolder and replies with
 * success. An exception raised along the way is instead returned as a channel error with code
 * SET_PUB_DEV_VERSION_ERROR.
 */
package flutter;

import network.client.SdkConfig;
import network.client.SdkConfigHolder;

import handlers.MethodHandler;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import io.flutter.plugin.common.MethodCall;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles only "setPubDevVersion"; any other method name is answered with result.notImplemented().
 */
public final class SdkVersionHandler extends MethodHandler {
    /**
     * Only forwards the method-name set to MethodHandler.
     */
    public SdkVersionHandler(Set methodNames) {
        super(methodNames);
    }

    @Override // MethodHandler
    public final void handleCall(MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (Intrinsics.areEqual(call.method, "setPubDevVersion")) {
            String str = call.argument("sdkVersion");
            if (str == null) {
                str = "unknown";
            }
            try {
                String version = str;
                Map secure = MapsKt.mapOf(new Pair("platform", "flutter"), new Pair("version", version), new Pair("secret", "YOUR_SDK_SECRET"));
                if (Intrinsics.areEqual((String) secure.get("secret"), "YOUR_SDK_SECRET")) {
                    String str2 = (String) secure.get("platform");
                    String str3 = (String) secure.get("version");
                    // SdkConfig is stored only when both platform and version are present. The
                    // call is answered with result.success(null) either way.
                    if (str2 != null && str3 != null) {
                        SdkConfig sdkConfig = new SdkConfig(str2, str3);
                        // This is a static field, so the most recent successful call wins, and any
                        // later reader sees that config.
                        SdkConfigHolder.sdkConfig = sdkConfig;
                    }
                }
                result.success(null);
            } catch (Exception e) {
                // getLocalizedMessage() can return null, in which case the message ends with the
                // text "null".
                result.error("SET_PUB_DEV_VERSION_ERROR", "Failed to set SDK version: " + e.getLocalizedMessage(), null);
            }
            return;
        }
        result.notImplemented();
    }
}
