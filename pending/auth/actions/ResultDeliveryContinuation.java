package auth.actions;

import G2.D_2;

import R4.v_2;

import V4.c_2;

import W4.a_2;

import X4.i_2;

import e5.p_2;

import g3.g_2;

import n5.x_2;

import java.util.Map;

public final class ResultDeliveryContinuation extends i_2 implements p_2 {

    public final FirestoreStreamHandler owner;
    public final Map payload;

    public ResultDeliveryContinuation(FirestoreStreamHandler owner, Map payload, c_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.payload = payload;
    }
    @Override
    public final Object f(Object o, Object o2) {
        // Each run works on a fresh copy built by k, never on this instance.
        ResultDeliveryContinuation continuation = (ResultDeliveryContinuation) k((c_2) o2, (x_2) o);
        v_2 unit = v_2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final c_2 k(c_2 completion, Object obj) {
        return new ResultDeliveryContinuation(owner, payload, completion);
    }

    @Override
    public final Object n(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        D_2.s0(result);
        g_2 eventSink = (g_2) owner.target;
        // target is set to null by the owner's h() in mode 0, so payloads arriving after that are
        // dropped.
        if (eventSink != null) {
            eventSink.c(payload);
        }
        return v_2.a;
    }
}
