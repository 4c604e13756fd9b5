// Stand-in: stands for an optimizer-merged Runnable of Firestore; kind 19 (the one used here) adds a
// snapshots-in-sync listener to the client.
package J0;

public final class e_2 implements Runnable {
    private final g2.r_2 client;
    private final g2.b_2 listener;

    public e_2(int kind, g2.r_2 client, g2.b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.addSnapshotsInSyncListener(listener);
    }
}
