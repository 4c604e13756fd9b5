// Adapter: stands for the merged kotlinx.serialization.internal statics: b = EMPTY_SERIALIZER_ARRAY,
// j = throwMissingFieldException, e = hashCodeImpl.
package K5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class b0_2 {
    public static final G5.a_2[] b = new G5.a_2[0];

    public static void j(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static int e(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }
}
