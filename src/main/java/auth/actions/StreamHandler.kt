package auth.actions

/** Receives each auth state, mapped for the event channel. */
interface StreamHandler {
    fun onAuthStateChanged(state: Map<String, Any?>)
}
