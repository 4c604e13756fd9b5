// Adapter: stands for merged kotlinx.serialization statics: f = buildSerialDescriptor (the builder lambda gets an
// I5.a_2 view), P = serializersForParameters, E = parametrizedSerializerOrNull.
package a;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.modules.SerializersModule;

public final class a_2 {
    public static I5.h f(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        SerialDescriptor built = SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> {
            I5.a_2 view = new I5.a_2(builder);
            builderAction.invoke(view);
            if (view.b != null) {
                builder.setAnnotations(view.b);
            }
            return Unit.INSTANCE;
        });
        return new I5.h(built, typeParameters);
    }

    public static ArrayList P(SerializersModule module, List types, boolean failOnMissing) {
        List serializers = SerializersKt.serializersForParameters(module, types, failOnMissing);
        return serializers == null ? null : new ArrayList(serializers);
    }

    public static G5.a_2 E(KClass clazz, List serializers, Function0 elementClassifier) {
        return G5.a_2.of(SerializersKt.parametrizedSerializerOrNull(clazz, serializers, elementClassifier));
    }
}
