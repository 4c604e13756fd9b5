/*
 * A one-argument suspend function that does no work and yields null. InitializePrivyHandler passes
 * it as the custom-auth callback when shouldInitializeCustomAuth is false.
 */
package auth.actions;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class PlaceholderSuspendLambda extends SuspendLambda
        implements Function1<Object, Object>
{
    @Override
    public final Object invoke(Object completion)
    {
        // invoke builds a fresh copy through create and runs it once; whatever that run returns is
        // discarded and null is returned.
        PlaceholderSuspendLambda placeholderSuspendLambda = 
                (PlaceholderSuspendLambda) create((Continuation) completion);
        placeholderSuspendLambda.invokeSuspend(Unit.INSTANCE);
        return null;
    }
    
    @Override
    public final Continuation create(Continuation continuation)
    {
        return new PlaceholderSuspendLambda(1, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object result)
    {
        // A resume carrying a failure is rethrown; otherwise there is nothing to do.
        ResultKt.throwOnFailure(result);
        return null;
    }
    
    public PlaceholderSuspendLambda(int arity, Continuation continuation)
    {
        super(arity, continuation);
    }
}
