package iframe.messaging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.webkit.WebView;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.StringBuilders;

/**
 * Coroutine body that logs a message and then posts $eventData to the page's message listeners. It
 * differs from the other *Dispatch classes only in the number passed to JsResultCallback.
 */
public final class PostMessageDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $eventData;
    public final IframeClient this$0;

    public PostMessageDispatch(String str, IframeClient iframeClient, Continuation continuation) {
        super(2, continuation);
        this.$eventData = str;
        this.this$0 = iframeClient;
    }

    /**
     * Builds a fresh instance for each run, so every run is bound to its own continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostMessageDispatch(this.$eventData, this.this$0, continuation);
    }

    /**
     * Runs the body straight away with the unit value. The body never suspends, so unit is always
     * the result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PostMessageDispatch dispatchEvent = (PostMessageDispatch) create(coroutineScope, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        dispatchEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // $eventData is inserted after "data:" with no quoting added here, so it must already be a
        // valid JavaScript expression such as JSON text.
        String strFinish = StringBuilders.appendAndToString(new StringBuilder("window.dispatchEvent(new MessageEvent('message', { data: "), this.$eventData, "}));");
        String message = "Dispatching event: " + strFinish;
        IframeClient iframeClient = this.this$0;
        iframeClient.logInfo(message);
        ((WebView) iframeClient.webView).evaluateJavascript(strFinish, new JsResultCallback(iframeClient, 3));
        return Unit.INSTANCE;
    }
}
