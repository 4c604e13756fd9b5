/*
 * Coroutine body that raises a window 'message' event carrying $eventData in the page of an
 * IframeClient. invoke builds a fresh instance through create and runs invokeSuspend at once.
 * invokeSuspend wraps the data in a dispatch script, logs it and evaluates it in the client's
 * WebView. A JsResultCallback numbered 7 then logs the value the script returns.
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
 * Same dispatch as the other *Dispatch classes, except for the number passed to
 * JsResultCallback.
 */
public final class CreateEthereumWalletDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $eventData;
    public final IframeClient this$0;

    public CreateEthereumWalletDispatch(String eventData, IframeClient iframeClient, Continuation continuation) {
        // Arity 2 matches the scope and completion arguments that invoke receives.
        super(2, continuation);
        this.$eventData = eventData;
        this.this$0 = iframeClient;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreateEthereumWalletDispatch(this.$eventData, this.this$0, continuation);
    }

    /**
     * Runs the body at once. The body has no suspension point, so this returns unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        CreateEthereumWalletDispatch dispatchEvent = (CreateEthereumWalletDispatch) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        dispatchEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming value holds a failure, so no script runs after a failed
        // resume.
        ResultKt.throwOnFailure(result);
        // $eventData goes into the script unquoted, so it must already be valid JavaScript, for
        // example JSON text.
        String script = StringBuilders.appendAndToString(new StringBuilder("window.dispatchEvent(new MessageEvent('message', { data: "), this.$eventData, "}));");
        String message = "Dispatching event: " + script;
        IframeClient iframeClient = this.this$0;
        // The script is logged before evaluation, and the later 'Dispatch 7 evaluated' line from
        // JsResultCallback completes the pair.
        iframeClient.logInfo(message);
        ((WebView) iframeClient.webView).evaluateJavascript(script, new JsResultCallback(iframeClient, 7));
        return Unit.INSTANCE;
    }
}
