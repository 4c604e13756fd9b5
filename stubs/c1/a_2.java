// Adapter: stands for e0 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable.
package c1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    public static G5.a_2 e0(KSerializer serializer) {
        return G5.a_2.of(BuiltinSerializersKt.getNullable(serializer));
    }
}
