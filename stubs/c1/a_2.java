// Adapter: stands for merged statics: f = the SDK config holder (own), e0 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable.
package c1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    // The SDK config that the setPubDevVersion handler stores; the service container reads it.
    public static volatile network.client.SdkConfig f;

    public static G5.a_2 e0(KSerializer serializer) {
        return G5.a_2.of(BuiltinSerializersKt.getNullable(serializer));
    }
}
