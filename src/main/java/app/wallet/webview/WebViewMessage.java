package app.wallet.webview;

@G5.j_2
@kotlinx.serialization.json.JsonClassDiscriminator(discriminator = "event")
public interface WebViewMessage {
    WebViewMessageCompanion Companion = WebViewMessageCompanion.$$INSTANCE;
}
