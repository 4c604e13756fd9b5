/*
 * Deferred factory in which the kind decides what name and source mean and what invoke builds. The
 * results are a sealed-class descriptor, a byte channel filled by a writer coroutine, an enum
 * descriptor, an object descriptor, the JSON alternative-names map for a descriptor, or the path
 * part of a URL. The branches cast the untyped fields, so fields that do not match the kind throw
 * ClassCastException. Each invoke builds a new result, except that kind 2 returns a stored
 * descriptor when one exists.
 */
package serialization;

import kotlinx.serialization.json.JsonNames;

import kotlinx.serialization.json.internal.JsonNamesMapKt;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import io.ktor.http.Url;

import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.GlobalScope;

import client.ContentWriterBlock;

import network.client.MessageSink;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.jvm.functions.Function1;
import serialization.adapters.DeserializationNamesMap;
import serialization.adapters.EnumOrObjectSerializerView;
import serialization.adapters.SealedClassSerializerView;

public final class SerializerDescriptorFactory implements Function0<Object> {
    public final int kind;
    public final Object name;
    public final Object source;

    public SerializerDescriptorFactory(int kind, Object name, Object source) {
        this.kind = kind;
        this.name = name;
        this.source = source;
    }

    /**
     * Shortcut for kind 2 that stores the enum serializer view and its serial name.
     */
    public SerializerDescriptorFactory(EnumOrObjectSerializerView enumSerializer, String name) {
        this.kind = 2;
        this.source = enumSerializer;
        this.name = name;
    }

    @Override // Function0
    public final Object invoke() {
        Object source = this.source;
        Object name = this.name;
        switch (this.kind) {
            case 0: {
                SerialKind sealedKind = PolymorphicKind.SEALED.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                SealedSerializerDescriptor builder = new SealedSerializerDescriptor((SealedClassSerializerView) source, 0);
                // Sealed kind with no type parameters; the kind 0 builder adds the discriminator
                // and value elements.
                return SerialDescriptorsKt.buildSerialDescriptor((String) name, sealedKind, typeParameters, (Function1) builder);
            }
            case 1: {
                GlobalScope scope = GlobalScope.INSTANCE;
                ContentWriterBlock writer = new ContentWriterBlock((io.ktor.http.content.OutgoingContent) source, null);
                // Starts a writer coroutine in GlobalScope, using name as its context, while
                // ContentWriterBlock writes the content and the caller reads the returned channel.
                // Because the scope is global, the writer is not cancelled together with the
                // caller's scope, and false turns auto-flush off.
                return (io.ktor.utils.io.ByteChannel) ByteWriteChannelOperationsKt.writer(scope, (kotlin.coroutines.CoroutineContext) name, false, writer).getChannel();
            }
            case 2: {
                EnumOrObjectSerializerView enumSerializer = (EnumOrObjectSerializerView) source;
                // A descriptor already stored in the view is reused; only when it is null is one
                // built from the constants.
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) enumSerializer.descriptorOrAnnotations;
                if (descriptor == null) {
                    Enum[] entries = (Enum[]) enumSerializer.valuesOrObject;
                    descriptor = new EnumDescriptor((String) name, entries.length);
                    int length = entries.length;
                    int i = 0;
                    while (i < length) {
                        // Each constant's name() becomes its serial name in declaration order; for
                        // example, enum {RED, GREEN} gives RED at index 0 and GREEN at index 1.
                        descriptor.addElement(entries[i].name(), false);
                        i++;
                    }
                }
                return descriptor;
            }
            case 3: {
                SerialKind objectKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                MessageSink messageSink = new MessageSink(6, (EnumOrObjectSerializerView) source);
                return SerialDescriptorsKt.buildSerialDescriptor((String) name, objectKind, typeParameters, (Function1) messageSink);
            }
            case 4: {
                // Maps each accepted alternative name, or lowercased element name, to its element
                // index for use during decoding.
                LinkedHashMap namesMap = new LinkedHashMap();
                Map result = namesMap;
                kotlinx.serialization.json.Json format = (kotlinx.serialization.json.Json) source;
                boolean decodeEnumsCaseInsensitive = format.getConfiguration().getDecodeEnumsCaseInsensitive();
                SerialDescriptor descriptor = (SerialDescriptor) name;
                // Names are lowercased only when decodeEnumsCaseInsensitive is set and the
                // descriptor kind is SerialKind.ENUM. Locale.ROOT keeps the result independent of
                // the device locale.
                boolean lowercase = decodeEnumsCaseInsensitive && Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
                JsonNamesMapKt.namingStrategy(descriptor, format);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList matches = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            matches.add(annotation);
                        }
                    }
                    // A @JsonNames annotation is used only when the element carries exactly one;
                    // elements with zero or several are treated as having none.
                    JsonNames namesAnnotation = (JsonNames) (matches.size() == 1 ? matches.get(0) : null);
                    if (namesAnnotation != null) {
                        String[] alternativeNames = namesAnnotation.names();
                        if (alternativeNames != null) {
                            for (String alternativeName : alternativeNames) {
                                // With lowercasing on, an alternative name "Dark_Red" is stored as
                                // "dark_red" against this element's index.
                                if (lowercase) {
                                    alternativeName = alternativeName.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(alternativeName, "toLowerCase(...)");
                                }
                                DeserializationNamesMap.putOrThrow(namesMap, descriptor, alternativeName, index);
                            }
                        }
                    }
                    String lowered;
                    // The element's own name is added only when lowercasing is on; for example,
                    // GREEN at index 1 is stored as green mapped to 1.
                    if (lowercase) {
                        lowered = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                    } else {
                        lowered = null;
                    }
                    if (lowered != null) {
                        DeserializationNamesMap.putOrThrow(namesMap, descriptor, lowered, index);
                    }
                }
                // Returns MapsKt.emptyMap() instead of an empty map.
                return result.isEmpty() ? MapsKt.emptyMap() : result;
            }
            default: {
                // Here name is an ArrayList; an empty list yields "" without reading the URL at
                // all.
                boolean empty = ((ArrayList) name).isEmpty();
                String path = "";
                if (!empty) {
                    Url url = (Url) source;
                    // Skips the scheme name and "://" before looking for the first '/'
                    int pathStart = StringsKt.indexOf(url.toString(), '/', url.getProtocol().getName().length() + 3, false);
                    if (pathStart != -1) {
                        String text = url.toString();
                        int pathEnd = StringsKt.indexOfAny(text, new char[]{'?', '#'}, pathStart, false);
                        if (pathEnd == -1) {
                            path = text.substring(pathStart);
                            Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                        } else {
                            path = text.substring(pathStart, pathEnd);
                            Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                        }
                    }
                }
                return path;
            }
        }
    }
}
