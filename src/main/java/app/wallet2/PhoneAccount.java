package app.wallet2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Phone identity linked to the current user.
 *
 * @property phoneNumber The phone number linked to this account
 */
public final class PhoneAccount implements AuthAccount {
  public final String phoneNumber;

  /**
   * @param phoneNumber The phone number linked to this account
   */
  public PhoneAccount(String phoneNumber)
  {
    super();
    this.phoneNumber = phoneNumber;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    // The class is final, so only PhoneAccount instances can pass this check.
    if (other instanceof PhoneAccount == false)
      return false;
    PhoneAccount that = (PhoneAccount) other;
    if (Intrinsics.areEqual(phoneNumber, that.phoneNumber) == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // phoneNumber is dereferenced, so hashCode needs it non-null. The hash depends on the number
    // alone.
    return phoneNumber.hashCode();
  }

  @Override
  public final String toString()
  {
    return "PhoneAccount(phoneNumber=" + phoneNumber + ")";
  }
}
