/*
 * Builds the polymorphic serializer for every reply the page can send, pairing each reply class
 * with its serializer.
 */
package app.wallet.webview;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Serializer of any page reply: the "event" key (JsonDiscriminatorAnnotation) names the reply
 * class by its serial name. An rpc reply keeps its response data as a JSON element.
 */
public final class WebViewMessageCompanion {
    public static final WebViewMessageCompanion $$INSTANCE = new WebViewMessageCompanion();

    public final KSerializer serializer() {
        // The two arrays pair by position: index 4 is CreateSolanaWalletResponse in both, so a new
        // reply goes into both at the same place.
        KClass[] replies = {Reflection.getOrCreateKotlinClass(IFrameReadyResponse.class), Reflection.getOrCreateKotlinClass(ConnectWalletResponse.class),
                Reflection.getOrCreateKotlinClass(CreateAdditionalWalletResponse.class), Reflection.getOrCreateKotlinClass(CreateEthereumWalletResponse.class),
                Reflection.getOrCreateKotlinClass(CreateSolanaWalletResponse.class), Reflection.getOrCreateKotlinClass(RecoverWalletResponse.class),
                Reflection.getOrCreateKotlinClass(WalletRpcResponse.class)};
        // Three entries are Java singletons and four come from Companion.serializer(); each must
        // handle the class at its index.
        KSerializer[] serializers = {IFrameReadySerializer.instance, ConnectWalletResponse.Companion.serializer(),
                CreateAdditionalWalletResponse.Companion.serializer(), CreateEthereumWalletResponse.Companion.serializer(),
                CreateSolanaWalletResponseSerializer.instance, RecoverWalletSerializer.instance,
                WalletRpcResponse.Companion.serializer(JsonElementSerializer.INSTANCE)};
        // Each call builds a new SealedClassSerializer; decoding an event value that names no
        // listed class fails with a serialization error.
        return new SealedClassSerializer("io.privy.wallet.webview.WebViewMessage", Reflection.getOrCreateKotlinClass(WebViewMessage.class), replies, serializers,
                new Annotation[]{new JsonDiscriminatorAnnotation()});
    }
}
