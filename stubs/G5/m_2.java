// Adapter: stands for the library's serializer-cache lambda { types[0].classifier } (a kotlin Function0).
package G5;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class m_2 implements Function0 {
    public final int kind;
    public final List types;

    public m_2(int kind, List types) {
        this.kind = kind;
        this.types = types;
    }

    @Override
    public Object invoke() {
        return ((KType) types.get(0)).getClassifier();
    }
}
