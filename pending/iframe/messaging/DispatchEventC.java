package iframe.messaging;

import G2.D_2;
import R4.v_2;
import V4.c_2;
import W4.a_2;
import X4.i_2;
import android.webkit.WebView;
import e5.p_2;
import f3.d_2;
import n5.x_2;
import x.h;

/**
 * Same dispatch as the other DispatchEvent classes, except for the number passed to
 * JsResultCallback.
 */
public final class DispatchEventC extends i_2 implements p_2 {
    public final String $eventData;
    public final IframeClient this$0;

    public DispatchEventC(String str, IframeClient iframeClient, c_2 continuation) {
        super(2, continuation);
        this.$eventData = str;
        this.this$0 = iframeClient;
    }

    @Override
    public final c_2 k(c_2 continuation, Object obj) {
        return new DispatchEventC(this.$eventData, this.this$0, continuation);
    }

    /**
     * Runs the body at once. The body has no suspension point, so this returns unit.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        DispatchEventC dispatchEvent = (DispatchEventC) k((c_2) obj2, coroutineScope);
        v_2 unit = v_2.a;
        dispatchEvent.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        D_2.s0(obj);
        // $eventData goes into the script unquoted, so it must already be valid JavaScript, for
        // example JSON text.
        String strFinish = d_2.g(new StringBuilder("window.dispatchEvent(new MessageEvent('message', { data: "), this.$eventData, "}));");
        String message = h.c("Dispatching event: ", strFinish);
        IframeClient iframeClient = this.this$0;
        iframeClient.logInfo(message);
        ((WebView) iframeClient.webView).evaluateJavascript(strFinish, new JsResultCallback(iframeClient, 5));
        return v_2.a;
    }
}
