// Stand-in: stands for Firestore's async queue: it runs its tasks one after another, in order, on one
// background thread.
package com.google.firebase.firestore.util;

import java.util.concurrent.ExecutorService;

public final class AsyncQueue {
    private final ExecutorService thread = java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
        Thread worker = new Thread(task, "firestore-queue");
        worker.setDaemon(true);
        return worker;
    });

    public void enqueueAndForget(Runnable task) {
        thread.execute(task);
    }
}
