// Stand-in: stands for Firestore's async event listener under its obfuscated name: it hands each
// event to its executor and drops it there once muted.
package g2;

import java.util.concurrent.Executor;

public final class b_2 {
    private final Executor executor;
    private final d2.D_2 listener;
    private volatile boolean muted;

    public b_2(Executor executor, d2.D_2 listener) {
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
