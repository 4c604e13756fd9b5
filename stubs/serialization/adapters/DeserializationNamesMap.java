// Adapter: stands for the name-map insertion of kotlinx.serialization.json.internal.JsonNamesMapKt's
// buildDeserializationNamesMap (putOrThrow, private in the library, so written here with its check).
package serialization.adapters;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public final class DeserializationNamesMap {
    public static void putOrThrow(Map map, SerialDescriptor descriptor, String name, int index) {
        String entity = SerialKind.ENUM.INSTANCE.equals(descriptor.getKind()) ? "enum value" : "property";
        if (map.containsKey(name)) {
            throw JsonExceptionsKt.decodingExceptionOf("The suggested name '" + name + "' for " + entity + " "
                    + descriptor.getElementName(index) + " is already one of the names for " + entity + " "
                    + descriptor.getElementName((Integer) map.get(name)) + " in " + descriptor, "");
        }
        map.put(name, index);
    }
}
