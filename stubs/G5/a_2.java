// Adapter: stands for kotlinx.serialization.KSerializer under its obfuscated name; of() gives a view of a real serializer.
package G5;

import kotlinx.serialization.KSerializer;

public interface a_2<T> extends KSerializer<T> {
    static a_2 of(KSerializer serializer) {
        return serializer == null || serializer instanceof a_2 ? (a_2) serializer : new DelegatingSerializer(serializer);
    }
}
