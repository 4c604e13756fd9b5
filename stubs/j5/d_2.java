// Adapter: stands for kotlin.sequences.SequencesKt.asSequence(Iterator) under its obfuscated name.
package j5;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class d_2 {
    public static Object e0(Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }
}
