/*
 * Immutable bundle whose public final fields are set once in the constructor and never checked, so
 * nulls and empty strings pass through unchanged.
 */
package app.wallet;

/**
 * What the wallet page needs to reach one embedded wallet: its address, chain, recovery method,
 * HD index, chain type ("ethereum" or "solana") and the entropy details of the primary wallet.
 */
public final class EmbeddedWalletDetails {
    public final String address;
    public final String chainId;
    public final String recoveryMethod;
    public final int hdWalletIndex;
    /**
     * A lowercase string, unlike the ChainType enum, whose constants are capitalised.
     */
    public final String chainType;
    public final WalletEntropyDetails entropyDetails;

    public EmbeddedWalletDetails(String address, String chainId, String recoveryMethod, int hdWalletIndex, String chainType, WalletEntropyDetails entropyDetails) {
        this.address = address;
        this.chainId = chainId;
        this.recoveryMethod = recoveryMethod;
        this.hdWalletIndex = hdWalletIndex;
        this.chainType = chainType;
        this.entropyDetails = entropyDetails;
    }
}
