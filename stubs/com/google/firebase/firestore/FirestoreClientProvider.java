// Stand-in: stands for Firestore's client provider: callers lock on it, ensureConfigured() makes the
// client on first use, client holds it.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreClientProvider {
    public FirestoreClient client;

    public void ensureConfigured() {
        if (client == null) {
            client = new FirestoreClient();
        }
    }
}
