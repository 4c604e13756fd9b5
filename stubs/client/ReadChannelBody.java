// Stand-in: the HTTP client's default-transform ReadChannelContent bodies, Ktor classes that can't be named
// from here, merged into one: kind 0 carries a ByteReadChannel in body, any other kind an InputStream.
// readFrom() is serialization.LazySerializerFactory kind 2, where the optimizer moved it.
package client;

import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

public final class ReadChannelBody extends OutgoingContent.ReadChannelContent {
    public final int kind;
    public final Object body;

    public ReadChannelBody(int kind, Object body) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public ByteReadChannel readFrom() {
        return (ByteReadChannel) new serialization.LazySerializerFactory(2, this).invoke();
    }
}
