// Adapter: stands for the @kotlinx.serialization.Serializable marker. Inert: the library finds these classes'
// serializers through their static Companion field, which it tries before any annotation.
package G5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface j_2 {
}
