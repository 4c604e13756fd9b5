/*
 * Returns the shared SignMessageRequestSerializer singleton for this request type.
 */
package iframe.messaging;

import kotlinx.serialization.KSerializer;

public final class SignMessageRequestCompanion {
    public final KSerializer serializer() {
        return SignMessageRequestSerializer.INSTANCE;
    }
}
