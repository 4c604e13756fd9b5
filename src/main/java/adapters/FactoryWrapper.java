package adapters;

import function.UnaryFactory;
import provider.ethereum.EthereumWalletProvider;

/**
 * The embedded Ethereum wallet provider as the object factory builds it; kind is the class id the
 * factory passes.
 */
public final class FactoryWrapper extends EthereumWalletProvider {
    public final int kind;

    public FactoryWrapper(int kind, UnaryFactory factory) {
        super(factory);
        this.kind = kind;
    }
}
