package client;

import io.ktor.client.utils.ClientEventsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Completion callback for an engine job. A null argument means normal completion and does nothing;
 * any Throwable triggers the action picked by kind.
 */
public final class EngineCloser implements Function1<Object, Object> {

    public final ConfiguredHttpClient owner;
    // 0: cancels the owner's coroutine context on failure, 1: raises the owner's event on failure
    public final int kind;

    public EngineCloser(ConfiguredHttpClient httpEngine) {
        this.kind = 0;
        this.owner = httpEngine;
    }

    /**
     * The marker argument only selects kind 1 and is not stored.
     */
    public EngineCloser(ConfiguredHttpClient httpEngine, ConstructorMarker marker) {
        this.kind = 1;
        this.owner = httpEngine;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                if (th != null) {
                    CoroutineScopeKt.cancel(this.owner.client.getEngine(), null);
                    break;
                }
                break;
            default:
                Throwable th2 = (Throwable) obj;
                if (th2 != null) {
                    this.owner.client.getMonitor().raise(ClientEventsKt.getHttpResponseCancelled(), null);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
