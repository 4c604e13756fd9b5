package app;

/**
 * Custom-auth settings: the provider the SDK asks for a fresh access token from the app's own
 * sign-in. It is a suspend () -> String?; a null token means the app has none.
 */
public final class CustomAuthConfig {
    public final e5.l_2 tokenProvider;

    public CustomAuthConfig(e5.l_2 tokenProvider) {
        this.tokenProvider = tokenProvider;
    }
}
