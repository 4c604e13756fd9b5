package handlers;

import Z.M_2;

import f3.i_2;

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

    public abstract void handleCall(M_2 call, i_2 result);
}
