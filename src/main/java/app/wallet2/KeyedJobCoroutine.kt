package app.wallet2

import auth.session.AuthSession
import auth.session.LoginMethod
import auth.session.SessionUpdateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import network.client.JobResult
import network.client.JobResult.Failure
import network.client.JobResult.Success

suspend fun JobExecutionManager.executeJob(
    coroutineScope: CoroutineScope,
    ownerId: String,
    walletId: String,
    loginMethod: LoginMethod,
): JobResult<AuthSession> {
    val key = JobKey(ownerId, walletId)

    // The lock is held while jobs are awaited, so calls for every key run one at a time.
    return mutex.withLock {
        // A job already started for this key is awaited instead of starting another one
        val running = jobs[key]
        if (running != null) {
            val existing = running.await()
            // A null result from the earlier job falls through and starts a new one.
            if (existing != null) return existing
        }

        val job = coroutineScope.async(block = KeyedJobBody(ownerId, walletId, this, loginMethod))
        jobs[key] = job

        val result = job.await()
        when (result) {
            is Success -> {
                val session = result.value
                // The finished job is dropped when it is to be ignored or belongs to the same key
                if (session.sessionUpdateAction == SessionUpdateAction.Ignore ||
                    (session.user.id == key.ownerId && session.accessToken == key.walletId)
                ) {
                    jobs.remove(key)
                }
            }
            // A failed job is dropped too, so the next call for the key tries again.
            is Failure -> jobs.remove(key)
        }
        result
    }
}
