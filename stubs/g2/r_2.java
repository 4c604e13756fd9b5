// Stand-in: stands for Firestore's client under its obfuscated name: its serial work queue (d), the
// terminated check (e), and the snapshots-in-sync listeners, which hear once when added and once on
// every sync round. Without a backend a round is raised by raiseSnapshotsInSyncEvent().
package g2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r_2 {
    public final Queue d = new Queue();
    // Touched on the queue's thread only.
    private final List<b_2> syncListeners = new ArrayList<>();

    // The stand-in's client is never terminated, so the check always passes.
    public void e() {
    }

    public void addSnapshotsInSyncListener(b_2 listener) {
        syncListeners.add(listener);
        listener.onEvent();
    }

    public void removeSnapshotsInSyncListener(b_2 listener) {
        d.a(() -> syncListeners.remove(listener));
    }

    public void raiseSnapshotsInSyncEvent() {
        d.a(() -> {
            for (b_2 listener : syncListeners) {
                listener.onEvent();
            }
        });
    }

    // Runs its tasks one after another, in order, on one background thread.
    public static final class Queue {
        private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
            Thread worker = new Thread(task, "firestore-queue");
            worker.setDaemon(true);
            return worker;
        });

        public void a(Runnable task) {
            thread.execute(task);
        }
    }
}
