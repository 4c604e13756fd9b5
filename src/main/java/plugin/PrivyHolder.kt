/*
 * Reading privy before assignment throws UninitializedPropertyAccessException; initialized starts
 * false.
 */
package plugin

import app.SdkClient

/** The one SDK client of the process, built by initializePrivy and read by the actions. */
object PrivyHolder {
    lateinit var privy: SdkClient

    @JvmField
    var initialized = false
}
