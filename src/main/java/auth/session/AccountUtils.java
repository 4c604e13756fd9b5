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

/**
 * Static helpers for wallets, messaging preferences and amounts. The class is abstract, so it
 * cannot be instantiated itself.
 */
public abstract class AccountUtils {
    /**
     * Keeps only EmbeddedEthereumWallet entries, in input order. Returns a new list, which is
     * empty when nothing matches.
     */
    public static final ArrayList filterEthereumWallets(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof EmbeddedEthereumWallet) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    // Offsetting before the cast makes the truncation round down for values down to -16384.
    public static int roundToInt(float value) {
        // For example, -1.5f becomes 16382.5, truncates to 16382 and gives -2, where a plain cast
        // would give -1. Below -16384 the sum is negative and truncation rounds toward zero again.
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
    public static final EmbeddedWallet findPrimaryWallet(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof EmbeddedEthereumWallet) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((EmbeddedEthereumWallet) obj).hdWalletIndex == 0) {
                break;
            }
        }
        EmbeddedEthereumWallet embeddedEthereumWallet = (EmbeddedEthereumWallet) obj;
        if (embeddedEthereumWallet != null) {
            return embeddedEthereumWallet;
        }
        // Reached only when no Ethereum wallet has index 0. An Ethereum wallet at index 1 does not
        // block the Solana fallback.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : list) {
            if (obj2 instanceof EmbeddedSolanaWallet) {
                arrayList2.add(obj2);
            }
        }
        Iterator it2 = arrayList2.iterator();
        Object obj2;
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            if (((EmbeddedSolanaWallet) obj2).hdWalletIndex == 0) {
                break;
            }
        }
        // Null when no Solana wallet has index 0 either, which includes an empty list.
        return (EmbeddedSolanaWallet) obj2;
    }

    /**
     * Does nothing below API 29, or when the stored proxy_retention already equals retain, so
     * repeated calls send no new request.
     */
    public static void setProxyRetention(Context context, MessagingRpc messagingRpc, boolean retain) {
        PendingResult result;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        SharedPreferences messagingPreferences = getMessagingPreferences(context);
        // contains() is needed because getBoolean's default of false would otherwise match
        // retain=false when nothing is stored yet, and the first request would be skipped.
        if (messagingPreferences.contains("proxy_retention") && messagingPreferences.getBoolean("proxy_retention", false) == retain) {
            return;
        }
        RpcConnection rpc = messagingRpc.rpc;
        // Remote versions below 241100000 get a result that has already failed with
        // SERVICE_NOT_AVAILABLE, instead of a request.
        if (rpc.versionInfo.getVersionCode() >= 241100000) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("proxy_retention", retain);
            IpcClient ipcClient = IpcClient.getInstance(rpc.context);
            int i;
            // The id is read and incremented under the client's lock, so concurrent callers never
            // share a request id.
            synchronized (ipcClient) {
                i = ipcClient.nextRequestId;
                ipcClient.nextRequestId = i + 1;
            }
            result = ipcClient.send(new IpcRequest(i, 4, bundle, 0));
        } else {
            result = PendingResults.failed(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        result.addSuccessListener(new CallbackExecutor(), new ProxyRetentionCallback(context, retain));
    }

    /**
     * Describes embeddedWallet, with entropy details taken from the primary wallet, whose address
     * fills both entropy address fields. Throws NoWhenBranchMatchedException if either wallet is
     * neither Ethereum nor Solana.
     */
    public static final EmbeddedWalletDetails toWalletInfo(EmbeddedWallet embeddedWallet, EmbeddedWallet primaryEmbeddedWallet) {
        Intrinsics.checkNotNullParameter(embeddedWallet, "<this>");
        Intrinsics.checkNotNullParameter(primaryEmbeddedWallet, "primaryEmbeddedWallet");
        String address = embeddedWallet.getAddress();
        String chainId = embeddedWallet.getChainId();
        String recoveryMethod = embeddedWallet.getRecoveryMethod();
        int position = embeddedWallet.getHdWalletIndex();
        String chainType = embeddedWallet instanceof EmbeddedEthereumWallet ? "ethereum" : embeddedWallet instanceof EmbeddedSolanaWallet ? "solana" : null;
        if (chainType == null) {
            throw new NoWhenBranchMatchedException();
        }
        String address2 = primaryEmbeddedWallet.getAddress();
        String address3 = primaryEmbeddedWallet.getAddress();
        String verifier = primaryEmbeddedWallet instanceof EmbeddedEthereumWallet ? "ethereum-address-verifier" : primaryEmbeddedWallet instanceof EmbeddedSolanaWallet ? "solana-address-verifier" : null;
        if (verifier != null) {
            return new EmbeddedWalletDetails(address, chainId, recoveryMethod, position, chainType, new WalletEntropyDetails(address2, address3, verifier));
        }
        throw new NoWhenBranchMatchedException();
    }
}
