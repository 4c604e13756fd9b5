/*
 * A no-argument function that keeps the kind it was made with and returns kotlin.Unit on every
 * invoke.
 */
package client;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A lambda of the SDK selected by kind, made lazily by client.ProviderFactory's default case. Its
 * body is not in the sources; it yields kotlin.Unit.
 */
public final class UnitLambda implements Function0<Object> {
    public final int kind;

    public UnitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
