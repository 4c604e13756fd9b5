package iframe.messaging;

import app.wallet.EmbeddedWalletDetails;
import app.wallet.WalletEntropyDetails;
import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import util.HashUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Request payload for an RPC call: credentials, wallet identity fields and the request itself.
 */
@Serializable
public final class RpcRequestData {
    public static final RpcRequestDataCompanion Companion = new RpcRequestDataCompanion();
    /**
     * Indexed like the descriptor elements. Only slot 5 is non-null, because only the request
     * needs a serializer chosen by its runtime class.
     */
    public static final KSerializer[] serializers;
    public final String accessToken;
    public final String chainType;
    public final int hdWalletIndex;
    public final String entropyId;
    public final String entropyIdVerifier;
    public final RpcRequest request;

    static {
        kotlin.reflect.KClass kClassOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(RpcRequest.class);
        // kClassArr and serializerSourceArr are paired by position, so the Nth class is written
        // with the Nth serializer. A class added to one array needs its serializer at the same
        // position in the other.
        kotlin.reflect.KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(EthereumRpcRequestBody.class), Reflection.getOrCreateKotlinClass(SignMessageRequest.class)};
        KSerializer[] serializerSourceArr = {EthereumRpcRequestBodySerializer.INSTANCE, SignMessageRequestSerializer.INSTANCE};
        Annotation[] annotationArr = new Annotation[0];
        serializers = new KSerializer[]{null, null, null, null, null, new SealedClassSerializer("io.privy.sdk.webview.RpcRequestInfo", kClassOrCreateKotlinClass, kClassArr, serializerSourceArr, annotationArr)};
    }

    /**
     * Used by the decoder. All six mask bits must be set. For example, 31 (without the request)
     * fails because 31 & 63 != 63.
     */
    public RpcRequestData(int i, String str, String str2, String str3, String str4, int i2, RpcRequest rpcRequest) {
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, RpcRequestDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = str;
        this.entropyId = str2;
        this.entropyIdVerifier = str3;
        this.chainType = str4;
        this.hdWalletIndex = i2;
        this.request = rpcRequest;
    }

    /**
     * Compares all six fields, including hdWalletIndex by value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RpcRequestData)) {
            return false;
        }
        RpcRequestData rpcRequestData = (RpcRequestData) obj;
        if (!Intrinsics.areEqual(this.accessToken, rpcRequestData.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entropyId, rpcRequestData.entropyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entropyIdVerifier, rpcRequestData.entropyIdVerifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chainType, rpcRequestData.chainType)) {
            return false;
        }
        if (this.hdWalletIndex != rpcRequestData.hdWalletIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.request, rpcRequestData.request);
    }

    /**
     * Uses the same six fields as equals, so equal objects hash equally.
     */
    public final int hashCode() {
        return this.request.hashCode() + ((Integer.hashCode(this.hdWalletIndex) + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.accessToken.hashCode() * 31, 31, this.entropyId), 31, this.entropyIdVerifier), 31, this.chainType)) * 31);
    }

    public final String toString() {
        return "RpcRequestData(accessToken=" + this.accessToken + ", entropyId=" + this.entropyId + ", entropyIdVerifier=" + this.entropyIdVerifier + ", chainType=" + this.chainType + ", hdWalletIndex=" + this.hdWalletIndex + ", request=" + this.request + ")";
    }

    /**
     * Builds the payload from a wallet's details. entropyId, entropyIdVerifier, chainType and
     * hdWalletIndex all come from embeddedWalletDetails.
     */
    public RpcRequestData(String str, EmbeddedWalletDetails embeddedWalletDetails, RpcRequest rpcRequest) {
        Intrinsics.checkNotNullParameter(str, "accessToken");
        Intrinsics.checkNotNullParameter(embeddedWalletDetails, "embeddedWalletDetails");
        WalletEntropyDetails entropyDetails = embeddedWalletDetails.entropyDetails;
        String entropyIdVerifier = entropyDetails.entropyIdVerifier;
        String entropyId = entropyDetails.entropyId;
        Intrinsics.checkNotNullParameter(entropyId, "entropyId");
        String chainType = embeddedWalletDetails.chainType;
        this.accessToken = str;
        this.entropyId = entropyId;
        this.entropyIdVerifier = entropyIdVerifier;
        this.chainType = chainType;
        this.hdWalletIndex = embeddedWalletDetails.hdWalletIndex;
        this.request = rpcRequest;
    }
}
