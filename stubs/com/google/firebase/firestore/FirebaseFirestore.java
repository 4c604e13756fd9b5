// Stand-in: stands for Firestore's entry object (not served here); k is its client provider.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    public final N3.c_2 k = new N3.c_2();
}
