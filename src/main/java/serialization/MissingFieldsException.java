/*
 * Serialization error that also carries the list of missing fields, so callers can inspect them
 * separately from the message.
 */
package serialization;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldsException extends SerializationError {
    public final ArrayList missingFields;

    /**
     * missingFields must be non-null; cause may be null.
     */
    public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
