package app.wallet2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom authentication identity linked to the current user.
 *
 * @property customUserId The custom user ID
 * @property firstVerifiedAt Timestamp when this account was verified for the first time
 * @property latestVerifiedAt Timestamp when this account was most recently verified
 */
public final class CustomAuthAccount implements AuthAccount {
  /**
   * customUserId is dereferenced in hashCode, so it must be non-null. The two timestamps may be
   * null.
   */
  public final String customUserId;

  public final Integer firstVerifiedAt;

  public final Integer latestVerifiedAt;

  /**
   * @param customUserId The custom user ID
   * @param firstVerifiedAt Timestamp when this account was verified for the first time
   * @param latestVerifiedAt Timestamp when this account was most recently verified
   */
  public CustomAuthAccount(String customUserId, Integer firstVerifiedAt, Integer latestVerifiedAt)
  {
    super();
    this.customUserId = customUserId;
    this.firstVerifiedAt = firstVerifiedAt;
    this.latestVerifiedAt = latestVerifiedAt;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    // The class is final, so this check accepts only CustomAuthAccount instances and equality
    // stays symmetric.
    if (other instanceof CustomAuthAccount == false)
      return false;
    CustomAuthAccount that = (CustomAuthAccount) other;
    if (Intrinsics.areEqual(customUserId, that.customUserId) == false)
      return false;
    if (Intrinsics.areEqual(firstVerifiedAt, that.firstVerifiedAt) == false)
      return false;
    if (Intrinsics.areEqual(latestVerifiedAt, that.latestVerifiedAt) == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Null timestamps add 0. Example: id "a" (hash 97), firstVerifiedAt null and latestVerifiedAt
    // 5 give (97*31+0)*31+5 = 93222.
    int result = customUserId.hashCode() * 31;
    Integer first = firstVerifiedAt;
    result = (result + (first == null ? 0 : first.hashCode())) * 31;
    Integer latest = latestVerifiedAt;
    return result + (latest == null ? 0 : latest.hashCode());
  }

  @Override
  public final String toString()
  {
    return "CustomAuth(customUserId=" + customUserId + ", firstVerifiedAt=" + firstVerifiedAt + ", "+ "latestVerifiedAt=" + latestVerifiedAt + ")";
  }
}
