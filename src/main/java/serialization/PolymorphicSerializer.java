/*
 * Serializer for an open polymorphic hierarchy rooted at baseClass. Its descriptor is built lazily
 * by LazySerializerFactory kind 0 on the first getDescriptor call. Because the lazy uses
 * PUBLICATION mode, concurrent first calls may each build a descriptor, but all of them see the
 * one value that gets published.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {

    public final kotlin.reflect.KClass baseClass;
    public final Object lazyDescriptor;

    public PolymorphicSerializer(kotlin.reflect.KClass baseClass) {
        super();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.lazyDescriptor = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(0, this));
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((kotlin.Lazy) this.lazyDescriptor).getValue();
    }

    @Override // AbstractPolymorphicSerializer
    public final kotlin.reflect.KClass getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        // Includes the base class so that log output shows which hierarchy this serializer covers.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
