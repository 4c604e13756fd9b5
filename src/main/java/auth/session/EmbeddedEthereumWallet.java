/*
 * Embedded Ethereum wallet record used as a LinkedAccount and EmbeddedWallet: address, optional
 * chain id and recovery method, HD index and optional verification times. The getters feed
 * AccountUtils, where hdWalletIndex 0 marks the primary wallet and this class selects the ethereum
 * chain type and verifier.
 */
package auth.session;

import app.wallet2.AuthAccount;
import app.wallet2.EmbeddedEthereumWalletAccount;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedEthereumWallet implements EmbeddedWallet {

    public final String address;

    public final String chainId;

    public final String recoveryMethod;

    public final int hdWalletIndex;

    public final Integer firstVerifiedAt;

    public final Integer latestVerifiedAt;

    /**
     * Only address is null-checked, while chainId, recoveryMethod and both timestamps may be null,
     * which equals and hashCode handle null-safely.
     */
    public EmbeddedEthereumWallet(String address, String chainId, String recoveryMethod, int hdWalletIndex, Integer firstVerifiedAt, Integer latestVerifiedAt) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.chainId = chainId;
        this.recoveryMethod = recoveryMethod;
        this.hdWalletIndex = hdWalletIndex;
        this.firstVerifiedAt = firstVerifiedAt;
        this.latestVerifiedAt = latestVerifiedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedEthereumWallet)) {
            return false;
        }
        EmbeddedEthereumWallet embeddedEthereumWallet = (EmbeddedEthereumWallet) other;
        // All six fields must match, including the verification times, even though toAccount
        // leaves them out.
        return Intrinsics.areEqual(this.address, embeddedEthereumWallet.address) && Intrinsics.areEqual(this.chainId, embeddedEthereumWallet.chainId) && Intrinsics.areEqual(this.recoveryMethod, embeddedEthereumWallet.recoveryMethod) && this.hdWalletIndex == embeddedEthereumWallet.hdWalletIndex && Intrinsics.areEqual(this.firstVerifiedAt, embeddedEthereumWallet.firstVerifiedAt) && Intrinsics.areEqual(this.latestVerifiedAt, embeddedEthereumWallet.latestVerifiedAt);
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
        // Folds address, chainId, recoveryMethod, hdWalletIndex, firstVerifiedAt and
        // latestVerifiedAt in that order, multiplying by 31 between them, and null fields add 0.
        int result = this.address.hashCode() * 31;
        String chainId = this.chainId;
        result = (result + (chainId == null ? 0 : chainId.hashCode())) * 31;
        String recoveryMethod = this.recoveryMethod;
        // Integer.hashCode of an int is the int itself, so the index adds directly at this step
        // before the next multiply by 31.
        result = (Integer.hashCode(this.hdWalletIndex) + ((result + (recoveryMethod == null ? 0 : recoveryMethod.hashCode())) * 31)) * 31;
        Integer firstVerifiedAt = this.firstVerifiedAt;
        result = (result + (firstVerifiedAt == null ? 0 : firstVerifiedAt.hashCode())) * 31;
        Integer latestVerifiedAt = this.latestVerifiedAt;
        return result + (latestVerifiedAt != null ? latestVerifiedAt.hashCode() : 0);
    }

    @Override // auth.session.LinkedAccount
    public final AuthAccount toAccount() {
        // Drops firstVerifiedAt and latestVerifiedAt and passes the index first, then address,
        // chain id and recovery method.
        return new EmbeddedEthereumWalletAccount(this.hdWalletIndex, this.address, this.chainId, this.recoveryMethod);
    }

    @Override
    public final String toString() {
        // Labels itself EmbeddedEthereumWalletAccount rather than the class name and lists all six
        // fields.
        StringBuilder sb = new StringBuilder("EmbeddedEthereumWalletAccount(address=");
        sb.append(this.address);
        sb.append(", chainId=");
        sb.append(this.chainId);
        sb.append(", recoveryMethod=");
        sb.append(this.recoveryMethod);
        sb.append(", hdWalletIndex=");
        sb.append(this.hdWalletIndex);
        sb.append(", firstVerifiedAt=");
        sb.append(this.firstVerifiedAt);
        sb.append(", latestVerifiedAt=");
        sb.append(this.latestVerifiedAt);
        sb.append(')');
        return sb.toString();
    }
}
