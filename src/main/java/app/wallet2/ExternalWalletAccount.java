package app.wallet2;

import app.wallet.ChainType;
import kotlin.jvm.internal.Intrinsics;

/**
 * External wallet identity linked to the current user.
 *
 * @property address The wallet address
 * @property chainType The chain type
 * @property chainId The chain ID identifier
 * @property walletClientType Identifier for the wallet client type
 * @property connectorType Identifier for the connection method used
 * @property firstVerifiedAt Timestamp when this account was verified for the first time
 * @property latestVerifiedAt Timestamp when this account was most recently verified
 */
public final class ExternalWalletAccount implements AuthAccount {
  public final String address;

  public final ChainType chainType;

  public final String chainId;

  public final String walletClientType;

  public final String connectorType;

  public final Integer firstVerifiedAt;

  public final Integer latestVerifiedAt;

  /**
   * @param address The wallet address
   * @param chainType The chain type
   * @param chainId The chain ID identifier
   * @param walletClientType Identifier for the wallet client type
   * @param connectorType Identifier for the connection method used
   * @param firstVerifiedAt Timestamp when this account was verified for the first time
   * @param latestVerifiedAt Timestamp when this account was most recently verified
   */
  public ExternalWalletAccount(
      String address,
      ChainType chainType,
      String chainId,
      String walletClientType,
      String connectorType,
      Integer firstVerifiedAt,
      Integer latestVerifiedAt)
  {
    super();
    this.address = address;
    this.chainType = chainType;
    this.chainId = chainId;
    this.walletClientType = walletClientType;
    this.connectorType = connectorType;
    this.firstVerifiedAt = firstVerifiedAt;
    this.latestVerifiedAt = latestVerifiedAt;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    // The class is final, so only ExternalWalletAccount instances get past this check.
    if (other instanceof ExternalWalletAccount == false)
      return false;
    ExternalWalletAccount account1 = (ExternalWalletAccount) other;
    String s1 = account1.address;
    if (Intrinsics.areEqual(address, s1) == false)
      return false;
    ChainType ct1 = account1.chainType;
    // chainType is compared by reference, not through Intrinsics.areEqual like the other fields.
    if (chainType != ct1)
      return false;
    if (Intrinsics.areEqual(chainId, account1.chainId) == false)
      return false;
    if (Intrinsics.areEqual(walletClientType, account1.walletClientType) == false)
      return false;
    if (Intrinsics.areEqual(connectorType, account1.connectorType) == false)
      return false;
    Integer i1 = account1.firstVerifiedAt;
    if (Intrinsics.areEqual(firstVerifiedAt, i1) == false)
      return false;
    Integer i2 = account1.latestVerifiedAt;
    if (Intrinsics.areEqual(latestVerifiedAt, i2) == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    int i1  = address.hashCode() * 31;
    // address and chainType are dereferenced, so hashCode needs both non-null. The remaining five
    // fields add 0 when null.
    int h1  = (chainType.hashCode() + i1) * 31;
    String s1 = chainId;
    // i2 starts at 0 and stays 0 when latestVerifiedAt is null.
    int i2  = 0;
    int h2  = (h1 + (s1 == null ? 0 : s1.hashCode())) * 31;
    String s2 = walletClientType;
    int h3  = (h2 + (s2 == null ? 0 : s2.hashCode())) * 31;
    String s3 = connectorType;
    int h4  = (h3 + (s3 == null ? 0 : s3.hashCode())) * 31;
    Integer i3 = firstVerifiedAt;
    int h5  = (h4 + (i3 == null ? 0 : i3.hashCode())) * 31;
    Integer i4 = latestVerifiedAt;
    if (i4 != null)
      i2 = i4.hashCode();
    // Example: address hash 1, chainType hash 2 and all other fields null give 1023, then 31713,
    // 983103, 30476193 and 944761983. Larger hashes wrap around as int overflow.
    return h5 + i2;
  }

  @Override
  public final String toString()
  {
    return "ExternalWalletAccount(" + "address=" + address + ", chainType=" + chainType + ", "+ "chainId=" + chainId + ", walletClientType=" + walletClientType + ", "+ "connectorType=" + connectorType + ", "+ "firstVerifiedAt=" + firstVerifiedAt + ", "+ "latestVerifiedAt=" + latestVerifiedAt + ")";
  }
}
