// Adapter: stands for kotlin.jvm.functions.Function1 under its obfuscated name (i = invoke).
package e5;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
