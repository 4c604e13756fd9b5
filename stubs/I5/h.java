// Adapter: stands for kotlinx.serialization.descriptors.SerialDescriptorImpl (final, what buildSerialDescriptor
// returns): a view of the built descriptor; k = its type parameter descriptors.
package I5;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class h extends DelegatingDescriptor {
    public final SerialDescriptor[] k;

    public h(SerialDescriptor built, SerialDescriptor[] typeParameters) {
        super(built);
        this.k = typeParameters;
    }
}
