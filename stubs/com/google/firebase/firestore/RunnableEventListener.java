// Stand-in: stands for the event listener Firestore wraps a snapshots-in-sync Runnable in.
package com.google.firebase.firestore;

public final class RunnableEventListener {
    private final Runnable runnable;

    public RunnableEventListener(Runnable runnable) {
        this.runnable = runnable;
    }

    public void onEvent() {
        runnable.run();
    }
}
