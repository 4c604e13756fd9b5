/*
 * Numbered supplier: the kind given at construction picks one branch of invoke, which returns a
 * fixed value or a newly built object. Results include an attributes container, an OkHttp client
 * with default settings, JSON element descriptors, an enum serializer and singleton object
 * serializers, empty collections, and a lazy value. Kinds that call a constructor produce a new
 * object on every invoke.
 */
package client;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import serialization.adapters.JsonLiteralSerializerDescriptor;

import io.ktor.util.AttributesJvmKt;

import okhttp3.OkHttpClient;

import kotlin.Unit;

import app.analytics.AnalyticsResource;
import app.analytics.AnalyticsRoute;

import app.wallet.webview.IFrameEvent;

import app.wallet2.ApiRoute;
import app.wallet2.RefreshSessionResource;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProviderFactory implements Function0<Object> {
    /**
     * Chooses the branch in invoke; any value that matches no case, including a negative one,
     * falls through to the lazy default.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passing true asks Ktor for attribute storage that supports concurrent access.
                return AttributesJvmKt.Attributes(true);
            case 1:
                // The client is built from an untouched builder, so it carries the library's
                // default timeouts and no added interceptors.
                return new OkHttpClient(new OkHttpClient.Builder());
            case 2:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 3:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 4:
                return JsonLiteralSerializerDescriptor.descriptor;
            case 5:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 6:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 7:
                return Unit.INSTANCE;
            case 8:
                // Builds the enum serializer by hand rather than through generated code, pairing
                // each constant with a serial name.
                IFrameEvent[] eventTypes = IFrameEvent.values();
                String[] serialNames = {"privy:iframe:ready", "privy:wallet:create", "privy:solana-wallet:create",
                        "privy:wallet:create-additional", "privy:wallets:connect", "privy:wallets:recover",
                        "privy:wallets:rpc"};
                // Every entry is null, so the inner annotation loop below never pushes anything.
                Annotation[][] entryAnnotations = {null, null, null, null, null, null, null};
                Intrinsics.checkNotNullParameter(eventTypes, "values");
                int length = eventTypes.length;
                // The descriptor is sized to values().length, and the loop adds exactly that many
                // elements in declaration order.
                PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor("io.privy.wallet.webview.PrivyEventType", length);
                int i = 0;
                for (IFrameEvent eventType : eventTypes) {
                    int nextIndex = i + 1;
                    // getOrNull returns null past the end of the array. For example, an eighth
                    // constant against seven names would use its own name().
                    String serialName = ArraysKt.getOrNull(serialNames, i);
                    if (serialName == null) {
                        serialName = eventType.name();
                    }
                    descriptor.addElement(serialName, false);
                    Annotation[] elementAnnotations = ArraysKt.getOrNull(entryAnnotations, i);
                    if (elementAnnotations != null) {
                        for (Annotation annotation : elementAnnotations) {
                            Intrinsics.checkNotNullParameter(annotation, "annotation");
                            descriptor.pushAnnotation(annotation);
                        }
                    }
                    i = nextIndex;
                }
                return new EnumSerializer("io.privy.wallet.webview.PrivyEventType", eventTypes, descriptor);
            case 9:
                return 33554432;
            case 10:
                return new LinkedHashMap();
            case 11:
                return new ArrayList();
            case 12:
                return new ArrayList();
            case 13:
                AnalyticsResource analyticsResource = AnalyticsResource.INSTANCE;
                Annotation[] analyticsAnnotations = {new AnalyticsRoute()};
                // Serializer for a singleton object; the route annotation is attached to its
                // descriptor as a class-level annotation.
                return new ObjectSerializer("io.privy.analytics.AnalyticsResource", analyticsResource, analyticsAnnotations);
            case 14:
                return "";
            case 15:
                return CollectionsKt.emptyList();
            case 16:
                RefreshSessionResource sessionResource = RefreshSessionResource.INSTANCE;
                Annotation[] sessionAnnotations = {new ApiRoute("sessions")};
                return new ObjectSerializer("io.privy.auth.RefreshSessionResource", sessionResource, sessionAnnotations);
            case 17:
                return new IntHolder(1);
            default:
                // Unmatched kinds return a new Lazy whose initializer runs only when its value is
                // first read.
                return LazyKt.lazy(new UnitLambda(3));
        }
    }
}
