// Adapter: stands for io.ktor.client.engine.HttpClientEngineFactory under its obfuscated name; delegates to a real factory.
package J3;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import kotlin.jvm.functions.Function1;

public final class i_2 implements HttpClientEngineFactory<HttpClientEngineConfig> {
    public final HttpClientEngineFactory factory;

    public i_2(HttpClientEngineFactory factory) {
        this.factory = factory;
    }

    @Override
    public HttpClientEngine create(Function1 block) {
        return factory.create(block);
    }
}
