package client;

public final class SuspendEngineCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public final G3.e_2 engine;
    public Object result;

    public SuspendEngineCall(G3.e_2 httpEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.engine = httpEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit in state, so engine.a treats this as a resumption carrying result
        // rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.engine.a(null, this);
    }
}
