/*
 * Holds the suspended state of WalletBridge.waitUntilReady. label marks the resume point, result
 * holds the value it resumes with, and savedBridge holds the bridge. invokeSuspend stores the
 * value, sets the resume flag in label and calls waitUntilReady again with this frame.
 */
package iframe.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for resuming WalletBridge.waitUntilReady after a suspension.
 */
public final class WalletBridgeWaitUntilReadyContinuation extends ContinuationImpl {
    public WalletBridge savedBridge;
    public Object result;
    public int label;
    public final WalletBridge owner;

    public WalletBridgeWaitUntilReadyContinuation(WalletBridge owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to flag a resume; the lower bits still hold the state label.
        this.label |= Integer.MIN_VALUE;
        return owner.waitUntilReady(this);
    }
}
