// Adapter: stands for kotlinx.serialization.internal.EnumDescriptor (final in the library). The app needs it as a
// K5.d0_2, so it mirrors every element into a real EnumDescriptor, which answers kind, element descriptors,
// equality and text.
package K5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class z_2 extends d0_2 {
    private final EnumDescriptor real;

    public z_2(int elementsCount, String serialName) {
        super(serialName, null, elementsCount);
        this.real = new EnumDescriptor(serialName, elementsCount);
    }

    @Override
    public void m(String name, boolean isOptional) {
        super.m(name, isOptional);
        real.addElement(name, isOptional);
    }

    @Override
    public SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof z_2 ? ((z_2) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
