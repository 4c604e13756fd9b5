/*
 * Embedded Solana wallet record with an address, optional chain id and recovery method, and an HD
 * index, serving as LinkedAccount and EmbeddedWallet. Unlike the Ethereum wallet it keeps no
 * verification times, and AccountUtils uses this class to select the solana chain type and
 * verifier.
 */
package auth.session;

import app.wallet2.AuthAccount;
import app.wallet2.EmbeddedSolanaWalletAccount;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedSolanaWallet implements EmbeddedWallet {

    public final String address;

    public final String chainId;

    public final String recoveryMethod;

    public final int hdWalletIndex;

    /**
     * Takes the index first, unlike EmbeddedEthereumWallet's constructor, and only address must be
     * non-null.
     */
    public EmbeddedSolanaWallet(int hdWalletIndex, String address, String chainId, String recoveryMethod) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.chainId = chainId;
        this.recoveryMethod = recoveryMethod;
        this.hdWalletIndex = hdWalletIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedSolanaWallet)) {
            return false;
        }
        EmbeddedSolanaWallet embeddedSolanaWallet = (EmbeddedSolanaWallet) other;
        // All four fields must match, and an Ethereum wallet with the same address and index is
        // never equal, since the instanceof check fails first.
        return Intrinsics.areEqual(this.address, embeddedSolanaWallet.address) && Intrinsics.areEqual(this.chainId, embeddedSolanaWallet.chainId) && Intrinsics.areEqual(this.recoveryMethod, embeddedSolanaWallet.recoveryMethod) && this.hdWalletIndex == embeddedSolanaWallet.hdWalletIndex;
    }

    @Override // auth.session.EmbeddedWallet
    public final String getAddress() {
        return this.address;
    }

    @Override // auth.session.EmbeddedWallet
    public final String getChainId() {
        return this.chainId;
    }

    @Override // auth.session.EmbeddedWallet
    public final int getHdWalletIndex() {
        return this.hdWalletIndex;
    }

    @Override // auth.session.EmbeddedWallet
    public final String getRecoveryMethod() {
        return this.recoveryMethod;
    }

    @Override
    public final int hashCode() {
        int result = this.address.hashCode() * 31;
        String chainId = this.chainId;
        result = (result + (chainId == null ? 0 : chainId.hashCode())) * 31;
        String recoveryMethod = this.recoveryMethod;
        // The index comes last with no multiply after it: if result plus the recovery hash is 100
        // and the index is 2, the hash is 3102.
        return Integer.hashCode(this.hdWalletIndex) + ((result + (recoveryMethod != null ? recoveryMethod.hashCode() : 0)) * 31);
    }

    @Override // auth.session.LinkedAccount
    public final AuthAccount toAccount() {
        // Passes all four fields, index first, in the constructor's order.
        return new EmbeddedSolanaWalletAccount(this.hdWalletIndex, this.address, this.chainId, this.recoveryMethod);
    }

    @Override
    public final String toString() {
        return "EmbeddedSolanaWalletAccount(address=" + this.address + ", chainId=" + this.chainId + ", recoveryMethod=" + this.recoveryMethod + ", hdWalletIndex=" + this.hdWalletIndex + ')';
    }
}
