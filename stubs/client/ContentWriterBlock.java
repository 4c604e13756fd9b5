// Stand-in: the OkHttp engine's writer block { content.writeTo(channel) }, a Ktor class that can't be named
// from here: a suspend (WriterScope) -> Unit that writes a WriteChannelContent into the writer's channel.
package client;

import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.WriterScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ContentWriterBlock implements Function2<WriterScope, Continuation<? super kotlin.Unit>, Object> {
    public final OutgoingContent.WriteChannelContent content;

    /**
     * completion is ignored, unlike a compiled Kotlin suspend lambda, which keeps it.
     */
    public ContentWriterBlock(OutgoingContent content, Continuation<?> completion) {
        this.content = (OutgoingContent.WriteChannelContent) content;
    }

    @Override
    public Object invoke(WriterScope scope, Continuation<? super kotlin.Unit> continuation) {
        return content.writeTo(scope.getChannel(), continuation);
    }
}
