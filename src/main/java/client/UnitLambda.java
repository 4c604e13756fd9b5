package client;

import kotlin.Unit;

/**
 * A lambda of the SDK selected by kind, made lazily by client.ProviderFactory's default case. Its
 * body is not in the sources; it yields kotlin.Unit.
 */
public final class UnitLambda implements e5.a_2 {
    public final int kind;

    public UnitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}
