/*
 * Holds what keyed jobs share: the job function, a mutex and a map from JobKey to that key's
 * Deferred result. KeyedJobBody binds one owner, wallet and login method, ignores the scope it is
 * invoked with, and runs the manager's job with its three values.
 */
package app.wallet2

import auth.session.AuthSession
import auth.session.LoginMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import network.client.JobResult

/** The key of a job: the owner and the wallet (or token) it runs for. */
data class JobKey(val ownerId: String, val walletId: String)

/** Runs one [job] per key at a time (executeJob), keeping each key's running job. */
class JobExecutionManager(
  val job: suspend (ownerId: String, walletId: String, loginMethod: LoginMethod) -> JobResult<AuthSession>,
) {
  val mutex = Mutex()
  /**
   * JobKey is a data class, so two keys with the same owner and wallet find the same entry; the
   * map itself is a plain LinkedHashMap with no locking of its own.
   */
  val jobs = mutableMapOf<JobKey, Deferred<JobResult<AuthSession>?>>()
}

/** The body of one keyed job: runs the manager's job for the key. */
class KeyedJobBody(
  private val ownerId: String,
  private val walletId: String,
  private val manager: JobExecutionManager,
  private val loginMethod: LoginMethod,
) : suspend (CoroutineScope) -> JobResult<AuthSession> {
  override suspend fun invoke(scope: CoroutineScope): JobResult<AuthSession> = manager.job(ownerId, walletId, loginMethod)
}
