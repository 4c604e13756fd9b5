package network.client

/** The outcome of a keyed job: its value, or the error it ended with. */
sealed interface JobResult<out T> {
  data class Success<T>(val value: T) : JobResult<T>

  data class Failure(val error: Throwable) : JobResult<Nothing>
}
