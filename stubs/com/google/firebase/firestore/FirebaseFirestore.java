// Stand-in: stands for Firestore's entry object (not served here); clientProvider is its client provider.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    public final FirestoreClientProvider clientProvider = new FirestoreClientProvider();
}
