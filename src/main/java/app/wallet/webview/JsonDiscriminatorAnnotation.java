/*
 * Implements JsonClassDiscriminator in code, so descriptors can carry event as the property name
 * that tells message types apart in JSON.
 */
package app.wallet.webview;

import kotlinx.serialization.json.JsonClassDiscriminator;

// Runtime instance of the class discriminator annotation pushed onto the message descriptors.
public final class JsonDiscriminatorAnnotation implements JsonClassDiscriminator {
    @Override
    public final Class annotationType() {
        return JsonClassDiscriminator.class;
    }

    @Override
    public final String discriminator() {
        return "event";
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal, because only the type is checked.
        if (!(other instanceof JsonDiscriminatorAnnotation)) {
            return false;
        }
        ((JsonDiscriminatorAnnotation) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all instances, which equals treats as one, hashing alike.
        return 804681214;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=event)";
    }
}
