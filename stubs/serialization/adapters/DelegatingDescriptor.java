// Adapter helper: a kotlinx.serialization.descriptors.SerialDescriptor view of a real descriptor.
package serialization.adapters;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public class DelegatingDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;

    public DelegatingDescriptor(SerialDescriptor original) {
        this.original = original;
    }

    public String getSerialName() { return original.getSerialName(); }
    public SerialKind getKind() { return original.getKind(); }
    public boolean isNullable() { return original.isNullable(); }
    public boolean isInline() { return original.isInline(); }
    public int getElementsCount() { return original.getElementsCount(); }
    public List getAnnotations() { return original.getAnnotations(); }
    public String getElementName(int index) { return original.getElementName(index); }
    public int getElementIndex(String name) { return original.getElementIndex(name); }
    public List getElementAnnotations(int index) { return original.getElementAnnotations(index); }
    public SerialDescriptor getElementDescriptor(int index) { return original.getElementDescriptor(index); }
    public boolean isElementOptional(int index) { return original.isElementOptional(index); }

    /**
     * A view equals another view whose wrapped descriptor is equal, and also equals the bare
     * descriptor it wraps, so it can be compared or looked up against library descriptors
     * directly.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DelegatingDescriptor ? original.equals(((DelegatingDescriptor) other).original) : original.equals(other);
    }

    @Override
    public int hashCode() { return original.hashCode(); }

    @Override
    public String toString() { return original.toString(); }
}
