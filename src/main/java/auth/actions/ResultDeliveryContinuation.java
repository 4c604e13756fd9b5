package auth.actions;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.flutter.plugin.common.EventChannel;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class ResultDeliveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirestoreStreamHandler owner;
    public final Map payload;

    public ResultDeliveryContinuation(FirestoreStreamHandler owner, Map payload, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.payload = payload;
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run works on a fresh copy built by create, never on this instance.
        ResultDeliveryContinuation continuation = (ResultDeliveryContinuation) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResultDeliveryContinuation(owner, payload, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        EventChannel.EventSink eventSink = (EventChannel.EventSink) owner.target;
        // target is set to null by the owner's onCancel in mode 0, so payloads arriving after that are
        // dropped.
        if (eventSink != null) {
            eventSink.success(payload);
        }
        return Unit.INSTANCE;
    }
}
