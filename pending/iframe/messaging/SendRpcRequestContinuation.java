package iframe.messaging;

import R4.i_2;
import W4.a_2;
import X4.c_2;
import app.wallet.webview.IframeRequest;

/**
 * Holds the state of a suspended sendRpcRequest call.
 */
public final class SendRpcRequestContinuation extends c_2 {
    public IframeClient L$0;
    public IframeRequest L$1;
    public long L$2;
    public Object result;
    public final IframeClient this$0;
    public int label;

    public SendRpcRequestContinuation(IframeClient iframeClient, c_2 continuation) {
        super(continuation);
        this.this$0 = iframeClient;
    }

    /**
     * Sets the sign bit of label and re-enters sendRpcRequest as a resume.
     */
    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendRpcRequest = this.this$0.sendRpcRequest(null, null, null, this);
        // The suspended marker must pass through unchanged. Only a finished value is wrapped in
        // R4.i_2.
        return objSendRpcRequest == a_2.COROUTINE_SUSPENDED ? objSendRpcRequest : new i_2(objSendRpcRequest);
    }
}
