// Stand-in: stands for an optimizer-merged Runnable of the Firestore plugin; kind 15 (the one used
// here) sends an empty success event to the sink.
package io.flutter.plugins.firebase.firestore;

public final class EventSinkRunnable implements Runnable {
    private final g3.g_2 events;

    public EventSinkRunnable(int kind, g3.g_2 events) {
        this.events = events;
    }

    @Override
    public void run() {
        events.c(null);
    }
}
