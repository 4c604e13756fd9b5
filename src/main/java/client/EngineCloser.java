package client;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Completion callback for an engine job. A null argument means normal completion and does nothing;
 * any Throwable triggers the action picked by kind.
 */
public final class EngineCloser implements e5.l_2 {

    public final G3.e_2 owner;
    // 0: cancels the owner's coroutine context on failure, 1: raises the owner's event on failure
    public final int kind;

    public EngineCloser(G3.e_2 httpEngine) {
        this.kind = 0;
        this.owner = httpEngine;
    }

    /**
     * The marker argument only selects kind 1 and is not stored.
     */
    public EngineCloser(G3.e_2 httpEngine, ConstructorMarker marker) {
        this.kind = 1;
        this.owner = httpEngine;
    }

    @Override // e5.l_2
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                if (th != null) {
                    CoroutineScopeKt.cancel(this.owner.d, null);
                    break;
                }
                break;
            default:
                Throwable th2 = (Throwable) obj;
                if (th2 != null) {
                    this.owner.m.l(W3.a_2.e);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
