/*
 * Every branch casts target and argument to the types its kind expects, so a mismatched pair
 * throws ClassCastException. Kinds 3 and 6 fill a descriptor builder and return Unit. Any other
 * kind installs a plugin, which needs a configure block stored under the plugin's key beforehand.
 */
package network.client;

import client.ConfiguredHttpClient;

import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.util.Attributes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import serialization.adapters.EnumOrObjectSerializerView;

/**
 * One-argument blocks selected by kind. Kind 1 installs a plugin into a client: it prepares the
 * plugin with the configure block the client's config holds for its key, installs it and records
 * it among the client's installed plugins. Kinds 3 and 6 are descriptor builders: 3 lays out the
 * "type" and "value" elements of a polymorphic serializer's descriptor, 6 gives an object
 * serializer's descriptor its annotations.
 */
public final class MessageSink implements Function1<Object, Object> {
    public final int kind;
    /**
     * Holds an AbstractPolymorphicSerializer for kind 3, an EnumOrObjectSerializerView for kind 6,
     * and an HttpClientPlugin for every other kind.
     */
    public final Object target;

    public MessageSink(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 3: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                AbstractPolymorphicSerializer serializer = (AbstractPolymorphicSerializer) this.target;
                // The polymorphic serializer writes the subclass name at element 0 and the value
                // at element 1, so these two elements must stay in this order.
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                // For a base class Account the value descriptor is named
                // kotlinx.serialization.Polymorphic<Account>; PendingQueue(5) adds no elements to
                // it.
                builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                        SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], (Function1) new PendingQueue(5)), CollectionsKt.emptyList(), false);
                builder.setAnnotations(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
            case 6: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                Object annotations = ((EnumOrObjectSerializerView) this.target).descriptorOrAnnotations;
                // A null field gives an empty list; a non-null value that is not a List throws
                // ClassCastException.
                builder.setAnnotations(annotations == null ? CollectionsKt.emptyList() : (java.util.List) annotations);
                return Unit.INSTANCE;
            }
            default: {
                HttpClientPlugin plugin = (HttpClientPlugin) this.target;
                ConfiguredHttpClient scope = (ConfiguredHttpClient) argument;
                Intrinsics.checkNotNullParameter(scope, "scope");
                // computeIfAbsent creates the installed-plugins Attributes only on the first
                // install, so every plugin of this client records into the same one.
                Attributes installed = (Attributes) scope.client.getAttributes()
                        .computeIfAbsent((io.ktor.util.AttributeKey) HttpClientPluginKt.getPLUGIN_INSTALLED_LIST(), new client.ProviderFactory(0));
                Function1<Object, Object> configure = (Function1<Object, Object>) scope.config.configureBlocks.get(plugin.getKey());
                // Throws NullPointerException when no configure block is stored under the plugin's
                // key.
                Intrinsics.checkNotNull(configure);
                Object pluginData = plugin.prepare(configure);
                plugin.install(pluginData, scope.client);
                // Recorded only after install returns, so a plugin whose install throws is not
                // listed as installed.
                installed.put(plugin.getKey(), pluginData);
                return Unit.INSTANCE;
            }
        }
    }
}
