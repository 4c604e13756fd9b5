// Adapter: stands for statics of kotlinx.serialization.json.internal.JsonNamesMapKt: p = namingStrategy; g = the
// name-map insertion of buildDeserializationNamesMap (private in the library, so written here with its check).
package M5;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class t_2 {
    public static JsonNamingStrategy p(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }

    public static void g(Map map, SerialDescriptor descriptor, String name, int index) {
        String entity = SerialKind.ENUM.INSTANCE.equals(descriptor.getKind()) ? "enum value" : "property";
        if (map.containsKey(name)) {
            throw JsonExceptionsKt.decodingExceptionOf("The suggested name '" + name + "' for " + entity + " "
                    + descriptor.getElementName(index) + " is already one of the names for " + entity + " "
                    + descriptor.getElementName((Integer) map.get(name)) + " in " + descriptor, "");
        }
        map.put(name, index);
    }
}
