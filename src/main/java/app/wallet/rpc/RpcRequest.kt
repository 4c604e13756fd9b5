package app.wallet.rpc

/** An Ethereum JSON-RPC request made with an embedded wallet, e.g. personal_sign. */
data class RpcRequest(val method: String, val params: List<String>)

/** The page's answer to an [RpcRequest]. */
data class RpcResult(val data: String, val method: String)
