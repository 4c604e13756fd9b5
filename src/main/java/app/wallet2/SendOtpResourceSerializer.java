/*
 * Reads and writes SendOtpResource as a structure with one required string element,
 * otpTypeApiPath. The static block builds the shared descriptor once and also attaches an ApiRoute
 * class annotation to it. deserialize collects the element and a presence mask, and the
 * SendOtpResource constructor throws when the mask shows the path was never read.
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
import kotlinx.serialization.internal.StringSerializer;

public final class SendOtpResourceSerializer implements GeneratedSerializer {

  public static final SendOtpResourceSerializer INSTANCE = new SendOtpResourceSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] typeParametersSerializers()
  {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final Object deserialize(Decoder decoder)
  {
    // bit 0 is set once otpTypeApiPath has been read
    int seen = 0;
    boolean reading = true;
    SerialDescriptor descriptor = SendOtpResourceSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    // Stays null if the input never supplies index 0; in that case seen is 0 and the constructor
    // throws before the null could be stored.
    String otpTypeApiPath = null;
    do
    {
      // Element indices are read until DECODE_DONE ends the object. Only index 0 exists, so any other index
      // throws UnknownFieldException.
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case CompositeDecoder.DECODE_DONE:
          reading = false;
          break;
        case 0:
          otpTypeApiPath = input.decodeStringElement(descriptor, 0);
          seen |= 1;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    } while (reading);
    input.endStructure(descriptor);
    return new SendOtpResource(seen, otpTypeApiPath);
  }

  @Override
  public final KSerializer[] childSerializers()
  {
    // The array lists one serializer per element, in index order, so StringSerializer stands for
    // index 0.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }

  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    SendOtpResource resource = (SendOtpResource) value;
    SerialDescriptor descriptor = SendOtpResourceSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // Writes the path under index 0, the same index deserialize reads in its case 0.
    output.encodeStringElement(descriptor, 0, resource.otpTypeApiPath);
    output.endStructure(descriptor);
  }

  static
  {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
          "io.privy.auth.SendOtpResource",
          INSTANCE,
          1
      );
    serialDescriptor.addElement("otpTypeApiPath", false);
    // The route template names the otpTypeApiPath element as a placeholder; it is attached to the
    // descriptor as a class annotation, so it travels with getDescriptor.
    serialDescriptor.pushClassAnnotation(new ApiRoute("{otpTypeApiPath}/init"));
    descriptor = serialDescriptor;
  }
}
