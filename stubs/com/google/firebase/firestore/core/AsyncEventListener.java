// Stand-in: stands for Firestore's async event listener: it hands each event to its executor and drops
// it there once muted.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.RunnableEventListener;

import java.util.concurrent.Executor;

public final class AsyncEventListener {
    private final Executor executor;
    private final RunnableEventListener listener;
    private volatile boolean muted;

    public AsyncEventListener(Executor executor, RunnableEventListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onEvent() {
        executor.execute(() -> {
            if (!muted) {
                listener.onEvent();
            }
        });
    }

    public void mute() {
        muted = true;
    }
}
