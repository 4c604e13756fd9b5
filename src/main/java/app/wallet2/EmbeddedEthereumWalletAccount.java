/*
 * Holds an embedded Ethereum wallet identity as address, chain id, recovery method and HD wallet
 * index, with equals, hashCode and toString all built from those four fields. Two instances are
 * equal only when every field matches.
 */
package app.wallet2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Embedded Ethereum wallet identity linked to the current user.
 */
public final class EmbeddedEthereumWalletAccount implements AuthAccount {
  public final String address;

  public final String chainId;

  public final String recoveryMethod;

  public final int hdWalletIndex;

  /**
   * @param address The wallet's address
   */
  public EmbeddedEthereumWalletAccount(
      int hdWalletIndex,
      String address,
      String chainId,
      String recoveryMethod)
  {
    // The constructor takes hdWalletIndex first, unlike the field and toString order, so callers
    // must pass the index before the address.
    super();
    this.address = address;
    this.chainId = chainId;
    this.recoveryMethod = recoveryMethod;
    this.hdWalletIndex = hdWalletIndex;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other instanceof EmbeddedEthereumWalletAccount == false)
      return false;
    EmbeddedEthereumWalletAccount that = (EmbeddedEthereumWalletAccount) other;
    if (Intrinsics.areEqual(address, that.address) == false)
      return false;
    if (Intrinsics.areEqual(chainId, that.chainId) == false)
      return false;
    if (Intrinsics.areEqual(recoveryMethod, that.recoveryMethod) == false)
      return false;
    if (hdWalletIndex == that.hdWalletIndex == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // address is dereferenced directly and so must be non-null, while a null chainId or
    // recoveryMethod adds 0. Example: address hash 1, both nulls and index 2 give 31, then 961,
    // then 2 + 961*31 = 29793.
    int result = address.hashCode() * 31;
    String chain = chainId;
    int recoveryHash = 0;
    result = (result + (chain == null ? 0 : chain.hashCode())) * 31;
    String recovery = recoveryMethod;
    if (recovery != null)
      recoveryHash = recovery.hashCode();
    return Integer.hashCode(hdWalletIndex) + ((result + recoveryHash) * 31);
  }

  @Override
  public final String toString()
  {
    return "EmbeddedEthereumWalletAccount(" + "address=" + address + ", chainId=" + chainId + ", "+ "recoveryMethod=" + recoveryMethod + ", hdWalletIndex=" + hdWalletIndex + ")";
  }
}
