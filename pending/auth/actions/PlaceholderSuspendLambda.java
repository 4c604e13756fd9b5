package auth.actions;

import G2.D_2;

import R4.v_2;

import V4.c_2;

import W4.a_2;

import X4.i_2;

import e5.l_2;

/**
 * InitializePrivyHandler passes this instead of CustomAuthSuspendLambda when
 * shouldInitializeCustomAuth is false.
 */
public final class PlaceholderSuspendLambda extends i_2
        implements l_2
{
    @Override
    public final Object i(Object obj)
    {
        PlaceholderSuspendLambda placeholderSuspendLambda = 
                (PlaceholderSuspendLambda) j((c_2) obj);
        v_2 unit = v_2.a;
        placeholderSuspendLambda.n(unit);
        // Returns null rather than unit on every call.
        return null;
    }
    
    @Override
    public final c_2 j(c_2 continuation)
    {
        return new PlaceholderSuspendLambda(1, continuation);
    }
    
    @Override
    public final Object n(Object obj)
    {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        D_2.s0(obj);
        return null;
    }
    
    public PlaceholderSuspendLambda(int i, c_2 continuation)
    {
        super(i, continuation);
    }
}
