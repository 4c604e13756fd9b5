// Adapter: stands for kotlin.Pair under its obfuscated name; holds a real Pair.
package R4;

import kotlin.Pair;

public final class g_2 {
    public final Pair pair;

    public g_2(Object first, Object second) {
        this.pair = new Pair(first, second);
    }
}
