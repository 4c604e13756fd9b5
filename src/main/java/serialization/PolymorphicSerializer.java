package serialization;

import kotlin.jvm.internal.Intrinsics;

/**
 * The descriptor is created on first use. In PUBLICATION mode, concurrent first calls may each
 * build one, and only the first stored value is kept.
 */
public final class PolymorphicSerializer extends K5.b_2 {

    public final kotlin.reflect.KClass baseClass;
    public final Object lazyDescriptor;

    public PolymorphicSerializer(kotlin.reflect.KClass baseClass) {
        super();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        // Passing this during construction works because the factory reads baseClass only when it
        // runs, after the field is set.
        this.lazyDescriptor = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(0, this));
    }

    @Override // SerializerSource
    public final I5.g_2 descriptor() {
        return (I5.g_2) ((kotlin.Lazy) this.lazyDescriptor).getValue();
    }

    @Override // K5.b_2
    public final kotlin.reflect.KClass h() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
