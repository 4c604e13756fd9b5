// Stand-in: stands for an optimizer-merged Runnable of Firestore; kind 19 (the one used here) adds a
// snapshots-in-sync listener to the client.
package com.google.firebase.firestore.core;

public final class FirestoreClientRunnable implements Runnable {
    private final FirestoreClient client;
    private final AsyncEventListener listener;

    /**
     * Ignores kind: an instance of any kind adds the listener.
     */
    public FirestoreClientRunnable(int kind, FirestoreClient client, AsyncEventListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.addSnapshotsInSyncListener(listener);
    }
}
