// Stand-in: stands for the listener Firestore wraps a snapshots-in-sync Runnable in, under its
// obfuscated name.
package d2;

public final class D_2 {
    private final Runnable runnable;

    public D_2(Runnable runnable) {
        this.runnable = runnable;
    }

    public void onEvent() {
        runnable.run();
    }
}
