/*
 * Passes the factory up unchanged and only stores kind. Nothing here reads kind, so every value
 * leads to the same wallet creation.
 */
package provider.ethereum;

import function.UnaryFactory;

/**
 * The embedded Ethereum wallet provider as the object factory builds it; kind is the class id the
 * factory passes.
 */
public final class FactoryEthereumWalletProvider extends EthereumWalletProvider {
    public final int kind;

    public FactoryEthereumWalletProvider(int kind, UnaryFactory factory) {
        super(factory);
        this.kind = kind;
    }
}
