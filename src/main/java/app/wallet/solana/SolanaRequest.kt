package app.wallet.solana

/** A Solana signMessage request: [message] is the base64 text of the bytes to sign. */
data class SolanaRequest(val message: String)

/** The page's answer to a [SolanaRequest]: the signature. */
data class SolanaResponse(val data: String)
