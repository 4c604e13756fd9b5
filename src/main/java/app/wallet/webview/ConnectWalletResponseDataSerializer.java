/*
 * Reads and writes ConnectWalletResponseData as a structure with one required string element,
 * entropyId, at index 0. The static block builds the single instance and its descriptor once.
 * deserialize and serialize both walk that descriptor, so its element index and name must agree
 * with the bitmask check in the ConnectWalletResponseData constructor.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ConnectWalletResponseDataSerializer implements GeneratedSerializer {
    public static final ConnectWalletResponseDataSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ConnectWalletResponseDataSerializer connectWalletResponseDataSerializer = new ConnectWalletResponseDataSerializer();
        instance = connectWalletResponseDataSerializer;
        // The element count 1 must match the one addElement call below. Its false argument marks
        // entropyId as required, not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.ConnectWalletResponseData", connectWalletResponseDataSerializer, 1);
        generatedDescriptor.addElement("entropyId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // reading stays 1 until the decoder reports DECODE_DONE. seen records whether entropyId
        // arrived, and the data constructor throws if it did not.
        int reading = 1;
        String entropyId = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = 0;
            } else {
                // DECODE_DONE stops the loop, 0 reads entropyId, and any other index throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If the input repeats entropyId, each read overwrites the last one and seen stays
                // 1.
                entropyId = composite.decodeStringElement(desc, 0);
                seen = 1;
            }
        }
        composite.endStructure(desc);
        return new ConnectWalletResponseData(seen, entropyId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectWalletResponseData data = (ConnectWalletResponseData) value;
        // A null value is rejected here, before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes entropyId at index 0, the same index deserialize accepts, so encoded output reads
        // back.
        composite.encodeStringElement(desc, 0, data.entropyId);
        composite.endStructure(desc);
    }
}
