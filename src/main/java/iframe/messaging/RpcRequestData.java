/*
 * Bundles an RPC request with accessToken, entropyId, entropyIdVerifier, chainType and
 * hdWalletIndex. Values come either from the decoder, which passes a presence mask that must cover
 * all six elements, or from an EmbeddedWalletDetails together with a request. The static
 * serializers array is indexed by element position and holds the sealed-class serializer for
 * request at slot 5. RpcRequestDataSerializer reads that slot both when decoding and when
 * encoding.
 */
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

@Serializable
public final class RpcRequestData {
    public static final RpcRequestDataCompanion Companion = new RpcRequestDataCompanion();
    /**
     * Slots 0 to 4 stay null. Only slot 5 is read, by RpcRequestDataSerializer, for the request
     * element.
     */
    public static final KSerializer[] serializers;
    public final String accessToken;
    public final String chainType;
    public final int hdWalletIndex;
    public final String entropyId;
    public final String entropyIdVerifier;
    public final RpcRequest request;

    static {
        kotlin.reflect.KClass baseClass = Reflection.getOrCreateKotlinClass(RpcRequest.class);
        // subclasses and subclassSerializers are paired by position, so the Nth class is written
        // with the Nth serializer. A class added to one array needs its serializer at the same
        // position in the other.
        kotlin.reflect.KClass[] subclasses = {Reflection.getOrCreateKotlinClass(EthereumRpcRequestBody.class), Reflection.getOrCreateKotlinClass(SignMessageRequest.class)};
        KSerializer[] subclassSerializers = {EthereumRpcRequestBodySerializer.INSTANCE, SignMessageRequestSerializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        // The sealed serializer is named io.privy.sdk.webview.RpcRequestInfo. Only the two
        // subclasses listed above are registered with it, and it has no class annotations.
        serializers = new KSerializer[]{null, null, null, null, null, new SealedClassSerializer("io.privy.sdk.webview.RpcRequestInfo", baseClass, subclasses, subclassSerializers, classAnnotations)};
    }

    /**
     * Used by the decoder. All six bits must be set. For example, a payload without hdWalletIndex
     * gives 63 - 16 = 47, and since 47 & 63 is not 63, construction stops with a missing-field
     * error.
     */
    public RpcRequestData(int seen, String accessToken, String entropyId, String entropyIdVerifier, String chainType, int hdWalletIndex, RpcRequest request) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, RpcRequestDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.entropyId = entropyId;
        this.entropyIdVerifier = entropyIdVerifier;
        this.chainType = chainType;
        this.hdWalletIndex = hdWalletIndex;
        this.request = request;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RpcRequestData)) {
            return false;
        }
        RpcRequestData rpcRequestData = (RpcRequestData) other;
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
        // hdWalletIndex is a primitive int, so it is compared with != rather than with
        // Intrinsics.areEqual.
        if (this.hdWalletIndex != rpcRequestData.hdWalletIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.request, rpcRequestData.request);
    }

    public final int hashCode() {
        // The four strings are folded with combineHash, starting from accessToken's hash times 31.
        // Integer.hashCode(hdWalletIndex) is added, the sum is multiplied by 31, and request's
        // hash is added last.
        return this.request.hashCode() + ((Integer.hashCode(this.hdWalletIndex) + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.accessToken.hashCode() * 31, 31, this.entropyId), 31, this.entropyIdVerifier), 31, this.chainType)) * 31);
    }

    public final String toString() {
        return "RpcRequestData(accessToken=" + this.accessToken + ", entropyId=" + this.entropyId + ", entropyIdVerifier=" + this.entropyIdVerifier + ", chainType=" + this.chainType + ", hdWalletIndex=" + this.hdWalletIndex + ", request=" + this.request + ")";
    }

    /**
     * Builds an instance from an EmbeddedWalletDetails. entropyId and entropyIdVerifier come from
     * its entropyDetails, and chainType and hdWalletIndex come from the details object itself.
     * Only accessToken, the details object and entropyId pass through
     * Intrinsics.checkNotNullParameter, and rpcRequest is stored as given.
     */
    public RpcRequestData(String accessToken, EmbeddedWalletDetails embeddedWalletDetails, RpcRequest rpcRequest) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(embeddedWalletDetails, "embeddedWalletDetails");
        WalletEntropyDetails entropyDetails = embeddedWalletDetails.entropyDetails;
        String entropyIdVerifier = entropyDetails.entropyIdVerifier;
        String entropyId = entropyDetails.entropyId;
        Intrinsics.checkNotNullParameter(entropyId, "entropyId");
        String chainType = embeddedWalletDetails.chainType;
        this.accessToken = accessToken;
        this.entropyId = entropyId;
        this.entropyIdVerifier = entropyIdVerifier;
        this.chainType = chainType;
        this.hdWalletIndex = embeddedWalletDetails.hdWalletIndex;
        this.request = rpcRequest;
    }
}
