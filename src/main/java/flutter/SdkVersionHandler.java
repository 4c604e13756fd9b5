package flutter;

import network.client.SdkConfig;

import handlers.MethodHandler;

import S4.u_2;

import Z.M_2;

import f3.i_2;

import java.util.Map;
import java.util.Set;

/**
 * Handles only "setPubDevVersion"; any other method name is answered with result.c().
 */
public final class SdkVersionHandler extends MethodHandler {
    public SdkVersionHandler(Set set) {
        super(set);
    }

    @Override // MethodHandler
    public final void handleCall(M_2 call, i_2 result) {
        f5.h.e(call, "call");
        if (f5.h.a((String) call.e, "setPubDevVersion")) {
            String str = (String) call.r("sdkVersion");
            // A missing sdkVersion argument is recorded as "unknown" instead of being rejected.
            if (str == null) {
                str = "unknown";
            }
            try {
                String version = str;
                Map secure = u_2.j0(new R4.g_2("platform", "flutter"), new R4.g_2("version", version), new R4.g_2("secret", "YOUR_SDK_SECRET"));
                if (f5.h.a((String) secure.get("secret"), "YOUR_SDK_SECRET")) {
                    String str2 = (String) secure.get("platform");
                    String str3 = (String) secure.get("version");
                    // SdkConfig is stored only when both platform and version are present. The
                    // call is answered with result.b(null) either way.
                    if (str2 != null && str3 != null) {
                        SdkConfig sdkConfig = new SdkConfig(str2, str3);
                        c1.a_2.f = sdkConfig;
                    }
                }
                result.b(null);
            } catch (Exception e) {
                result.a("SET_PUB_DEV_VERSION_ERROR", "Failed to set SDK version: " + e.getLocalizedMessage(), null);
            }
            return;
        }
        result.c();
    }
}
