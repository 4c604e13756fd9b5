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
 * Coroutine body that logs a message and then posts $eventData to the page's message listeners. It
 * differs from the other DispatchEvent classes only in the number passed to JsResultCallback.
 */
public final class DispatchEventA extends i_2 implements p_2 {
    public final String $eventData;
    public final IframeClient this$0;

    public DispatchEventA(String str, IframeClient iframeClient, c_2 continuation) {
        super(2, continuation);
        this.$eventData = str;
        this.this$0 = iframeClient;
    }

    /**
     * Builds a fresh instance for each run, so every run is bound to its own continuation.
     */
    @Override
    public final c_2 k(c_2 continuation, Object obj) {
        return new DispatchEventA(this.$eventData, this.this$0, continuation);
    }

    /**
     * Runs the body straight away with the unit value. The body never suspends, so unit is always
     * the result.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        DispatchEventA dispatchEvent = (DispatchEventA) k((c_2) obj2, coroutineScope);
        v_2 unit = v_2.a;
        dispatchEvent.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        D_2.s0(obj);
        // $eventData is inserted after "data:" with no quoting added here, so it must already be a
        // valid JavaScript expression such as JSON text.
        String strFinish = d_2.g(new StringBuilder("window.dispatchEvent(new MessageEvent('message', { data: "), this.$eventData, "}));");
        String message = h.c("Dispatching event: ", strFinish);
        IframeClient iframeClient = this.this$0;
        iframeClient.logInfo(message);
        ((WebView) iframeClient.webView).evaluateJavascript(strFinish, new JsResultCallback(iframeClient, 3));
        return v_2.a;
    }
}
