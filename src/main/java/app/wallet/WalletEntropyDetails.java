/*
 * Immutable holder whose public final fields are set once in the constructor; nothing checks that
 * entropyId and address agree.
 */
package app.wallet;

/**
 * The entropy a wallet is derived from: its id (the primary wallet's address), that address, and
 * the verifier that checks it.
 */
public final class WalletEntropyDetails {
    public final String entropyId;
    public final String address;
    public final String entropyIdVerifier;

    public WalletEntropyDetails(String entropyId, String address, String entropyIdVerifier) {
        this.entropyId = entropyId;
        this.address = address;
        this.entropyIdVerifier = entropyIdVerifier;
    }
}
