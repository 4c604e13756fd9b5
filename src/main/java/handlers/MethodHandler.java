/*
 * The constructor rejects a null methodNames at once and keeps the collection as given. Subclasses
 * implement handleCall and answer each call through the MethodChannel.Result they receive.
 */
package handlers;

import io.flutter.plugin.common.MethodCall;

import io.flutter.plugin.common.MethodChannel;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the plugin's method handlers: the plugin routes a call to the handler whose methodNames
 * hold its name.
 */
public abstract class MethodHandler {
    public final Collection<String> methodNames;

    public MethodHandler(Collection<String> methodNames) {
        Intrinsics.checkNotNullParameter(methodNames, "methodNames");
        this.methodNames = methodNames;
    }

    public abstract void handleCall(MethodCall call, MethodChannel.Result result);
}
