// Adapter: stands for kotlin.collections.EmptyList under its obfuscated name; d holds the real emptyList().
package S4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static final List d = CollectionsKt.emptyList();
}
