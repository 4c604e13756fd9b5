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

    public CreateEthereumWalletDispatch(String str, IframeClient iframeClient, Continuation continuation) {
        super(2, continuation);
        this.$eventData = str;
        this.this$0 = iframeClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateEthereumWalletDispatch(this.$eventData, this.this$0, continuation);
    }

    /**
     * Runs the body at once. The body has no suspension point, so this returns unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        CreateEthereumWalletDispatch dispatchEvent = (CreateEthereumWalletDispatch) create(coroutineScope, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        dispatchEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // $eventData goes into the script unquoted, so it must already be valid JavaScript, for
        // example JSON text.
        String strFinish = StringBuilders.appendAndToString(new StringBuilder("window.dispatchEvent(new MessageEvent('message', { data: "), this.$eventData, "}));");
        String message = "Dispatching event: " + strFinish;
        IframeClient iframeClient = this.this$0;
        iframeClient.logInfo(message);
        ((WebView) iframeClient.webView).evaluateJavascript(strFinish, new JsResultCallback(iframeClient, 7));
        return Unit.INSTANCE;
    }
}
