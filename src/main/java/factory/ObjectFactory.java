/*
 * Builds wallet, signer and account objects from a single argument, with the type code chosen at
 * construction selecting what to build. Every branch reads the shared container. Types 0 and 4
 * (the default branch) wrap wallet details in lazy Solana or Ethereum wallets. Each lazy wallet
 * receives a new ObjectFactory of a signer type, so the signer is built from the same details by
 * the matching branch. Type 3 builds a user account from an auth service and wires in both wallet
 * providers. Signers and the account all get the wallet connector through the container's
 * registry, with a type-3 ProviderFactory supplied to build it.
 */
package factory;

import function.UnaryFactory;

import app.wallet.EmbeddedWalletDetails;
import app.wallet.WalletConnector;

import wallets.LazyEmbeddedEthereumWallet;
import wallets.WalletSigner;

import walletfactory.SolanaMessageSigner;
import walletfactory.LazyEmbeddedSolanaWallet;

import provider.ethereum.FactoryEthereumWalletProvider;

import provider.solana.FactorySolanaWalletProvider;

import app.wallet2.AuthService;
import app.wallet2.UserAccount;

public final class ObjectFactory implements UnaryFactory {
    public final int type;
    public final ServiceContainer container;

    public ObjectFactory(ServiceContainer serviceContainer, int type) {
        this.type = type;
        this.container = serviceContainer;
    }

    @Override
    public Object create(Object argument) {
        // The argument must be an EmbeddedWalletDetails for every type except 3, which needs an
        // AuthService; any other argument fails with a ClassCastException at the cast.
        switch (this.type) {
            case 0: {
                EmbeddedWalletDetails walletDetails = (EmbeddedWalletDetails) argument;
                // Type 0 defers to type 2 (SolanaMessageSigner), and the default type defers to
                // type 1 (WalletSigner).
                return new LazyEmbeddedSolanaWallet(walletDetails, new ObjectFactory(this.container, 2));
            }
            case 1: {
                EmbeddedWalletDetails walletDetails = (EmbeddedWalletDetails) argument;
                // The connector is looked up under the same registry key in types 1, 2 and 3, each
                // time with a type-3 ProviderFactory as its builder.
                return new WalletSigner(walletDetails, (WalletConnector) this.container.registry.resolve("io.privy.wallet.EmbeddedWalletManager", new ProviderFactory(this.container, 3)), this.container.logger());
            }
            case 2: {
                EmbeddedWalletDetails walletDetails = (EmbeddedWalletDetails) argument;
                return new SolanaMessageSigner(walletDetails, (WalletConnector) this.container.registry.resolve("io.privy.wallet.EmbeddedWalletManager", new ProviderFactory(this.container, 3)), this.container.logger());
            }
            case 3: {
                AuthService authService = (AuthService) argument;
                // The account gets its Ethereum wallet objects via type 4 and its Solana wallet
                // objects via type 0.
                return new UserAccount(authService, new FactoryEthereumWalletProvider(3, new ObjectFactory(this.container, 4)), new FactorySolanaWalletProvider(7, new ObjectFactory(this.container, 0)), (WalletConnector) this.container.registry.resolve("io.privy.wallet.EmbeddedWalletManager", new ProviderFactory(this.container, 3)), this.container.logger());
            }
            // Covers type 4, which type 3 hands to the Ethereum wallet provider, and any other
            // code outside 0 to 3.
            default: {
                EmbeddedWalletDetails walletDetails = (EmbeddedWalletDetails) argument;
                return new LazyEmbeddedEthereumWallet(walletDetails, new ObjectFactory(this.container, 1));
            }
        }
    }
}
