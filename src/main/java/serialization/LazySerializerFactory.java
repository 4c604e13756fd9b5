package serialization;

import K5.b0_2;

import kotlin.Unit;

import d2.T_2;

import d6.x_2;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.io.InputStream;

import kotlinx.coroutines.Dispatchers;
import coroutines.NotifiableJob;

import dev.fluttercommunity.plus.share.Share;

import network.client.MessageSink;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred computations selected by kind. The type of payload must match the kind, or the cast
 * fails with ClassCastException.
 */
public final class LazySerializerFactory implements e5.a_2 {
    public final int kind;
    public final Object payload;

    public LazySerializerFactory(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // e5.a_2
    public final Object a() {
        Object target = this.payload;
        switch (this.kind) {
            case 0:
                PolymorphicSerializer serializer;
                // The descriptor is built against this serializer, then wrapped with baseClass as
                // its context.
                I5.h polymorphicDescriptor = a.a_2.f("kotlinx.serialization.Polymorphic", I5.c_2.i, new I5.g_2[0],
                        new MessageSink(3, serializer = (PolymorphicSerializer) target));
                kotlin.reflect.KClass baseClass = serializer.baseClass;
                Intrinsics.checkNotNullParameter(baseClass, "context");
                return new I5.b_2(polymorphicDescriptor, baseClass);
            case 1:
                I5.h descriptor = (I5.h) target;
                return b0_2.e(descriptor, descriptor.k);
            case 2:
                M3.m_2 content = (M3.m_2) ((io.ktor.http.content.OutgoingContent) target);
                // Inner kind 0 returns content.d directly. Any other inner kind treats content.d
                // as an InputStream and wraps it for reading.
                switch (content.a) {
                    case 0:
                        return (io.ktor.utils.io.ByteReadChannel) content.d;
                    default:
                        InputStream inputStream = (InputStream) content.d;
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        kotlinx.coroutines.CoroutineDispatcher context = Dispatchers.getIO();
                        io.ktor.utils.io.pool.ObjectPool pool = io.ktor.utils.io.pool.ByteArrayPoolKt.getByteArrayPool();
                        Intrinsics.checkNotNullParameter(inputStream, "<this>");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(pool, "pool");
                        return new io.ktor.utils.io.jvm.javaio.RawSourceChannel(kotlinx.io.JvmCoreKt.asSource(inputStream), context);
                }
            case 3:
                ((NotifiableJob) target).notifyJob();
                return Unit.INSTANCE;
            case 4:
                return ((P3.d_2) target).a();
            case 5:
                return ArrayIteratorKt.iterator((Object[]) target);
            case 6:
                return f3.d_2.e(((Share) target).getContext().getPackageName(), ".flutter.share_provider");
            case 7:
                String staticValue = x_2.e;
                // Case 7 and the default case do the same thing.
                return T_2.g((String) ((q4.b_2) target).a(), false);
            default:
                String defaultStaticValue = x_2.e;
                return T_2.g((String) ((q4.b_2) target).a(), false);
        }
    }
}
