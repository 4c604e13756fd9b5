/*
 * Descriptor builder callbacks for sealed-class serialization, where the two kinds nest. The kind
 * 0 callback builds its "value" descriptor with a new kind 1 instance over the same sealedInfo.
 * Subclass descriptors therefore sit one level down, under a name such as
 * kotlinx.serialization.Sealed<Shape> for base class Shape.
 */
package serialization;

import kotlin.Unit;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import serialization.adapters.SealedClassSerializerView;

/**
 * Descriptor builder callback. Kind 0 lays out a "type" element and a "value" element; kind 1 adds
 * one element per entry of sealedInfo.serialName2Serializer.
 */
public final class SealedSerializerDescriptor implements Function1<Object, Object> {
    /**
     * Supplies the base class, the annotations and the serial-name-to-serializer map that both
     * kinds read.
     */
    public final SealedClassSerializerView sealedInfo;
    /**
     * 0 selects the outer layout; any other value takes the subclass branch.
     */
    public final int kind;

    public SealedSerializerDescriptor(SealedClassSerializerView sealedInfo, int kind) {
        this.kind = kind;
        this.sealedInfo = sealedInfo;
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        // The builder arrives as the receiver of buildSerialDescriptor; invoking with anything
        // else fails on this cast.
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The discriminator is a plain, non-optional string element with no annotations.
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                SealedClassSerializerView info = this.sealedInfo;
                // The contextual kind marks the value descriptor as resolved at runtime, following
                // the discriminator, rather than as one fixed structure.
                builder.element("value",
                        SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Sealed<" + info.baseClass.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0],
                        (Function1) new SealedSerializerDescriptor(info, 1)), CollectionsKt.emptyList(), false);
                List annotations = info.annotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                // Copies the sealed class's own annotations onto the outer descriptor, while the
                // element annotations stay empty.
                builder.setAnnotations(annotations);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Elements are added in the iteration order of sealedInfo.serialName2Serializer, so
                // that map's order fixes the element indices.
                for (Map.Entry entry : (Set<Map.Entry>) this.sealedInfo.serialName2Serializer.entrySet()) {
                    String serialName = (String) entry.getKey();
                    kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) entry.getValue();
                    // Each subclass element is non-optional and carries no annotations; serial
                    // names cannot repeat because they are map keys.
                    builder.element(serialName, serializer.getDescriptor(), CollectionsKt.emptyList(), false);
                }
                return Unit.INSTANCE;
        }
    }
}
