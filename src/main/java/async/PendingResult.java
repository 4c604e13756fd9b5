/*
 * All state is guarded by the object's monitor, and the first complete or fail wins, so later
 * calls return without effect. A listener added while pending is queued as a task that reads the
 * value field only when it runs, and finish copies and clears that queue under the lock, then runs
 * the copy outside it.
 */
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A result that completes once, with a value or with an exception. Success listeners run on their
 * executor once it succeeds, at once if it already has; they never run after a failure.
 */
public final class PendingResult {
    private final List<Runnable> successListeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Exception failure;

    public void addSuccessListener(Executor executor, Consumer<Object> listener) {
        synchronized (this) {
            if (!done) {
                successListeners.add(() -> executor.execute(() -> listener.accept(value)));
                return;
            }
        }
        // Reached only after done was seen true under the lock; finish wrote failure in that same
        // locked block, so this check sees the stored outcome.
        if (failure == null) {
            executor.execute(() -> listener.accept(value));
        }
    }

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Exception failure) {
        finish(null, failure);
    }

    private void finish(Object value, Exception failure) {
        List<Runnable> listeners;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            listeners = new ArrayList<>(successListeners);
            successListeners.clear();
        }
        // On failure the copied listeners are dropped unrun. fail(null) arrives here like
        // complete(null) and runs them with a null value.
        if (failure == null) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }
}
