// Adapter: stands for kotlin.jvm.internal.Reflection under its obfuscated name; delegates to it.
package f5;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
