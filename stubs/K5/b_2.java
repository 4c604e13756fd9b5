// Adapter: stands for kotlinx.serialization.internal.AbstractPolymorphicSerializer (descriptor = getDescriptor,
// h = getBaseClass).
package K5;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public abstract class b_2 extends AbstractPolymorphicSerializer {
    public abstract I5.g_2 descriptor();

    public abstract KClass h();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor();
    }

    @Override
    public final KClass getBaseClass() {
        return h();
    }
}
