package auth.actions;

import Z.M_2;

import android.content.Context;

import registry.ActionRegistry;

import kotlin.jvm.functions.Function1;

import x2.w_2;

import f3.i_2;

import handlers.MethodHandler;
import kotlin.jvm.internal.Intrinsics;

public final class InitializePrivyHandler extends MethodHandler
{
    public final Context appContext;
    
    public final w_2 methodChannel;
    
    public InitializePrivyHandler(Context context, w_2 methodChannel)
    {
        super(ActionRegistry.actionName("initializePrivy"));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(methodChannel, "methodChannel");
        this.appContext = context;
        this.methodChannel = methodChannel;
    }
    
    @Override
    public final void handleCall(M_2 call,
                                 i_2 result)
    {
        Intrinsics.checkNotNullParameter(call, "call");
        if (Intrinsics.areEqual((String) call.e, "initializePrivy"))
        {
            // appId, appClientId and shouldInitializeCustomAuth are read and cast before the
            // initialized check, so a repeat call still needs them.
            Object appIdValue = call.r("appId");
            Intrinsics.checkNotNull(appIdValue);
            String appId = (String) appIdValue;
            Object appClientIdValue = call.r("appClientId");
            Intrinsics.checkNotNull(appClientIdValue);
            String appClientId = (String) appClientIdValue;
            String logLevel = (String) call.r("logLevel");
            // A missing logLevel falls back to "NONE".
            if (logLevel == null) logLevel = "NONE";
            Object customAuthValue = call.r("shouldInitializeCustomAuth");
            Intrinsics.checkNotNull(customAuthValue);
            Function1<Object, Object> customAuthCallback = ((Boolean) customAuthValue).booleanValue() ? new CustomAuthSuspendLambda(this, null) : new PlaceholderSuspendLambda(1, null);
            Context context = this.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            // The client is built only once. Later calls with other ids keep the first client but
            // still report success.
            if (!plugin.PrivyHolder.initialized)
            {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                I4.b_2 privyConfig = new I4.b_2(appId, appClientId, C4.a_2.valueOf(logLevel), new I4.a_2(customAuthCallback));
                plugin.PrivyHolder.privy = new C1.q_2(applicationContext, privyConfig);
                plugin.PrivyHolder.initialized = true;
            }
            result.b("Privy initialized successfully");
        }
        else
        {
            result.c();
        }
    }
}
