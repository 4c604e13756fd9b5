// Stand-in: stands for an optimizer-merged Runnable of the Firestore plugin; kind 15 (the one used
// here) sends an empty success event to the sink.
package J0;

import io.flutter.plugin.common.EventChannel;

public final class m_2 implements Runnable {
    private final EventChannel.EventSink events;

    public m_2(int kind, EventChannel.EventSink events) {
        this.events = events;
    }

    @Override
    public void run() {
        events.success(null);
    }
}
