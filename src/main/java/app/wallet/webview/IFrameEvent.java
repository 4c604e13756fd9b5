/*
 * Names the seven kinds of page message. The serializer comes from a lazy delegate in PUBLICATION
 * mode, where several threads may build it at once but all use the first value stored.
 */
package app.wallet.webview;

import client.ProviderFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The event of a page message. Encoded under its serial name ("privy:iframe:ready" ...), the
 * names of client.ProviderFactory kind 8 in declaration order, so the order must stay.
 */
@kotlinx.serialization.Serializable
public enum IFrameEvent {
    Ready, CreateEthereumWallet, CreateSolanaWallet, CreateAdditional, Connect, Recover, Rpc;

    public static final IFrameEventCompanion Companion = new IFrameEventCompanion();

    /** The enum serializer with the serial names, built on first use. */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(8));
}
