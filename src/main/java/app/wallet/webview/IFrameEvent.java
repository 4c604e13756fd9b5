package app.wallet.webview;

import java.lang.annotation.Annotation;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The event of a page message. Encoded under its serial name ("privy:iframe:ready" ...), the
 * names of client.ProviderFactory kind 8 in declaration order, so the order must stay.
 */
@kotlinx.serialization.Serializable
public enum IFrameEvent {
    Ready, CreateEthereumWallet, CreateSolanaWallet, CreateAdditional, Connect, Recover, Rpc;

    public static final IFrameEventCompanion Companion = new IFrameEventCompanion();

    /** The enum serializer, built on first use (what client.ProviderFactory(8) builds). */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> G5.a_2.of(EnumsKt.createAnnotatedEnumSerializer("io.privy.wallet.webview.PrivyEventType", values(),
                    new String[]{"privy:iframe:ready", "privy:wallet:create", "privy:solana-wallet:create",
                            "privy:wallet:create-additional", "privy:wallets:connect", "privy:wallets:recover",
                            "privy:wallets:rpc"}, new Annotation[7][], new Annotation[0])));
}
