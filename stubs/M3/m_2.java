// Adapter: stands for the HTTP client's merged ReadChannelContent bodies under their obfuscated name: kind a = 0
// carries a ByteReadChannel in d, any other kind an InputStream. readFrom() is
// serialization.LazySerializerFactory kind 2, where the optimizer moved it.
package M3;

import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

public final class m_2 extends OutgoingContent.ReadChannelContent {
    public final int a;
    public final Object d;

    public m_2(int kind, Object body) {
        this.a = kind;
        this.d = body;
    }

    @Override
    public ByteReadChannel readFrom() {
        return (ByteReadChannel) new serialization.LazySerializerFactory(2, this).a();
    }
}
