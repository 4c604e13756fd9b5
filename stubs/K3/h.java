// Adapter: stands for the OkHttp engine's writer block { content.writeTo(channel) } under its obfuscated name:
// a suspend (WriterScope) -> Unit that writes a WriteChannelContent into the writer's channel.
package K3;

import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.WriterScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class h implements Function2<WriterScope, Continuation<? super kotlin.Unit>, Object> {
    public final OutgoingContent.WriteChannelContent content;

    public h(OutgoingContent content, Continuation<?> completion) {
        this.content = (OutgoingContent.WriteChannelContent) content;
    }

    @Override
    public Object invoke(WriterScope scope, Continuation<? super kotlin.Unit> continuation) {
        return content.writeTo(scope.getChannel(), continuation);
    }
}
