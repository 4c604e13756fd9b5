// Stand-in: the Flutter engine's MethodChannel under its obfuscated name. Calls from Dart reach the handler
// the plugin sets; invokeMethod calls into Dart and is answered by the Dart side that the host sets on the
// binding (none set: notImplemented), on the platform thread. The Flutter embedding is not served here.
package x2;

import Z.M_2;
import f3.i_2;
import g3.o_2;
import host.PluginBinding;

public final class w_2 {
    /** The engine's MethodCallHandler. */
    public interface MethodCallHandler {
        void onMethodCall(M_2 call, i_2 result);
    }

    private final PluginBinding messenger;
    private final String name;
    private MethodCallHandler handler;

    public w_2(PluginBinding messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        messenger.register(name, handler == null ? null : this);
    }

    public void invokeMethod(String method, Object arguments, o_2 callback) {
        PluginBinding.onMain(() -> {
            PluginBinding.DartHandler dart = messenger.dartHandler(name);
            if (dart == null) callback.c();
            else dart.onMethodCall(new M_2(method, arguments), new i_2(callback));
        });
    }

    // As in Flutter, an exception thrown by the handler becomes an "error" reply.
    public void dispatch(M_2 call, o_2 reply) {
        i_2 result = new i_2(reply);
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            result.a("error", e.getMessage(), null);
        }
    }
}
