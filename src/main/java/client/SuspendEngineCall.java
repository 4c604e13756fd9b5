package client;

public final class SuspendEngineCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public final ConfiguredHttpClient engine;
    public Object result;

    public SuspendEngineCall(ConfiguredHttpClient httpEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.engine = httpEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit in state, so engine.execute treats this as a resumption carrying result
        // rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.engine.execute(null, this);
    }
}
