package iframe.messaging;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Builds the serializer used for any RpcRequest value.
 */
public final class RpcRequestInfoCompanion {
    public static final RpcRequestInfoCompanion INSTANCE = new RpcRequestInfoCompanion();

    /**
     * Creates a new SealedClassSerializer on each call, with the same class and serializer pairing as
     * RpcRequestData.serializers[5]. The two must be kept in step.
     */
    public final KSerializer serializer() {
        kotlin.reflect.KClass baseClass = Reflection.getOrCreateKotlinClass(RpcRequest.class);
        kotlin.reflect.KClass[] subclasses = {Reflection.getOrCreateKotlinClass(EthereumRpcRequestBody.class), Reflection.getOrCreateKotlinClass(SignMessageRequest.class)};
        KSerializer[] subclassSerializers = {EthereumRpcRequestBodySerializer.INSTANCE, SignMessageRequestSerializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer("io.privy.sdk.webview.RpcRequestInfo", baseClass, subclasses, subclassSerializers, classAnnotations);
    }
}
