// Stand-in: stands for an optimizer-merged Runnable of the Firestore plugin; kind 15 (the one used
// here) sends an empty success event to the sink.
package io.flutter.plugins.firebase.firestore;

import io.flutter.plugin.common.EventChannel;

public final class EventSinkRunnable implements Runnable {
    private final EventChannel.EventSink events;

    /**
     * Ignores kind: an instance of any kind sends a null success.
     */
    public EventSinkRunnable(int kind, EventChannel.EventSink events) {
        this.events = events;
    }

    @Override
    public void run() {
        events.success(null);
    }
}
