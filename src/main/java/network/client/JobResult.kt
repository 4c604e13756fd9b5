/*
 * Failure is a JobResult<Nothing>, so through out-variance it fits any JobResult<T>.
 */
package network.client

/**
 * The outcome of a keyed background job: its value, or the failure that ended it.
 */
sealed class JobResult<out T> {
    class Success<T>(val value: T) : JobResult<T>()

    class Failure(val error: Throwable) : JobResult<Nothing>()
}
