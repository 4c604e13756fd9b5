// Adapter: stands for kotlinx.serialization.descriptors.SerialKind.ENUM (i).
package I5;

import kotlinx.serialization.descriptors.SerialKind;

public final class l_2 {
    public static final SerialKind i = SerialKind.ENUM.INSTANCE;
}
