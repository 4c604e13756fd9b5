// Adapter: stands for kotlin.collections.CollectionsKt under its obfuscated name; delegates to it.
package S4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    public static List D0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
