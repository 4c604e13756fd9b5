// Adapter: stands for the library's private serializer-cache lambda { types[0].classifier } (a kotlin Function0); kind
// is the id of the merged lambda group (0 and 1 alike).
package serialization.adapters;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class TypeArgumentClassifier implements Function0 {
    public final int kind;
    public final List types;

    public TypeArgumentClassifier(int kind, List types) {
        this.kind = kind;
        this.types = types;
    }

    @Override
    public Object invoke() {
        return ((KType) types.get(0)).getClassifier();
    }
}
