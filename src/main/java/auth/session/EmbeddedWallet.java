/*
 * Read access to an embedded wallet's address, chain, index and recovery method.
 */
package auth.session;

public interface EmbeddedWallet extends LinkedAccount {
    String getAddress();

    String getChainId();

    int getHdWalletIndex();

    String getRecoveryMethod();
}
