/*
 * Only stores the RpcConnection it is given; it neither opens nor closes it.
 */
package messaging;

import ipc.RpcConnection;

/**
 * The messaging side's handle on its Google Play services connection.
 */
public final class MessagingRpc {
    public final RpcConnection rpc;

    public MessagingRpc(RpcConnection rpc) {
        this.rpc = rpc;
    }
}
