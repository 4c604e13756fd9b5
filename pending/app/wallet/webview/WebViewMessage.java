package app.wallet.webview;

@G5.j_2
@L5.j_2
public interface WebViewMessage {
    WebViewMessageCompanion Companion = WebViewMessageCompanion.$$INSTANCE;
}
