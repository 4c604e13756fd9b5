/*
 * Base unchecked error for serialization failures; because it extends IllegalArgumentException,
 * code that catches that type also catches it.
 */
package serialization;

public class SerializationError extends IllegalArgumentException {
    public SerializationError(String message) {
        super(message);
    }

    public SerializationError(String message, Throwable cause) {
        super(message, cause);
    }
}
