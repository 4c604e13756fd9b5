// Adapter: stands for kotlinx.serialization.internal.ArrayListSerializer(element); the int is the class id R8 added
// when it merged classes (0 = the list serializer).
package K5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class d_2 extends G5.DelegatingSerializer {
    public d_2(KSerializer element, int classId) {
        super(new ArrayListSerializer(element));
    }
}
