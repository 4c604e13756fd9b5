/*
 * Holds the paused state of IframeClient.createSolanaWallet so it can be resumed. On resumption,
 * invokeSuspend stores the incoming result and calls createSolanaWallet again with this object.
 */
package iframe.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.wallet.webview.IFrameRequest;

public final class CreateSolanaWalletContinuation extends ContinuationImpl {
    public IFrameRequest L$0;
    public IframeClient L$1;
    public long L$2;
    public Object result;
    public final IframeClient this$0;
    public int label;

    public CreateSolanaWalletContinuation(IframeClient iframeClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = iframeClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before createSolanaWallet is entered again. Both of its
        // other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSolanaWallet(null, null, this);
    }
}
