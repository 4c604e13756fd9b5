/*
 * ActionLauncher gives Java handlers one static call that launches an action on a scope and
 * returns its Job, which they can cancel.
 */
package auth.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** An action the handlers start on the plugin's scope. */
interface SuspendAction {
    suspend fun invoke()
}

object ActionLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, action: SuspendAction): Job = scope.launch { action.invoke() }
}
