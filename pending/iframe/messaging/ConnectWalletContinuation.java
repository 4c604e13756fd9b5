package iframe.messaging;

import X4.c_2;
import app.wallet.webview.IframeRequest;

/**
 * Holds the state of a suspended connectWallet call. L$0 to L$2 keep its values across the
 * suspension.
 */
public final class ConnectWalletContinuation extends c_2 {
    public IframeClient L$0;
    public IframeRequest L$1;
    public long L$2;
    public Object result;
    public final IframeClient this$0;
    public int label;

    public ConnectWalletContinuation(IframeClient iframeClient, c_2 continuation) {
        super(continuation);
        this.this$0 = iframeClient;
    }

    /**
     * Stores the resumed value and sets the sign bit of label so the re-entry counts as a resume.
     */
    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectWallet(null, null, this);
    }
}
