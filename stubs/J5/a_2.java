// Adapter: stands for kotlinx.serialization.encoding.CompositeDecoder, a wrapper over a real one: A = decodeElementIndex,
// B = endStructure, a = decodeIntElement, q = decodeNullableSerializableElement, r = decodeStringElement,
// s = decodeSerializableElement, y = decodeBooleanElement.
package J5;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    public final CompositeDecoder composite;

    public a_2(CompositeDecoder composite) {
        this.composite = composite;
    }

    public int A(SerialDescriptor descriptor) {
        return composite.decodeElementIndex(descriptor);
    }

    public void B(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }

    public int a(SerialDescriptor descriptor, int index) {
        return composite.decodeIntElement(descriptor, index);
    }

    public Object q(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return composite.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public String r(SerialDescriptor descriptor, int index) {
        return composite.decodeStringElement(descriptor, index);
    }

    public Object s(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return composite.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public boolean y(SerialDescriptor descriptor, int index) {
        return composite.decodeBooleanElement(descriptor, index);
    }
}
