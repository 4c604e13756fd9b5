package iframe.messaging;

import java.lang.annotation.Annotation;

/**
 * Builds the serializer used for any RpcRequest value.
 */
public final class RpcRequestInfoCompanion {
    public static final RpcRequestInfoCompanion INSTANCE = new RpcRequestInfoCompanion();

    /**
     * Creates a new G5.h on each call, with the same class and serializer pairing as
     * RpcRequestData.serializers[5]. The two must be kept in step.
     */
    public final G5.a_2 serializer() {
        kotlin.reflect.KClass kClassOrCreateKotlinClass = f5.s_2.a(RpcRequest.class);
        kotlin.reflect.KClass[] kClassArr = {f5.s_2.a(EthereumRpcRequestBody.class), f5.s_2.a(SignMessageRequest.class)};
        kotlinx.serialization.KSerializer[] serializerSourceArr = {EthereumRpcRequestBodySerializer.INSTANCE, SignMessageRequestSerializer.INSTANCE};
        Annotation[] annotationArr = new Annotation[0];
        return new G5.h("io.privy.sdk.webview.RpcRequestInfo", kClassOrCreateKotlinClass, kClassArr, serializerSourceArr, annotationArr);
    }
}
