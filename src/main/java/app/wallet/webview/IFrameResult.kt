/*
 * Groups the two result shapes under one sealed type; the aliases add names, not types.
 */
package app.wallet.webview

/**
 * Result of one iframe request: [SuccessResult] with the page's reply, or [ErrorResult] with an
 * error type and message. Success and Error are the names the Kotlin callers use for the two.
 */
sealed interface IFrameResult {
    typealias Success = SuccessResult
    typealias Error = ErrorResult
}
