package I4;

/**
 * Custom-auth settings: the provider the SDK asks for a fresh access token from the app's own
 * sign-in. It is a suspend () -> String?; a null token means the app has none.
 */
public final class a_2 {
    public final e5.l_2 tokenProvider;

    public a_2(e5.l_2 tokenProvider) {
        this.tokenProvider = tokenProvider;
    }
}
