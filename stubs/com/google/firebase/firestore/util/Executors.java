// Stand-in: stands for Firestore's executors; DEFAULT_CALLBACK_EXECUTOR is the callback executor.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.MainThreadExecutor;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor DEFAULT_CALLBACK_EXECUTOR = new MainThreadExecutor();
}
