// Stand-in: stands for Firestore's snapshots-in-sync listener registration: remove() mutes the
// listener and takes it off the client.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;

public final class SnapshotsInSyncListenerRegistration {
    private final AsyncEventListener listener;
    private final FirestoreClient client;

    public SnapshotsInSyncListenerRegistration(AsyncEventListener listener, FirestoreClient client) {
        this.listener = listener;
        this.client = client;
    }

    public void remove() {
        listener.mute();
        client.removeSnapshotsInSyncListener(listener);
    }
}
