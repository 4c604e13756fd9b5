/*
 * Supplies an HTTP client engine factory; EngineLoader asks the first provider it finds for its
 * engine.
 */
package client;

import io.ktor.client.engine.HttpClientEngineFactory;

public interface HttpEngineProvider {
    HttpClientEngineFactory<?> createEngine();
}
