/*
 * Repeats a suspend block only after a ConnectException.
 */
package api

import java.net.ConnectException

/**
 * Runs a call up to [attempts] times while the connection to the API cannot be made; any other
 * failure ends it at once.
 */
class RetryPolicy(private val attempts: Int) {
    suspend fun <T> run(block: suspend () -> T): T {
        var attempt = 1
        while (true) {
            try {
                return block()
            } catch (e: ConnectException) {
                // With attempts 3, failures at attempts 1 and 2 loop and the third rethrows; with
                // attempts 0 or less one call is still made.
                if (attempt++ >= attempts) throw e
            }
        }
    }
}
