package iframe.messaging;

import X4.c_2;

/**
 * Holds the state of a suspended sendReady call. It stores no locals, only result and label.
 */
public final class SendReadyContinuation extends c_2 {
    public Object result;
    public final IframeClient this$0;
    public int label;

    public SendReadyContinuation(IframeClient iframeClient, c_2 continuation) {
        super(continuation);
        this.this$0 = iframeClient;
    }

    /**
     * Sets the sign bit of label so that the static sendReady treats this call as a resume.
     */
    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IframeClient.sendReady(this.this$0, this);
    }
}
