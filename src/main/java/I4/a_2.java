package I4;

import kotlin.jvm.functions.Function1;

/**
 * Custom-auth settings: the provider the SDK asks for a fresh access token from the app's own
 * sign-in. It is a suspend () -> String?; a null token means the app has none.
 */
public final class a_2 {
    public final Function1<Object, Object> tokenProvider;

    public a_2(Function1<Object, Object> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }
}
