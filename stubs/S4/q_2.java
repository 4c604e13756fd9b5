// Adapter: stands for kotlin.collections.EmptyMap under its obfuscated name; d holds the real emptyMap().
package S4;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class q_2 {
    public static final Map d = MapsKt.emptyMap();
}
