/*
 * Exposes postMessage to page JavaScript through Android's JavascriptInterface. Each message
 * string is logged and then handed to the MessageSink supplied at construction.
 */
package iframe.messaging;

import android.util.Log;
import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewMessageBridge {
    public final MessageSink messageSink;

    public WebViewMessageBridge(MessageSink messageSink) {
        this.messageSink = messageSink;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("WebViewMessage", "Message from JS: " + message);
        messageSink.send(message);
    }
}
