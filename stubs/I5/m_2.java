// Adapter: stands for kotlinx.serialization.descriptors.StructureKind (l = OBJECT).
package I5;

import kotlinx.serialization.descriptors.StructureKind;

public final class m_2 {
    public static final StructureKind l = StructureKind.OBJECT.INSTANCE;
}
