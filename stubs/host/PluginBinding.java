// Stand-in: the Flutter engine's side of a plugin: the binding handed to the plugin on attach (application
// context, binary messenger) with the messenger's channels by name, the event channel, and the calls the
// Dart side makes (invoke a method, listen and cancel on an event channel, answer the plugin's own calls).
// Everything runs on the platform (main) thread, as in Flutter. The Flutter embedding is a host program
// that is not served here.
package host;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import Z.M_2;
import g3.g_2;
import g3.o_2;
import x2.w_2;

import java.util.HashMap;
import java.util.Map;

public final class PluginBinding {
    /** What the Dart side answers when the plugin calls into Dart on a method channel. */
    public interface DartHandler {
        void onMethodCall(M_2 call, o_2 result);
    }

    /** The engine's EventChannel: the plugin sets a stream handler that Dart listens to. */
    public static final class EventChannel {
        private final PluginBinding messenger;
        private final String name;

        public EventChannel(PluginBinding messenger, String name) {
            this.messenger = messenger;
            this.name = name;
        }

        public void setStreamHandler(g3.h handler) {
            if (handler == null) messenger.streamHandlers.remove(name);
            else messenger.streamHandlers.put(name, handler);
        }
    }

    public final Context applicationContext;
    private final Map<String, w_2> methodChannels = new HashMap<>();
    private final Map<String, g3.h> streamHandlers = new HashMap<>();
    private final Map<String, DartHandler> dartHandlers = new HashMap<>();

    public PluginBinding(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else new Handler(Looper.getMainLooper()).post(task);
    }

    public void register(String name, w_2 channel) {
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
    public void invoke(String channel, String method, Object arguments, o_2 reply) {
        onMain(() -> {
            w_2 target = methodChannels.get(channel);
            if (target == null) reply.c();
            else target.dispatch(new M_2(method, arguments), reply);
        });
    }

    // Dart side: starts listening on an event channel; an exception in the handler is logged, as in Flutter.
    public void listen(String channel, g_2 sink) {
        onMain(() -> {
            try {
                streamHandlers.get(channel).b(sink);
            } catch (RuntimeException e) {
                Log.e("EventChannel", "Failed to open event stream", e);
            }
        });
    }

    public void cancel(String channel) {
        onMain(() -> {
            try {
                streamHandlers.get(channel).h();
            } catch (RuntimeException e) {
                Log.e("EventChannel", "Failed to close event stream", e);
            }
        });
    }
}
