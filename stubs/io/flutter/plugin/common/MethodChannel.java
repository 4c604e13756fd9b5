// Stand-in: the Flutter engine's MethodChannel with its MethodCallHandler and Result. Calls from Dart reach
// the handler the plugin sets; invokeMethod calls into Dart and is answered by the Dart side that the host
// sets on the messenger (none set: notImplemented), on the platform thread. The Flutter embedding is not
// served here.
package io.flutter.plugin.common;

public final class MethodChannel {
    /** The engine's MethodCallHandler. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The reply to a method call. */
    public interface Result {
        void error(String errorCode, String errorMessage, Object errorDetails);

        void success(Object result);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        messenger.register(name, handler == null ? null : this);
    }

    /**
     * A null callback throws NullPointerException here; Flutter accepts null and drops the reply.
     */
    public void invokeMethod(String method, Object arguments, Result callback) {
        BinaryMessenger.onMain(() -> {
            BinaryMessenger.DartHandler dart = messenger.dartHandler(name);
            if (dart == null) callback.notImplemented();
            else dart.onMethodCall(new MethodCall(method, arguments), new MainThreadResult(callback));
        });
    }

    // As in Flutter, an exception thrown by the handler becomes an "error" reply.
    public void dispatch(MethodCall call, Result reply) {
        MainThreadResult result = new MainThreadResult(reply);
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            // Nothing is logged and the error carries no stack trace, unlike Flutter.
            result.error("error", e.getMessage(), null);
        }
    }
}
