// Stand-in: the Flutter engine's BinaryMessenger that a plugin's channels are made on, with the engine's
// side of it: the messenger's channels by name and the calls the Dart side makes (invoke a method, listen
// and cancel on an event channel, answer the plugin's own calls). Everything runs on the platform (main)
// thread, as in Flutter. The Flutter embedding is a host program that is not served here.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {
    /** What the Dart side answers when the plugin calls into Dart on a method channel. */
    public interface DartHandler {
        void onMethodCall(MethodCall call, MethodChannel.Result result);
    }

    private final Map<String, MethodChannel> methodChannels = new HashMap<>();
    final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    private final Map<String, DartHandler> dartHandlers = new HashMap<>();

    public static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else new Handler(Looper.getMainLooper()).post(task);
    }

    public void register(String name, MethodChannel channel) {
        if (channel == null) methodChannels.remove(name);
        else methodChannels.put(name, channel);
    }

    public DartHandler dartHandler(String channel) {
        return dartHandlers.get(channel);
    }

    // Dart side: answers the plugin's invokeMethod calls on this channel.
    public void setDartHandler(String channel, DartHandler handler) {
        dartHandlers.put(channel, handler);
    }

    // Dart side: calls a method on the plugin; with no handler on the channel the reply is notImplemented.
    public void invoke(String channel, String method, Object arguments, MethodChannel.Result reply) {
        onMain(() -> {
            MethodChannel target = methodChannels.get(channel);
            if (target == null) reply.notImplemented();
            else target.dispatch(new MethodCall(method, arguments), reply);
        });
    }

    // Dart side: starts listening on an event channel; an exception in the handler is logged, as in Flutter.
    public void listen(String channel, EventChannel.EventSink sink) {
        onMain(() -> {
            try {
                // Arguments are always null, and an active stream is not cancelled first, unlike
                // Flutter, which passes Dart's arguments and cancels it.
                streamHandlers.get(channel).onListen(null, sink);
            } catch (RuntimeException e) {
                Log.e("EventChannel", "Failed to open event stream", e);
            }
        });
    }

    public void cancel(String channel) {
        onMain(() -> {
            try {
                // This runs even with no active stream, where Flutter replies with an error and
                // skips onCancel.
                streamHandlers.get(channel).onCancel(null);
            } catch (RuntimeException e) {
                Log.e("EventChannel", "Failed to close event stream", e);
            }
        });
    }
}
