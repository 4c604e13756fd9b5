package app.wallet.webview;

// Runtime instance of the class discriminator annotation pushed onto the message descriptors.
public final class JsonDiscriminatorAnnotation implements L5.j_2 {
    @Override
    public final Class annotationType() {
        return kotlinx.serialization.json.JsonClassDiscriminator.class;
    }

    @Override
    public final String discriminator() {
        return "event";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof L5.j_2)) {
            return false;
        }
        ((JsonDiscriminatorAnnotation) (L5.j_2) obj).getClass();
        // There are no fields to compare, so any matching instance counts as equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed because equals treats every instance as equal, so all instances must
        // hash alike.
        return 804681214;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=event)";
    }
}
