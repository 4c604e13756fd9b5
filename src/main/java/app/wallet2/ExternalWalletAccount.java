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
    ExternalWalletAccount that = (ExternalWalletAccount) other;
    if (Intrinsics.areEqual(address, that.address) == false)
      return false;
    // chainType is compared by reference, not through Intrinsics.areEqual like the other fields.
    if (chainType != that.chainType)
      return false;
    if (Intrinsics.areEqual(chainId, that.chainId) == false)
      return false;
    if (Intrinsics.areEqual(walletClientType, that.walletClientType) == false)
      return false;
    if (Intrinsics.areEqual(connectorType, that.connectorType) == false)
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
    int result = address.hashCode() * 31;
    // address and chainType are dereferenced, so hashCode needs both non-null. The remaining five
    // fields add 0 when null.
    result = (chainType.hashCode() + result) * 31;
    String chain = chainId;
    // latestHash starts at 0 and stays 0 when latestVerifiedAt is null.
    int latestHash = 0;
    result = (result + (chain == null ? 0 : chain.hashCode())) * 31;
    String client = walletClientType;
    result = (result + (client == null ? 0 : client.hashCode())) * 31;
    String connector = connectorType;
    result = (result + (connector == null ? 0 : connector.hashCode())) * 31;
    Integer first = firstVerifiedAt;
    result = (result + (first == null ? 0 : first.hashCode())) * 31;
    Integer latest = latestVerifiedAt;
    if (latest != null)
      latestHash = latest.hashCode();
    // Example: address hash 1, chainType hash 2 and all other fields null give 1023, then 31713,
    // 983103, 30476193 and 944761983. Larger hashes wrap around as int overflow.
    return result + latestHash;
  }

  @Override
  public final String toString()
  {
    return "ExternalWalletAccount(" + "address=" + address + ", chainType=" + chainType + ", "+ "chainId=" + chainId + ", walletClientType=" + walletClientType + ", "+ "connectorType=" + connectorType + ", "+ "firstVerifiedAt=" + firstVerifiedAt + ", "+ "latestVerifiedAt=" + latestVerifiedAt + ")";
  }
}
