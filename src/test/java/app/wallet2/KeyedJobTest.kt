/*
 * Checks that JobExecutionManager keeps no failed outcome for a key: the job lambda fails on its
 * first call and succeeds after that, so a second executeJob for the same user, token and login
 * method must run the job again and return Success.
 */
package app.wallet2

import auth.session.AuthSession
import auth.session.LoginMethod
import auth.session.SessionUpdateAction
import auth.session.User
import java.io.IOException
import kotlinx.coroutines.runBlocking
import network.client.JobResult
import org.junit.Assert.assertTrue
import org.junit.Test

class KeyedJobTest {
    @Test
    fun aFailedJobIsTriedAgainOnTheNextCall() = runBlocking {
        val session = AuthSession(User("user", arrayListOf<Any>()), "token-2", "refresh", LoginMethod.Email, SessionUpdateAction.Set, null)
        var calls = 0
        val manager = JobExecutionManager { _, _, _ -> if (++calls == 1) JobResult.Failure(IOException("offline")) else JobResult.Success(session) }
        assertTrue(manager.executeJob(this, "user", "token", LoginMethod.Email) is JobResult.Failure)
        assertTrue(manager.executeJob(this, "user", "token", LoginMethod.Email) is JobResult.Success)
    }
}
