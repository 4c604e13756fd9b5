/*
 * Passes the factory up unchanged and only stores kind. Nothing here reads kind, so every value
 * leads to the same wallet creation.
 */
package provider.solana;

import function.UnaryFactory;

/**
 * The embedded Solana wallet provider as the object factory builds it; kind is the class id the
 * factory passes.
 */
public final class FactorySolanaWalletProvider extends SolanaWalletProvider {
    public final int kind;

    public FactorySolanaWalletProvider(int kind, UnaryFactory factory) {
        super(factory);
        this.kind = kind;
    }
}
