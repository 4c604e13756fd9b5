// Adapter: stands for kotlin.jvm.internal.ArrayIteratorKt under its obfuscated name; delegates to it.
package f5;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class u_2 {
    public static Iterator c(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
