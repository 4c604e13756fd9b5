package wrapper;

import function.UnaryFactory;
import provider.solana.SolanaWalletProvider;

/**
 * The embedded Solana wallet provider as the object factory builds it; kind is the class id the
 * factory passes.
 */
public final class Wrapper extends SolanaWalletProvider {
    public final int kind;

    public Wrapper(int kind, UnaryFactory factory) {
        super(factory);
        this.kind = kind;
    }
}
