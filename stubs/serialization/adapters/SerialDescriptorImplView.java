// Adapter: stands for kotlinx.serialization.descriptors.SerialDescriptorImpl (final, what buildSerialDescriptor
// returns), whose type parameter descriptors are private in the library: a view of a built descriptor with them.
package serialization.adapters;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorImplView extends DelegatingDescriptor {
    /**
     * Equality ignores these, unlike SerialDescriptorImpl, whose equals compares them.
     */
    public final SerialDescriptor[] typeParametersDescriptors;

    public SerialDescriptorImplView(SerialDescriptor built, SerialDescriptor[] typeParametersDescriptors) {
        super(built);
        this.typeParametersDescriptors = typeParametersDescriptors;
    }
}
