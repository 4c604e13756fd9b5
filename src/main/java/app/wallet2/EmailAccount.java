package app.wallet2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Email identity linked to the current user.
 *
 * @property emailAddress The email address linked to this account
 */
public final class EmailAccount implements AuthAccount {
  public final String emailAddress;

  /**
   * @param emailAddress The email address linked to this account
   */
  public EmailAccount(String emailAddress)
  {
    super();
    this.emailAddress = emailAddress;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    // The class is final, so only EmailAccount instances can pass this check.
    if (other instanceof EmailAccount == false)
      return false;
    EmailAccount that = (EmailAccount) other;
    if (Intrinsics.areEqual(emailAddress, that.emailAddress) == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // emailAddress is dereferenced, so hashCode needs it non-null. The hash depends on the address
    // alone.
    return emailAddress.hashCode();
  }

  @Override
  public final String toString()
  {
    return "EmailAccount(emailAddress=" + emailAddress + ")";
  }
}
