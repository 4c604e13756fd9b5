// Adapter: stands for kotlin.collections.ArraysKt under its obfuscated name; delegates to it.
package S4;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class g_2 {
    public static Object F0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static List x0(Object[] array) {
        return ArraysKt.asList(array);
    }
}
