/*
 * Resolves the HTTP client engine factory once, during class initialization, and exposes it
 * through the static engine field. The candidate list holds a single OkHttp-backed provider, and
 * the factory comes from the first provider. If there is no provider, or the provider returns
 * null, class initialization fails with IllegalStateException.
 */
package client;

import io.ktor.client.HttpClientEngineContainer;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public abstract class EngineLoader {

    /**
     * Assigned once by the static block; it is non-null whenever the class has loaded
     * successfully.
     */
    public static final HttpClientEngineFactory<?> engine;

    static {
        Iterator it;
        try {
            HttpClientEngineContainer container = new OkHttpEngineContainer();
            it = Arrays.asList(new HttpEngineProvider[]{() -> container.getFactory()}).iterator();
        } catch (Throwable error) {
            // A failure while creating the container surfaces as ServiceConfigurationError, with
            // the original throwable kept as its cause.
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        // Takes the first available provider
        Iterator providers = SequencesKt.asSequence(it).iterator();
        HttpEngineProvider httpEngineProvider = (HttpEngineProvider) (!providers.hasNext() ? null : providers.next());
        HttpClientEngineFactory<?> created = httpEngineProvider != null ? httpEngineProvider.createEngine() : null;
        if (created == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
        }
        engine = created;
    }
}
