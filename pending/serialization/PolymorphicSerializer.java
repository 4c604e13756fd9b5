package serialization;

/**
 * The descriptor is created on first use. In PUBLICATION mode, concurrent first calls may each
 * build one, and only the first stored value is kept.
 */
public final class PolymorphicSerializer extends K5.b_2 {

    public final i5.b_2 baseClass;
    public final Object lazyDescriptor;

    public PolymorphicSerializer(i5.b_2 baseClass) {
        super();
        f5.h.e(baseClass, "baseClass");
        this.baseClass = baseClass;
        // Passing this during construction works because the factory reads baseClass only when it
        // runs, after the field is set.
        this.lazyDescriptor = e1.c_2.J(R4.f_2.PUBLICATION, new LazySerializerFactory(0, this));
    }

    @Override // SerializerSource
    public final I5.g_2 descriptor() {
        return (I5.g_2) ((R4.e_2) this.lazyDescriptor).getValue();
    }

    @Override // K5.b_2
    public final i5.b_2 h() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
