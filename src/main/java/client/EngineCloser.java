/*
 * Completion callback for a ConfiguredHttpClient. It acts only when the cause passed to invoke is
 * non-null, and which of its two reactions it uses is fixed by the constructor chosen. It returns
 * Unit in every case, so it fits a Kotlin Function1 slot.
 */
package client;

import io.ktor.client.utils.ClientEventsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

public final class EngineCloser implements Function1<Object, Object> {

    public final ConfiguredHttpClient owner;
    // 0: cancels the owner's coroutine context on failure, 1: raises the owner's event on failure
    public final int kind;

    public EngineCloser(ConfiguredHttpClient owner) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * The marker argument only selects this overload and is not stored; the owner is kept the same
     * way as in the other constructor.
     */
    public EngineCloser(ConfiguredHttpClient owner, ConstructorMarker marker) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override // Function1
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 0:
                if (cause != null) {
                    // The engine is used as a CoroutineScope here, so cancelling it also cancels
                    // the coroutines launched in that scope.
                    CoroutineScopeKt.cancel(this.owner.client.getEngine(), null);
                    break;
                }
                break;
            default:
                if (cause != null) {
                    this.owner.client.getMonitor().raise(ClientEventsKt.getHttpResponseCancelled(), null);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
