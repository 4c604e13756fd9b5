package app.wallet2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A custom access token credential.
 *
 * @property token The custom access token
 */
public final class CustomAccessToken implements AuthCredential {
  public final String token;

  /**
   * @param token The custom access token
   */
  public CustomAccessToken(String token)
  {
    super();
    this.token = token;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    // The class is final, so only CustomAccessToken instances can pass this check.
    if (other instanceof CustomAccessToken == false)
      return false;
    CustomAccessToken that = (CustomAccessToken) other;
    if (Intrinsics.areEqual(token, that.token) == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // token is dereferenced, so hashCode needs it non-null. The hash depends on the token alone.
    return token.hashCode();
  }

  @Override
  public final String toString()
  {
    return "CustomAccessToken(token=" + token + ")";
  }
}
