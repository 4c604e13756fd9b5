package auth.actions;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreClientProvider;
import com.google.firebase.firestore.RunnableEventListener;
import com.google.firebase.firestore.SnapshotsInSyncListenerRegistration;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.FirestoreClientRunnable;
import com.google.firebase.firestore.util.Executors;

import io.flutter.plugins.firebase.firestore.EventSinkRunnable;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class FirestoreStreamHandler implements EventChannel.StreamHandler, AuthStateSink {
    public final int mode;
    // Holds the coroutine scope in mode 0 and the listener registration otherwise.
    public Object coroutineScope;
    // Holds the event sink in mode 0 and the FirebaseFirestore instance otherwise.
    public Object target;
    // Mode 0: the collector started by onListen, stopped by onCancel so that a later listen does not add a
    // second one.
    private kotlinx.coroutines.Job authStateJob;

    /**
     * This form leaves target null, so target must be set to a FirebaseFirestore before onListen, which
     * casts and dereferences it.
     */
    public FirestoreStreamHandler() {
        mode = 1;
    }

    public FirestoreStreamHandler(CoroutineScope coroutineScope) {
        mode = 0;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void onCancel(Object arguments) {
        switch (mode) {
            case 0:
                // Clearing the sink makes onAuthStateChanged drop any later payloads.
                target = null;
                if (authStateJob != null) authStateJob.cancel((java.util.concurrent.CancellationException) null);
                return;
            default:
                SnapshotsInSyncListenerRegistration listenerRegistration = (SnapshotsInSyncListenerRegistration) coroutineScope;
                if (listenerRegistration != null) {
                    listenerRegistration.remove();
                    // Clearing the field makes a repeated onCancel a no-op.
                    coroutineScope = null;
                }
                return;
        }
    }

    // Mode 0: an auth-state event reaches the sink until onCancel clears it.
    @Override
    public final void onAuthStateChanged(Map<String, ?> state) {
        EventChannel.EventSink eventSink = (EventChannel.EventSink) target;
        if (eventSink != null) {
            eventSink.success(state);
        }
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        switch (mode) {
            case 0:
                target = events;
                authStateJob = ActionLauncher.launch((CoroutineScope) coroutineScope, new AuthStateListener(
                        this
                ));
                return;
            default:
                final EventSinkRunnable callback = new EventSinkRunnable(15, events);
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) target;
                Executor executor = Executors.DEFAULT_CALLBACK_EXECUTOR;
                RunnableEventListener eventListenerAdapter = new RunnableEventListener(callback);
                AsyncEventListener asyncListener = new AsyncEventListener(executor, eventListenerAdapter);
                FirestoreClientProvider clientProvider = firebaseFirestore.clientProvider;
                SnapshotsInSyncListenerRegistration listenerRegistration;
                // The registration is built under the client provider's lock right after the listener
                // task is queued, then stored so onCancel can remove it.
                synchronized (clientProvider) {
                    clientProvider.ensureConfigured();
                    FirestoreClient client = clientProvider.client;
                    client.verifyNotTerminated();
                    FirestoreClientRunnable task = new FirestoreClientRunnable(19, client, asyncListener);
                    client.asyncQueue.enqueueAndForget(task);
                    listenerRegistration = new SnapshotsInSyncListenerRegistration(asyncListener, client);
                }
                coroutineScope = listenerRegistration;
                return;
        }
    }
}
