/*
 * Each public method fixes one level and hands the message to log.
 */
package logging

import android.util.Log

/**
 * Writes the SDK's messages to the Android log under the tag "Privy", from the configured level
 * on.
 */
class SdkLogger(private val level: LogLevel) {
    fun d(message: String) = log(LogLevel.DEBUG, message)

    fun i(message: String) = log(LogLevel.INFO, message)

    fun info(message: String) = log(LogLevel.INFO, message)

    fun e(message: String) = log(LogLevel.ERROR, message)

    private fun log(messageLevel: LogLevel, message: String) {
        // Enum comparison follows declaration order: with level WARN, an INFO message is dropped
        // and an ERROR one is written; with NONE, every message is dropped.
        if (messageLevel < level) return
        when (messageLevel) {
            LogLevel.ERROR -> Log.e("Privy", message)
            LogLevel.INFO -> Log.i("Privy", message)
            else -> Log.d("Privy", message)
        }
    }
}
