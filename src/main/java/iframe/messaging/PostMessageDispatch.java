/*
 * Coroutine body that raises a window 'message' event carrying $eventData in the page of an
 * IframeClient, then lets a JsResultCallback numbered 3 log the script's return value. invoke goes
 * through create and invokeSuspend without suspending, so the script reaches the WebView before
 * invoke returns. For eventData {"id":"1"} the evaluated script is window.dispatchEvent(new
 * MessageEvent('message', { data: {"id":"1"}}));.
 */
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

    public PostMessageDispatch(String eventData, IframeClient iframeClient, Continuation continuation) {
        // Arity 2 matches the scope and completion arguments of invoke.
        super(2, continuation);
        this.$eventData = eventData;
        this.this$0 = iframeClient;
    }

    /**
     * Builds a fresh instance for each run, so every run is bound to its own continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostMessageDispatch(this.$eventData, this.this$0, continuation);
    }

    /**
     * Runs the body straight away with the unit value. The body never suspends, so unit is always
     * the result.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        PostMessageDispatch dispatchEvent = (PostMessageDispatch) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        dispatchEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any script is built or logged.
        ResultKt.throwOnFailure(result);
        // $eventData is inserted after "data:" with no quoting added here, so it must already be a
        // valid JavaScript expression such as JSON text.
        String script = StringBuilders.appendAndToString(new StringBuilder("window.dispatchEvent(new MessageEvent('message', { data: "), this.$eventData, "}));");
        String message = "Dispatching event: " + script;
        IframeClient iframeClient = this.this$0;
        // The full script is logged before it runs, so the log shows exactly what was evaluated,
        // followed later by the 'Dispatch 3 evaluated' line.
        iframeClient.logInfo(message);
        ((WebView) iframeClient.webView).evaluateJavascript(script, new JsResultCallback(iframeClient, 3));
        return Unit.INSTANCE;
    }
}
