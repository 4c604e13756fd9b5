// Stand-in: stands for Firestore's executors under their obfuscated name; a is the callback executor.
package n2;

public final class k_2 {
    public static final C.b_2 a = new C.b_2();
}
