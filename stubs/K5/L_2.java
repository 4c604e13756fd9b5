// Adapter: stands for kotlinx.serialization.internal.IntSerializer (a = its instance), a view over the real one.
package K5;

import kotlinx.serialization.internal.IntSerializer;

public final class L_2 extends G5.DelegatingSerializer<Integer> {
    public static final L_2 a = new L_2();

    private L_2() {
        super(IntSerializer.INSTANCE);
    }
}
