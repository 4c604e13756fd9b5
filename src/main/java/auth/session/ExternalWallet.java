/*
 * Record of an externally connected wallet linked to the user: address, chain type, optional chain
 * id, client and connector types, and optional verification times. It converts to
 * ExternalWalletAccount with every field carried over, and equals, hashCode and toString cover the
 * same seven fields.
 */
package auth.session;

import app.wallet.ChainType;
import app.wallet2.AuthAccount;
import app.wallet2.ExternalWalletAccount;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalWallet implements LinkedAccount {

    public final String address;

    public final ChainType chainType;

    public final String chainId;

    public final String walletClientType;

    public final String connectorType;

    public final Integer firstVerifiedAt;

    public final Integer latestVerifiedAt;

    /**
     * Only address is null-checked, while chainId, walletClientType, connectorType and the
     * timestamps are treated as optional by equals and hashCode.
     */
    public ExternalWallet(String address, ChainType chainType, String chainId, String walletClientType, String connectorType, Integer firstVerifiedAt, Integer latestVerifiedAt) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.chainType = chainType;
        this.chainId = chainId;
        this.walletClientType = walletClientType;
        this.connectorType = connectorType;
        this.firstVerifiedAt = firstVerifiedAt;
        this.latestVerifiedAt = latestVerifiedAt;
    }

    @Override // auth.session.LinkedAccount
    public final AuthAccount toAccount() {
        // Passes all seven fields in constructor order, so unlike the embedded wallets nothing is
        // dropped.
        return new ExternalWalletAccount(this.address, this.chainType, this.chainId, this.walletClientType, this.connectorType, this.firstVerifiedAt, this.latestVerifiedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalWallet)) {
            return false;
        }
        ExternalWallet externalWallet = (ExternalWallet) other;
        // chainType is compared by reference and the rest with null-safe equals, and every field
        // must match.
        return Intrinsics.areEqual(this.address, externalWallet.address) && this.chainType == externalWallet.chainType && Intrinsics.areEqual(this.chainId, externalWallet.chainId) && Intrinsics.areEqual(this.walletClientType, externalWallet.walletClientType) && Intrinsics.areEqual(this.connectorType, externalWallet.connectorType) && Intrinsics.areEqual(this.firstVerifiedAt, externalWallet.firstVerifiedAt) && Intrinsics.areEqual(this.latestVerifiedAt, externalWallet.latestVerifiedAt);
    }

    @Override
    public final int hashCode() {
        // Starts as address*31 plus the chainType hash, so address hash 1 and chainType hash 2
        // give 33. It then folds chainId, walletClientType, connectorType and both timestamps,
        // multiplying by 31 before each, and a null optional field adds 0.
        int result = (this.chainType.hashCode() + (this.address.hashCode() * 31)) * 31;
        String chainId = this.chainId;
        result = (result + (chainId == null ? 0 : chainId.hashCode())) * 31;
        String walletClientType = this.walletClientType;
        result = (result + (walletClientType == null ? 0 : walletClientType.hashCode())) * 31;
        String connectorType = this.connectorType;
        result = (result + (connectorType == null ? 0 : connectorType.hashCode())) * 31;
        Integer firstVerifiedAt = this.firstVerifiedAt;
        result = (result + (firstVerifiedAt == null ? 0 : firstVerifiedAt.hashCode())) * 31;
        Integer latestVerifiedAt = this.latestVerifiedAt;
        return result + (latestVerifiedAt != null ? latestVerifiedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels itself ExternalWalletAccount rather than the class name and prints the fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("ExternalWalletAccount(address=");
        sb.append(this.address);
        sb.append(", chainType=");
        sb.append(this.chainType);
        sb.append(", chainId=");
        sb.append(this.chainId);
        sb.append(", walletClientType=");
        sb.append(this.walletClientType);
        sb.append(", connectorType=");
        sb.append(this.connectorType);
        sb.append(", firstVerifiedAt=");
        sb.append(this.firstVerifiedAt);
        sb.append(", latestVerifiedAt=");
        sb.append(this.latestVerifiedAt);
        sb.append(')');
        return sb.toString();
    }
}
