// Adapter: stands for kotlin.text.StringsKt under its obfuscated name; delegates to it.
package k5;

import kotlin.text.StringsKt;

public final class k_2 {
    public static int z0(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, (defaultsMask & 4) == 0 && ignoreCase);
    }

    public static int B0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
