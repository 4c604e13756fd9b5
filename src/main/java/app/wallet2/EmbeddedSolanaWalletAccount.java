package app.wallet2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Embedded Solana wallet identity linked to the current user.
 */
public final class EmbeddedSolanaWalletAccount implements AuthAccount {
  public final String address;

  public final String chainId;

  public final String recoveryMethod;

  public final int hdWalletIndex;

  /**
   * @param address The wallet's address
   */
  public EmbeddedSolanaWalletAccount(
      int hdWalletIndex,
      String address,
      String chainId,
      String recoveryMethod)
  {
    // Callers pass hdWalletIndex first, unlike the field order.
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
    // An EmbeddedEthereumWalletAccount with identical fields never equals this one, because this
    // class check fails.
    if (other instanceof EmbeddedSolanaWalletAccount == false)
      return false;
    EmbeddedSolanaWalletAccount account1 = (EmbeddedSolanaWalletAccount) other;
    String s1 = account1.address;
    if (Intrinsics.areEqual(address, s1) == false)
      return false;
    if (Intrinsics.areEqual(chainId, account1.chainId) == false)
      return false;
    if (Intrinsics.areEqual(recoveryMethod, account1.recoveryMethod) == false)
      return false;
    if (hdWalletIndex == account1.hdWalletIndex == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    int i1  = address.hashCode() * 31;
    String s1 = chainId;
    int i2  = 0;
    int h1  = (i1 + (s1 == null ? 0 : s1.hashCode())) * 31;
    String s2 = recoveryMethod;
    if (s2 != null)
      i2 = s2.hashCode();
    // Fields combine in the order address, chainId, recoveryMethod, index, and null strings add 0.
    // Example: address hash 1, both strings null and index 2 give ((1*31)*31)*31+2 = 29793.
    return Integer.hashCode(hdWalletIndex) + ((h1 + i2) * 31);
  }

  @Override
  public final String toString()
  {
    return "EmbeddedSolanaWalletAccount(" + "address=" + address + ", chainId=" + chainId + ", "+ "recoveryMethod=" + recoveryMethod + ", hdWalletIndex=" + hdWalletIndex + ")";
  }
}
