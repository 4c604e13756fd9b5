// Adapter: stands for the kotlin.sequences.Sequence that asSequence(Iterator) returns; delegates to it.
package j5;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class a_2 {
    private final Sequence sequence;

    a_2(Sequence sequence) {
        this.sequence = sequence;
    }

    public Iterator iterator() {
        return sequence.iterator();
    }
}
