package plugin

/** The one SDK client of the process, built by initializePrivy and read by the actions. */
object PrivyHolder {
    lateinit var privy: C1.q_2

    @JvmField
    var initialized = false
}
