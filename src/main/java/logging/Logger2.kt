package logging

/**
 * The SDK logger as the wallet layer calls it: debug (d), info (i, info), warning (w) and error (e).
 */
interface Logger2 {
  fun d(message: String)

  fun i(message: String)

  fun info(message: String) = i(message)

  fun w(message: String)

  fun e(message: String)
}
