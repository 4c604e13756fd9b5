// Adapter: stands for kotlinx.serialization.internal.BooleanSerializer (a = its instance), a view over the real one.
package K5;

import kotlinx.serialization.internal.BooleanSerializer;

public final class g_2 extends G5.DelegatingSerializer<Boolean> {
    public static final g_2 a = new g_2();

    private g_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
