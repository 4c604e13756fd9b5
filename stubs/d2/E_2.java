// Stand-in: stands for Firestore's snapshots-in-sync listener registration under its obfuscated
// name: remove() mutes the listener and takes it off the client.
package d2;

public final class E_2 {
    private final g2.b_2 listener;
    private final g2.r_2 client;

    public E_2(g2.b_2 listener, g2.r_2 client) {
        this.listener = listener;
        this.client = client;
    }

    public void remove() {
        listener.mute();
        client.removeSnapshotsInSyncListener(listener);
    }
}
