// Adapter: stands for kotlin.jvm.functions.Function2 under its obfuscated name (f = invoke).
package e5;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
