// Adapter helper: a kotlinx.serialization.KSerializer view of a real library serializer, for the views below. It goes
// through encodeSerializableValue/decodeSerializableValue so that Json still sees the real serializer (polymorphic
// handling).
package serialization.adapters;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class DelegatingSerializer<T> implements KSerializer<T> {
    private KSerializer<T> delegate;

    public DelegatingSerializer(KSerializer<T> delegate) {
        this.delegate = delegate;
    }

    /** The real serializer; subclasses that build it late override this. */
    protected KSerializer<T> delegate() {
        return delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        encoder.encodeSerializableValue(delegate(), value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return decoder.decodeSerializableValue(delegate());
    }
}
