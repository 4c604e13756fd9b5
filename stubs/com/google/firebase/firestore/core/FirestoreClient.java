// Stand-in: stands for Firestore's client: its serial work queue (asyncQueue), the terminated check
// (verifyNotTerminated), and the snapshots-in-sync listeners, which hear once when added and once on
// every sync round. Without a backend a round is raised by raiseSnapshotsInSyncEvent().
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.util.AsyncQueue;

import java.util.ArrayList;
import java.util.List;

public final class FirestoreClient {
    public final AsyncQueue asyncQueue = new AsyncQueue();
    // Touched on the queue's thread only.
    private final List<AsyncEventListener> syncListeners = new ArrayList<>();

    // The stand-in's client is never terminated, so the check always passes.
    public void verifyNotTerminated() {
    }

    public void addSnapshotsInSyncListener(AsyncEventListener listener) {
        syncListeners.add(listener);
        listener.onEvent();
    }

    public void removeSnapshotsInSyncListener(AsyncEventListener listener) {
        asyncQueue.enqueueAndForget(() -> syncListeners.remove(listener));
    }

    public void raiseSnapshotsInSyncEvent() {
        asyncQueue.enqueueAndForget(() -> {
            for (AsyncEventListener listener : syncListeners) {
                listener.onEvent();
            }
        });
    }
}
