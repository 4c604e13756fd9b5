/*
 * Holds the app's token provider in the JVM form of a suspend lambda: one argument, the
 * Continuation.
 */
package app;

import kotlin.jvm.functions.Function1;

/**
 * Custom-auth settings: the provider the SDK asks for a fresh access token from the app's own
 * sign-in. It is a suspend () -> String?; a null token means the app has none.
 */
public final class CustomAuthConfig {
    /**
     * LoginClient passes its own continuation here.
     */
    public final Function1<Object, Object> tokenProvider;

    public CustomAuthConfig(Function1<Object, Object> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }
}
