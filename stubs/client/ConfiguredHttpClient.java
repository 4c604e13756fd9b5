// Stand-in: Ktor's HttpClient as its installers and request path read it, which the library does not let an
// outside class build: a real HttpClient (client) with the configuration its installers read (config,
// client.PluginRegistry, the project's HttpClientConfig), and execute, the suspend state machine whose
// continuation is client.SuspendEngineCall.
package client;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ConfiguredHttpClient {
    public final HttpClient client;
    public final PluginRegistry config;

    public ConfiguredHttpClient(HttpClient client, PluginRegistry config) {
        this.client = client;
        this.config = config;
    }

    /** Suspends until the client has executed builder; a resumed SuspendEngineCall returns its result. */
    public Object execute(Object builder, Continuation continuation) {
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
}
