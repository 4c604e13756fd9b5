package app.wallet2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Email verification credential.
 *
 * @property emailAddress The email address to authenticate with
 * @property code The one-time verification code
 */
public final class Email implements AuthCredential {
  public final String emailAddress;

  public final String code;

  /**
   * @param emailAddress The email address to authenticate with
   * @param code The one-time verification code
   */
  public Email(String emailAddress, String code)
  {
    super();
    this.emailAddress = emailAddress;
    this.code = code;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other instanceof Email == false)
      return false;
    Email that = (Email) other;
    if (Intrinsics.areEqual(emailAddress, that.emailAddress) == false)
      return false;
    if (Intrinsics.areEqual(code, that.code) == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Both fields are dereferenced and must be non-null. Example: address "a" (hash 97) and code
    // "1" (hash 49) give 97*31+49 = 3056.
    return code.hashCode() + (emailAddress.hashCode() * 31);
  }

  @Override
  public final String toString()
  {
    return "Email(emailAddress=" + emailAddress + ", code=" + code + ")";
  }
}
