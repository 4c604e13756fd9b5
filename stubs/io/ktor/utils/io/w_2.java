// Adapter: stands for io.ktor.utils.io.ByteWriteChannelOperationsKt.writer (l, with its defaults mask) and the
// WriterJob it returns (e = channel) under their obfuscated name.
package io.ktor.utils.io;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class w_2 {
    public final ByteReadChannel e;

    private w_2(ByteReadChannel channel) {
        this.e = channel;
    }

    public static w_2 l(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return new w_2(ByteWriteChannelOperationsKt.writer(scope, context, false, block).getChannel());
    }
}
