// Stand-in: stands for an optimizer-merged Runnable of the Firestore plugin; kind 15 (the one used
// here) sends an empty success event to the sink.
package J0;

public final class m_2 implements Runnable {
    private final g3.g_2 events;

    public m_2(int kind, g3.g_2 events) {
        this.events = events;
    }

    @Override
    public void run() {
        events.c(null);
    }
}
