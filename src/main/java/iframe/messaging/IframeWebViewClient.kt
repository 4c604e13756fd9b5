/*
 * Ties the wallet page's WebView back to the IframeClient log. IframeWebViewClient logs each
 * finished page load with its URL, and JsResultCallback logs the value each evaluated script
 * returns, tagged with its dispatch number.
 */
package iframe.messaging

import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient

/** Logs the wallet page's loading. */
class IframeWebViewClient(private val client: IframeClient) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // Called for every finished load, so a reload is logged again.
        client.logInfo("Wallet page loaded: $url")
    }
}

/** Logs what the page's script returned for the dispatch numbered [kind]. */
class JsResultCallback(private val client: IframeClient, private val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        client.logInfo("Dispatch $kind evaluated: $value")
    }
}

/** The wallet page client under the name the wallet connector uses. */
typealias WalletWebView = IframeClient
