/*
 * Keeps the latest Amount in a volatile field, so get sees the last write from any thread.
 */
package amount;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds an amount. set replaces it at once; setAsync replaces it later, on the main thread.
 */
public final class AmountHolder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Amount amount;

    public AmountHolder(Amount amount) {
        this.amount = amount;
    }

    public Amount get() {
        return amount;
    }

    public void set(Amount amount) {
        this.amount = amount;
    }

    public void setAsync(Amount amount) {
        // Until the main looper runs this message, get still returns the previous amount.
        mainHandler.post(() -> this.amount = amount);
    }
}
