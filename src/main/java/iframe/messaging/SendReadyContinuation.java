/*
 * Holds the paused state of IframeClient.sendReady, namely the result delivered on resumption and
 * a label. Unlike the sibling continuations, it keeps no further fields.
 */
package iframe.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendReadyContinuation extends ContinuationImpl {
    public Object result;
    public final IframeClient this$0;
    public int label;

    public SendReadyContinuation(IframeClient iframeClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = iframeClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set, and then sendReady is entered again with this object as
        // its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendReady(this);
    }
}
