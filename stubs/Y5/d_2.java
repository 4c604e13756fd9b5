// Adapter: stands for kotlinx.serialization.encoding.Encoder + CompositeEncoder (merged in the app), a wrapper over a
// real Encoder (top level) or CompositeEncoder (after g): g = beginStructure, V = encodeStringElement,
// R = encodeSerializableElement, Q = encodeNullableSerializableElement, N(index, value, descriptor) = encodeIntElement,
// Z = endStructure; H(descriptor, index) then D(value) is an inlined encodeBooleanElement.
package Y5;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder encoder;
    public final CompositeEncoder composite;
    private SerialDescriptor elementDescriptor;
    private int elementIndex = -1;

    private d_2(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    public static d_2 of(Encoder encoder) {
        return new d_2(encoder, null);
    }

    public d_2 g(SerialDescriptor descriptor) {
        return new d_2(null, encoder.beginStructure(descriptor));
    }

    public void V(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public void R(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void Q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void N(int index, int value, SerialDescriptor descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    public boolean H(SerialDescriptor descriptor, int index) {
        elementDescriptor = descriptor;
        elementIndex = index;
        return true;
    }

    public void D(boolean value) {
        if (elementIndex < 0) {
            encoder.encodeBoolean(value);
            return;
        }
        composite.encodeBooleanElement(elementDescriptor, elementIndex, value);
        elementIndex = -1;
    }

    public void Z(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
