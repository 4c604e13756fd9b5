/*
 * Common type of the webview messages; in JSON, the event property selects the concrete type.
 */
package app.wallet.webview;

import kotlinx.serialization.Serializable;

@Serializable
@kotlinx.serialization.json.JsonClassDiscriminator(discriminator = "event")
public interface WebViewMessage {
    WebViewMessageCompanion Companion = WebViewMessageCompanion.$$INSTANCE;
}
