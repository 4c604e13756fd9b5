package serialization;


import kotlin.Unit;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.jvm.functions.Function1;

/**
 * Descriptor builder callback. Kind 0 lays out a "type" element and a "value" element; kind 1 adds
 * one element per entry of sealedInfo.e.
 */
public final class SealedSerializerDescriptor implements e5.l_2 {
    public final G5.h sealedInfo;
    public final int kind;

    public SealedSerializerDescriptor(G5.h sealedInfo, int i) {
        this.kind = i;
        this.sealedInfo = sealedInfo;
    }

    @Override // e5.l_2
    public final Object i(Object obj) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                G5.h info = this.sealedInfo;
                // The nested descriptor's name embeds the base class name inside
                // "kotlinx.serialization.Sealed<...>".
                builder.element("value",
                        SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Sealed<" + info.a.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0],
                        (Function1) new SealedSerializerDescriptor(info, 1)), CollectionsKt.emptyList(), false);
                List list = info.b;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                builder.setAnnotations(list);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Elements are added in the iteration order of sealedInfo.e, so that map's order
                // fixes the element indices.
                for (Map.Entry entry : (Set<Map.Entry>) this.sealedInfo.e.entrySet()) {
                    String str = (String) entry.getKey();
                    kotlinx.serialization.KSerializer serializerSource = (kotlinx.serialization.KSerializer) entry.getValue();
                    builder.element(str, serializerSource.getDescriptor(), CollectionsKt.emptyList(), false);
                }
                return Unit.INSTANCE;
        }
    }
}
