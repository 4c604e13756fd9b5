package client;

public final class SuspendEngineCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public final ConfiguredHttpClient client;
    public Object result;

    public SuspendEngineCall(ConfiguredHttpClient client, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit in state, so client.execute treats this as a resumption carrying result
        // rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.client.execute(null, this);
    }
}
