// Adapter: stands for kotlinx.serialization.descriptors.ContextDescriptor (package-private in the library), made with
// the library's original.withContext(kClass).
package I5;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class b_2 extends DelegatingDescriptor {
    public b_2(SerialDescriptor original, KClass kClass) {
        super(ContextAwareKt.withContext(original, kClass));
    }
}
