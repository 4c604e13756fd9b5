/*
 * Holds the paused state of IframeClient.sendRpc so it can be resumed. On resumption,
 * invokeSuspend stores the incoming result and calls sendRpc again with this object.
 */
package iframe.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.wallet.webview.IFrameRequest;

public final class SendRpcContinuation extends ContinuationImpl {
    public IframeClient L$0;
    public IFrameRequest L$1;
    public long L$2;
    public Object result;
    public int label;
    public final IframeClient this$0;

    public SendRpcContinuation(IframeClient iframeClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = iframeClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set first. On re-entry, all three of sendRpc's other arguments
        // are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendRpc(null, null, null, this);
    }
}
