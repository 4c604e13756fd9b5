package app.wallet2;

import kotlin.jvm.internal.Intrinsics;

/**
 * SMS verification credential.
 *
 * @property phoneNumber The phone number to authenticate with
 * @property code The one-time verification code
 */
public final class Sms implements AuthCredential {
  public final String phoneNumber;

  public final String code;

  /**
   * @param phoneNumber The phone number to authenticate with
   * @param code The one-time verification code
   */
  public Sms(String phoneNumber, String code)
  {
    super();
    this.phoneNumber = phoneNumber;
    this.code = code;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other instanceof Sms == false)
      return false;
    Sms that = (Sms) other;
    if (Intrinsics.areEqual(phoneNumber, that.phoneNumber) == false)
      return false;
    if (Intrinsics.areEqual(code, that.code) == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Both fields are dereferenced and must be non-null. Example: number "1" (hash 49) and code
    // "2" (hash 50) give 49*31+50 = 1569.
    return code.hashCode() + (phoneNumber.hashCode() * 31);
  }

  @Override
  public final String toString()
  {
    return "Sms(phoneNumber=" + phoneNumber + ", code=" + code + ")";
  }
}
