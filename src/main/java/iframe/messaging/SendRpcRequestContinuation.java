/*
 * Holds the paused state of IframeClient.sendRpcRequest so it can be resumed. Unlike the sibling
 * continuations, it passes a finished return value through util.ResultBoxing.boxResult before
 * handing it back.
 */
package iframe.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.wallet.webview.IFrameRequest;

public final class SendRpcRequestContinuation extends ContinuationImpl {
    public IframeClient L$0;
    public IFrameRequest L$1;
    public long L$2;
    public Object result;
    public final IframeClient this$0;
    public int label;

    public SendRpcRequestContinuation(IframeClient iframeClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = iframeClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // sendRpcRequest is entered again with null for its first three arguments and this object
        // as the continuation, after the sign bit of label has been set.
        Object callResult = this.this$0.sendRpcRequest(null, null, null, this);
        // The suspended marker must pass through unchanged. Only a finished value is wrapped in
        // kotlin.Result.
        return callResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? callResult : util.ResultBoxing.boxResult(callResult);
    }
}
