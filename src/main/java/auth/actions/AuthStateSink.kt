/*
 * One callback per state change, with the state already flattened into a map.
 */
package auth.actions

/** Receives each auth state, mapped for the event channel. */
interface AuthStateSink {
    fun onAuthStateChanged(state: Map<String, Any?>)
}
