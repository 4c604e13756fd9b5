package logging

import android.util.Log

/**
 * Writes the SDK's messages to the Android log under the tag "Privy", from the configured level
 * on.
 */
class SdkLogger(private val level: C4.a_2) {
    fun d(message: String) = log(C4.a_2.DEBUG, message)

    fun i(message: String) = log(C4.a_2.INFO, message)

    fun info(message: String) = log(C4.a_2.INFO, message)

    fun e(message: String) = log(C4.a_2.ERROR, message)

    private fun log(messageLevel: C4.a_2, message: String) {
        if (messageLevel < level) return
        when (messageLevel) {
            C4.a_2.ERROR -> Log.e("Privy", message)
            C4.a_2.INFO -> Log.i("Privy", message)
            else -> Log.d("Privy", message)
        }
    }
}
