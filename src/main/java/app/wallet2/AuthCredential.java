package app.wallet2;

/**
 * What a user signs in with: an email or SMS code, or a custom access token.
 */
public interface AuthCredential {}
