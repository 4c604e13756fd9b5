/*
 * Converts OtpInitResponse to and from a structure with one required boolean element named
 * success, using kotlinx.serialization encoders. A single descriptor built in the static block is
 * shared by serialize, deserialize and getDescriptor. Decoding records in a bit mask whether
 * success arrived and hands that mask to the OtpInitResponse constructor, which rejects a missing
 * field.
 */
package app.wallet2;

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
import kotlinx.serialization.internal.BooleanSerializer;

public final class OtpInitResponseSerializer implements GeneratedSerializer {

  /**
   * INSTANCE is initialised before the static block runs, so the descriptor built there already
   * receives a non-null serializer.
   */
  public static final OtpInitResponseSerializer INSTANCE = new OtpInitResponseSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] typeParametersSerializers()
  {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final Object deserialize(Decoder decoder)
  {
    // bit 0 is set once success has been read
    int seen = 0;
    boolean reading = true;
    SerialDescriptor descriptor = OtpInitResponseSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    boolean success = false;
    do
    {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case CompositeDecoder.DECODE_DONE:
          reading = false;
          break;
        case 0:
          // A repeated index 0 overwrites success, so the last value read wins.
          success = input.decodeBooleanElement(descriptor, 0);
          seen |= 1;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    } while (reading);
    input.endStructure(descriptor);
    // If the input held no success element, seen stays 0 and the constructor throws a
    // missing-field exception instead of building a default false.
    return new OtpInitResponse(seen, success);
  }

  @Override
  public final KSerializer[] childSerializers()
  {
    return new KSerializer[] { BooleanSerializer.INSTANCE };
  }

  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    OtpInitResponse response = (OtpInitResponse) value;
    SerialDescriptor descriptor = OtpInitResponseSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // Index 0 is passed with the value, matching element 0 read in deserialize.
    output.encodeBooleanElement(descriptor, 0, response.success);
    output.endStructure(descriptor);
  }

  static
  {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
          "io.privy.auth.OtpInitResponse",
          INSTANCE,
          1
      );
    // false marks the element as not optional, matching the mask check in the constructor.
    serialDescriptor.addElement("success", false);
    descriptor = serialDescriptor;
  }
}
