// Adapter: stands for the holder of kotlinx.serialization.modules.EmptySerializersModule (a).
package N5;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class f_2 {
    public static final SerializersModule a = SerializersModuleKt.getEmptySerializersModule();
}
