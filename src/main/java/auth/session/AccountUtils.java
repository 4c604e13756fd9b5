/*
 * Static helpers over linked-account lists and the messaging service. The wallet helpers select
 * accounts by runtime class: filterEthereumWallets keeps the Ethereum wallets, findPrimaryWallet
 * picks one wallet at HD index 0, and toWalletInfo combines a wallet with a primary wallet into
 * EmbeddedWalletDetails. setProxyRetention reads preferences through getMessagingPreferences and
 * sends an IPC request only when the stored flag differs and the versions allow it. The amount and
 * rounding helpers stand alone.
 */
package auth.session;

import amount.Amount;
import amount.AmountHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import app.wallet.EmbeddedWalletDetails;
import app.wallet.WalletEntropyDetails;

import async.PendingResult;

import callbacks.ProxyRetentionCallback;

import executor.CallbackExecutor;

import ipc.IpcClient;
import ipc.IpcRequest;
import ipc.RpcConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import messaging.MessagingRpc;

import results.PendingResults;

public abstract class AccountUtils {
    /**
     * Returns a new list of the Ethereum wallets in input order, so an empty or wallet-free input
     * gives an empty list.
     */
    public static final ArrayList filterEthereumWallets(List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "<this>");
        ArrayList ethereumWallets = new ArrayList();
        for (Object account : accounts) {
            if (account instanceof EmbeddedEthereumWallet) {
                ethereumWallets.add(account);
            }
        }
        return ethereumWallets;
    }

    // Offsetting before the cast makes the truncation round down for values down to -16384.
    public static int roundToInt(float value) {
        // For example, -2.5 becomes 16381.5, truncates to 16381 and returns -3, while 2.5 returns
        // 2.
        return (int) (value + 16384.0d) - 16384;
    }

    /**
     * Falls back to the given context when there is no application context.
     */
    public static SharedPreferences getMessagingPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public static void resetAmount(AmountHolder holder) {
        holder.set(Amount.ZERO);
    }

    public static void resetAmountAsync(AmountHolder holder) {
        holder.setAsync(Amount.ZERO);
    }

    // Prefers the Ethereum wallet at HD index 0, falling back to the Solana one.
    public static final EmbeddedWallet findPrimaryWallet(List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "<this>");
        ArrayList ethereumWallets = new ArrayList();
        for (Object account : accounts) {
            if (account instanceof EmbeddedEthereumWallet) {
                ethereumWallets.add(account);
            }
        }
        // Keeps the first Ethereum wallet in list order with hdWalletIndex 0, or null if there is
        // none, so Ethereum wallets at other indexes never win.
        Iterator ethereumIterator = ethereumWallets.iterator();
        Object primaryEthereum;
        while (true) {
            if (!ethereumIterator.hasNext()) {
                primaryEthereum = null;
                break;
            }
            primaryEthereum = ethereumIterator.next();
            if (((EmbeddedEthereumWallet) primaryEthereum).hdWalletIndex == 0) {
                break;
            }
        }
        EmbeddedEthereumWallet embeddedEthereumWallet = (EmbeddedEthereumWallet) primaryEthereum;
        if (embeddedEthereumWallet != null) {
            return embeddedEthereumWallet;
        }
        // Reached only when no Ethereum wallet sits at index 0. Solana uses the same first-match
        // rule, so [Ethereum index 1, Solana index 0] yields the Solana wallet, and a list with no
        // index-0 wallet yields null.
        ArrayList solanaWallets = new ArrayList();
        for (Object account : accounts) {
            if (account instanceof EmbeddedSolanaWallet) {
                solanaWallets.add(account);
            }
        }
        Iterator solanaIterator = solanaWallets.iterator();
        Object primarySolana;
        while (true) {
            if (!solanaIterator.hasNext()) {
                primarySolana = null;
                break;
            }
            primarySolana = solanaIterator.next();
            if (((EmbeddedSolanaWallet) primarySolana).hdWalletIndex == 0) {
                break;
            }
        }
        return (EmbeddedSolanaWallet) primarySolana;
    }

    /**
     * Syncs the proxy_retention flag to the messaging service and leaves any follow-up to
     * ProxyRetentionCallback, which is attached as a success listener.
     */
    public static void setProxyRetention(Context context, MessagingRpc messagingRpc, boolean retain) {
        PendingResult result;
        // Below Android 10 (API 29, Q) nothing is sent and no callback is attached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        SharedPreferences messagingPreferences = getMessagingPreferences(context);
        // Skips only when a value is stored and equals retain, so with no stored key even
        // retain=false is sent.
        if (messagingPreferences.contains("proxy_retention") && messagingPreferences.getBoolean("proxy_retention", false) == retain) {
            return;
        }
        RpcConnection rpc = messagingRpc.rpc;
        // Older service versions get an already failed result instead of a request.
        if (rpc.versionInfo.getVersionCode() >= 241100000) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("proxy_retention", retain);
            IpcClient ipcClient = IpcClient.getInstance(rpc.context);
            int requestId;
            // Reads and bumps nextRequestId under the client's lock so concurrent callers never
            // get the same id.
            synchronized (ipcClient) {
                requestId = ipcClient.nextRequestId;
                ipcClient.nextRequestId = requestId + 1;
            }
            result = ipcClient.send(new IpcRequest(requestId, 4, bundle, 0));
        } else {
            result = PendingResults.failed(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        // The listener is attached on either branch, and the failed branch's result carries the
        // SERVICE_NOT_AVAILABLE IOException.
        result.addSuccessListener(new CallbackExecutor(), new ProxyRetentionCallback(context, retain));
    }

    /**
     * Both arguments must be non-null, and the entropy and verifier fields come from
     * primaryEmbeddedWallet.
     */
    public static final EmbeddedWalletDetails toWalletInfo(EmbeddedWallet embeddedWallet, EmbeddedWallet primaryEmbeddedWallet) {
        Intrinsics.checkNotNullParameter(embeddedWallet, "<this>");
        Intrinsics.checkNotNullParameter(primaryEmbeddedWallet, "primaryEmbeddedWallet");
        String address = embeddedWallet.getAddress();
        String chainId = embeddedWallet.getChainId();
        String recoveryMethod = embeddedWallet.getRecoveryMethod();
        int position = embeddedWallet.getHdWalletIndex();
        // Only the two embedded wallet classes map to a chain type, so any other EmbeddedWallet
        // implementation ends in NoWhenBranchMatchedException.
        String chainType = embeddedWallet instanceof EmbeddedEthereumWallet ? "ethereum" : embeddedWallet instanceof EmbeddedSolanaWallet ? "solana" : null;
        if (chainType == null) {
            throw new NoWhenBranchMatchedException();
        }
        // Entropy id and address are both the primary wallet's address, so a Solana wallet paired
        // with an Ethereum primary gets the Ethereum address and the ethereum-address-verifier.
        String entropyId = primaryEmbeddedWallet.getAddress();
        String entropyAddress = primaryEmbeddedWallet.getAddress();
        String verifier = primaryEmbeddedWallet instanceof EmbeddedEthereumWallet ? "ethereum-address-verifier" : primaryEmbeddedWallet instanceof EmbeddedSolanaWallet ? "solana-address-verifier" : null;
        if (verifier != null) {
            return new EmbeddedWalletDetails(address, chainId, recoveryMethod, position, chainType, new WalletEntropyDetails(entropyId, entropyAddress, verifier));
        }
        throw new NoWhenBranchMatchedException();
    }
}
