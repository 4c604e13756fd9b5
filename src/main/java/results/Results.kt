/*
 * Both functions suspend the caller until the reply has been passed to the sink on the main
 * thread; code, message and details pass through unchanged.
 */
package results

import bridge.ResultSink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Replies go back on the main thread, where the channel expects them.
suspend fun ResultSink.sendSuccess(value: Any?) = withContext(Dispatchers.Main) { success(value) }

suspend fun ResultSink.sendError(code: String, message: String?, details: Any?) =
    withContext(Dispatchers.Main) { error(code, message, details) }
