// Adapter: stands for kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL (i).
package I5;

import kotlinx.serialization.descriptors.SerialKind;

public final class k_2 {
    public static final SerialKind i = SerialKind.CONTEXTUAL.INSTANCE;
}
