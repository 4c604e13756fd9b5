/*
 * Deferred computation keyed by kind: each branch casts payload to the type it needs and returns a
 * result from invoke. The branches cover building the descriptor for PolymorphicSerializer,
 * hashing a generated descriptor, and exposing outgoing content as a readable byte channel. Others
 * notify a job, run an initializer, iterate an array, or derive a share-provider authority or an
 * okio preferences path.
 */
package serialization;

import kotlin.Unit;

import okio.Path;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.io.InputStream;

import kotlinx.coroutines.Dispatchers;
import coroutines.NotifiableJob;

import dev.fluttercommunity.plus.share.Share;

import client.LazyInitializer;
import client.ReadChannelBody;
import factory.PreferencesFilePath;

import network.client.MessageSink;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import serialization.adapters.SerialDescriptorImplView;
import kotlin.jvm.functions.Function1;

public final class LazySerializerFactory implements Function0<Object> {
    public final int kind;
    /**
     * Its type depends on kind; a payload of the wrong type throws ClassCastException when invoke
     * casts it.
     */
    public final Object payload;

    public LazySerializerFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // Function0
    public final Object invoke() {
        Object target = this.payload;
        switch (this.kind) {
            case 0:
                PolymorphicSerializer serializer;
                // Builds an open polymorphic descriptor whose elements a MessageSink callback
                // fills in. The assignment inside the call also binds serializer for the lines
                // that follow.
                SerialDescriptor polymorphicDescriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0],
                        (Function1) new MessageSink(3, serializer = (PolymorphicSerializer) target));
                kotlin.reflect.KClass baseClass = serializer.baseClass;
                Intrinsics.checkNotNullParameter(baseClass, "context");
                // Attaches baseClass as the descriptor's captured class, so contextual lookups can
                // resolve it against that class.
                return ContextAwareKt.withContext(polymorphicDescriptor, baseClass);
            case 1:
                SerialDescriptorImplView descriptor = (SerialDescriptorImplView) target;
                // The hash covers the descriptor together with its type-parameter descriptors.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.typeParametersDescriptors);
            case 2:
                ReadChannelBody content = (ReadChannelBody) ((io.ktor.http.content.OutgoingContent) target);
                // Inner kind 0 returns content.body directly. Any other inner kind treats content.body
                // as an InputStream and wraps it for reading.
                switch (content.kind) {
                    case 0:
                        return (io.ktor.utils.io.ByteReadChannel) content.body;
                    default:
                        InputStream inputStream = (InputStream) content.body;
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        kotlinx.coroutines.CoroutineDispatcher context = Dispatchers.getIO();
                        io.ktor.utils.io.pool.ObjectPool pool = io.ktor.utils.io.pool.ByteArrayPoolKt.getByteArrayPool();
                        Intrinsics.checkNotNullParameter(inputStream, "<this>");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(pool, "pool");
                        // Wraps the stream as a kotlinx-io source read in the IO dispatcher
                        // context, because InputStream reads block the calling thread.
                        return new io.ktor.utils.io.jvm.javaio.RawSourceChannel(kotlinx.io.JvmCoreKt.asSource(inputStream), context);
                }
            case 3:
                ((NotifiableJob) target).notifyJob();
                return Unit.INSTANCE;
            case 4:
                return ((LazyInitializer) target).initialize();
            case 5:
                return ArrayIteratorKt.iterator((Object[]) target);
            case 6:
                // Builds the authority from the app package name plus a fixed suffix; for example,
                // com.example.app gives com.example.app.flutter.share_provider.
                return ((Share) target).getContext().getPackageName() + ".flutter.share_provider";
            case 7:
                // The path text comes from invoking PreferencesFilePath; false keeps it as given,
                // without normalization.
                return Path.get((String) ((PreferencesFilePath) target).invoke(), false);
            default:
                return Path.get((String) ((PreferencesFilePath) target).invoke(), false);
        }
    }
}
