// Adapter: stands for io.ktor.client.HttpClient under its obfuscated name: d = engine, m = monitor,
// a = execute (the suspend state machine whose continuation is client.SuspendEngineCall), config = the
// client's configuration (client.PluginRegistry, the project's HttpClientConfig) read by its installers.
package G3;

import client.PluginRegistry;
import client.SuspendEngineCall;
import io.ktor.client.HttpClient;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class e_2 {
    public final HttpClient client;
    public final HttpClientEngine d;
    public final Monitor m;
    public final PluginRegistry config;

    public e_2(HttpClient client, PluginRegistry config) {
        this.client = client;
        this.d = client.getEngine();
        this.m = new Monitor(client.getMonitor());
        this.config = config;
    }

    /** Suspends until the client has executed builder; a resumed SuspendEngineCall returns its result. */
    public Object a(Object builder, Continuation continuation) {
        SuspendEngineCall call;
        if (continuation instanceof SuspendEngineCall && (((SuspendEngineCall) continuation).state & Integer.MIN_VALUE) != 0) {
            call = (SuspendEngineCall) continuation;
            call.state -= Integer.MIN_VALUE;
        } else {
            call = new SuspendEngineCall(this, continuation);
        }
        Object result = call.result;
        switch (call.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                call.state = 1;
                result = client.execute$ktor_client_core((HttpRequestBuilder) builder, call);
                return result;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The client's event monitor: l raises an event that carries no value. */
    public static final class Monitor {
        public final Events events;

        Monitor(Events events) {
            this.events = events;
        }

        public void l(EventDefinition definition) {
            events.raise(definition, null);
        }
    }
}
