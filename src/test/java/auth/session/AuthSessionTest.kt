/*
 * Equal sessions with a null user and a null update action must give AuthenticatedState values
 * that compare and hash equal.
 */
package auth.session

import org.junit.Assert.assertEquals
import org.junit.Test

class AuthSessionTest {
    @Test
    fun equalStatesWithoutUserOrUpdateActionAreOneInAHashSet() {
        val session = { AuthSession(null, "token", "refresh", LoginMethod.Email, null, null) }
        assertEquals(1, hashSetOf(AuthenticatedState(session()), AuthenticatedState(session())).size)
    }
}
