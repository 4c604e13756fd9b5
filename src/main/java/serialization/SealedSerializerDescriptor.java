package serialization;


import kotlin.Unit;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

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
        I5.a_2 builder = (I5.a_2) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                I5.a_2.a(builder, "type", StringSerializer.INSTANCE.getDescriptor());
                G5.h info = this.sealedInfo;
                // The nested descriptor's name embeds the base class name inside
                // "kotlinx.serialization.Sealed<...>".
                I5.a_2.a(builder, "value",
                        a.a_2.f("kotlinx.serialization.Sealed<" + info.a.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0],
                        new SealedSerializerDescriptor(info, 1)));
                List list = info.b;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                builder.b = list;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Elements are added in the iteration order of sealedInfo.e, so that map's order
                // fixes the element indices.
                for (Map.Entry entry : (Set<Map.Entry>) this.sealedInfo.e.entrySet()) {
                    String str = (String) entry.getKey();
                    kotlinx.serialization.KSerializer serializerSource = (kotlinx.serialization.KSerializer) entry.getValue();
                    I5.a_2.a(builder, str, serializerSource.getDescriptor());
                }
                return Unit.INSTANCE;
        }
    }
}
