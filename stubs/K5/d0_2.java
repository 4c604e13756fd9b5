// Adapter: stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (m = addElement,
// n = pushClassAnnotation; d = index of the last added element, f = per-element annotation lists, as the app's
// inlined pushAnnotation writes them).
package K5;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class d0_2 extends PluginGeneratedSerialDescriptor implements I5.g_2 {
    public int d = -1;
    public final List[] f;

    public d0_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        this.f = new List[elementsCount];
    }

    public void m(String name, boolean isOptional) {
        addElement(name, isOptional);
        d++;
    }

    public void n(Annotation annotation) {
        pushClassAnnotation(annotation);
    }

    @Override
    public List getElementAnnotations(int index) {
        List pushed = super.getElementAnnotations(index);
        return f[index] == null ? pushed : f[index];
    }
}
