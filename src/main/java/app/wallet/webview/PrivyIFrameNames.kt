/*
 * Aliases only: each name is the same type, with no runtime cost.
 */
package app.wallet.webview

// The Kotlin callers' names for the wire classes of this package.
typealias PrivyIFrameRequest<T> = IFrameRequest<T>
typealias PrivyIFrameEvent = IFrameEvent
typealias PrivyIFrameErrorResponse = IFrameErrorResponse
