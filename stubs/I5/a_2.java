// Adapter: stands for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, as the view a.a_2.f hands to a
// builder lambda. a = element(name, descriptor) with no annotations; b = annotations (applied when the lambda returns).
package I5;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 {
    public final ClassSerialDescriptorBuilder builder;
    public List b;

    public a_2(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void a(a_2 view, String elementName, SerialDescriptor descriptor) {
        view.builder.element(elementName, descriptor, Collections.emptyList(), false);
    }
}
