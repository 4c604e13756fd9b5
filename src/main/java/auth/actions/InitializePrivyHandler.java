/*
 * Handles the "initializePrivy" call by reading appId, appClientId, an optional logLevel and the
 * shouldInitializeCustomAuth flag. It builds one SdkClient from them and stores it in
 * plugin.PrivyHolder, then replies with a fixed success string. A call made after the first one
 * skips construction but still reports success, so its arguments are ignored.
 */
package auth.actions;

import io.flutter.plugin.common.MethodCall;

import android.content.Context;

import app.CustomAuthConfig;
import app.SdkClient;
import app.SdkClientConfig;

import registry.ActionRegistry;

import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodChannel;

import handlers.MethodHandler;
import logging.LogLevel;
import kotlin.jvm.internal.Intrinsics;

public final class InitializePrivyHandler extends MethodHandler
{
    public final Context appContext;
    
    public final MethodChannel methodChannel;
    
    public InitializePrivyHandler(Context context, MethodChannel methodChannel)
    {
        super(ActionRegistry.actionName("initializePrivy"));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(methodChannel, "methodChannel");
        this.appContext = context;
        this.methodChannel = methodChannel;
    }
    
    @Override
    public final void handleCall(MethodCall call,
                                 MethodChannel.Result result)
    {
        Intrinsics.checkNotNullParameter(call, "call");
        if (Intrinsics.areEqual(call.method, "initializePrivy"))
        {
            // appId, appClientId and shouldInitializeCustomAuth are required. A missing one fails
            // checkNotNull by throwing instead of replying through result.error, and a value of
            // the wrong type fails its cast.
            Object appIdValue = call.argument("appId");
            Intrinsics.checkNotNull(appIdValue);
            String appId = (String) appIdValue;
            Object appClientIdValue = call.argument("appClientId");
            Intrinsics.checkNotNull(appClientIdValue);
            String appClientId = (String) appClientIdValue;
            String logLevel = call.argument("logLevel");
            // A missing logLevel becomes "NONE". Any other string must exactly match a LogLevel
            // constant name, or LogLevel.valueOf below throws.
            if (logLevel == null) logLevel = "NONE";
            Object customAuthValue = call.argument("shouldInitializeCustomAuth");
            Intrinsics.checkNotNull(customAuthValue);
            // When the flag is true, the custom-auth callback is a CustomAuthSuspendLambda bound
            // to this handler; when it is false, it is a PlaceholderSuspendLambda that does
            // nothing and yields null.
            Function1<Object, Object> customAuthCallback = ((Boolean) customAuthValue).booleanValue() ? new CustomAuthSuspendLambda(this, null) : new PlaceholderSuspendLambda(1, null);
            Context context = this.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            if (!plugin.PrivyHolder.initialized)
            {
                // The client is built from the application context, not from the context stored in
                // this handler.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                SdkClientConfig privyConfig = new SdkClientConfig(appId, appClientId, LogLevel.valueOf(logLevel), new CustomAuthConfig(customAuthCallback));
                plugin.PrivyHolder.privy = new SdkClient(applicationContext, privyConfig);
                // The flag is set only after privy is assigned, so a caller that sees initialized
                // as true on this thread also sees the client.
                plugin.PrivyHolder.initialized = true;
            }
            result.success("Privy initialized successfully");
        }
        else
        {
            // Any method name other than "initializePrivy" gets notImplemented.
            result.notImplemented();
        }
    }
}
