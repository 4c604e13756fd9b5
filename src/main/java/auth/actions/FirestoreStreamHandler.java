package auth.actions;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.Executors;

import d2.D_2;
import d2.E_2;

import g3.g_2;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class FirestoreStreamHandler implements g3.h, StreamHandler {
    public final int mode;
    // Holds the coroutine scope in mode 0 and the listener registration otherwise.
    public Object coroutineScope;
    // Holds the event sink in mode 0 and the FirebaseFirestore instance otherwise.
    public Object target;
    // Mode 0: the collector started by b, stopped by h so that a later listen does not add a second one.
    private kotlinx.coroutines.Job authStateJob;

    /**
     * This form leaves target null, so target must be set to a FirebaseFirestore before b, which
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
    public final void h() {
        switch (mode) {
            case 0:
                // Clearing the sink makes onAuthStateChanged drop any later payloads.
                target = null;
                if (authStateJob != null) authStateJob.cancel((java.util.concurrent.CancellationException) null);
                return;
            default:
                E_2 listenerRegistration = (E_2) coroutineScope;
                if (listenerRegistration != null) {
                    listenerRegistration.remove();
                    // Clearing the field makes a repeated h() a no-op.
                    coroutineScope = null;
                }
                return;
        }
    }

    // Mode 0: an auth-state event reaches the sink until h() clears it.
    @Override
    public final void onAuthStateChanged(Map<String, ?> state) {
        g_2 eventSink = (g_2) target;
        if (eventSink != null) {
            eventSink.c(state);
        }
    }

    @Override
    public final void b(g_2 events) {
        switch (mode) {
            case 0:
                target = events;
                authStateJob = ActionLauncher.launch((CoroutineScope) coroutineScope, new AuthStateListener(
                        this
                ));
                return;
            default:
                final J0.m_2 callback = new J0.m_2(15, events);
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) target;
                Executor executor = Executors.DEFAULT_CALLBACK_EXECUTOR;
                D_2 eventListenerAdapter = new D_2(callback);
                g2.b_2 listenerWrapper = new g2.b_2(executor, eventListenerAdapter);
                N3.c_2 firestoreClient = firebaseFirestore.k;
                E_2 listenerRegistration;
                // The registration is built under the client lock right after the listener task is
                // queued, then stored so h() can remove it.
                synchronized (firestoreClient) {
                    firestoreClient.B();
                    g2.r_2 listenerEngine = (g2.r_2) firestoreClient.f;
                    listenerEngine.e();
                    J0.e_2 task = new J0.e_2(19, listenerEngine, listenerWrapper);
                    listenerEngine.d.a(task);
                    listenerRegistration = new E_2(listenerWrapper, listenerEngine);
                }
                coroutineScope = listenerRegistration;
                return;
        }
    }
}
