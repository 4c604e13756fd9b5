// Adapter: stands for kotlinx.serialization.UnknownFieldException(index) (final in the library), with its message.
package G5;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;

public final class p_2 extends SerializationException {
    public p_2(int index) {
        super(new UnknownFieldException(index).getMessage());
    }
}
