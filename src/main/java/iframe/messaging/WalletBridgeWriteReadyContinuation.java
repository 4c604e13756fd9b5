/*
 * Holds the suspended state of WalletBridge.writeReady. label is the resume point, and result is
 * the resume value. savedBridge, savedContinuation and savedFlag keep the bridge, a Mutex and a
 * boolean across the suspension.
 */
package iframe.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for resuming WalletBridge.writeReady. It keeps a flag besides the bridge and the
 * continuation.
 */
public final class WalletBridgeWriteReadyContinuation extends ContinuationImpl {
    public WalletBridge savedBridge;
    public kotlinx.coroutines.sync.Mutex savedContinuation;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final WalletBridge owner;

    public WalletBridgeWriteReadyContinuation(WalletBridge owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, while the lower bits keep the state label.
        this.label |= Integer.MIN_VALUE;
        // Every resume passes false as the flag argument.
        return owner.writeReady(false, this);
    }
}
