/*
 * Custom serialization contract: read decodes a value, write encodes one, and descriptor describes
 * the format that both share.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface SerializerSource {

    Object read(Decoder input);

    SerialDescriptor descriptor();

    void write(Encoder output, Object value);
}
