// Adapter: stands for the host of kotlin.ResultKt.throwOnFailure (s0) and kotlin.LazyKt.lazy (E); delegates to them.
package G2;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class D_2 {
    public static void s0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object E(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
