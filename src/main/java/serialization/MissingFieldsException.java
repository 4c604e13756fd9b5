package serialization;

import java.util.ArrayList;

/**
 * Carries the list of missing fields along with the message. The list must not be null.
 */
public final class MissingFieldsException extends SerializationError {
    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        f5.h.e(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
