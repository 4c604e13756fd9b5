package client;

public final class SuspendEngineCall extends X4.c_2 {
    public int state;
    public final G3.e_2 engine;
    public Object result;

    public SuspendEngineCall(G3.e_2 httpEngine, X4.c_2 continuation) {
        super(continuation);
        this.engine = httpEngine;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit in state, so engine.a treats this as a resumption carrying result
        // rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.engine.a(null, this);
    }
}
