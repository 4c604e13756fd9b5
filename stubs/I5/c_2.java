// Adapter: stands for kotlinx.serialization.descriptors.PolymorphicKind (i = OPEN, j = SEALED).
package I5;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class c_2 {
    public static final PolymorphicKind i = PolymorphicKind.OPEN.INSTANCE;
    public static final PolymorphicKind j = PolymorphicKind.SEALED.INSTANCE;
}
