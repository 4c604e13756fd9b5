/*
 * Tests AccountUtils helpers under Robolectric. installPlayServices registers the gms package with
 * a given version and binds its messaging component to playServices, which records every message
 * it receives, so setProxyRetention can be checked against both the messages sent and the stored
 * preferences. The other tests cover resetting an AmountHolder at once or through the main looper,
 * float rounding, and WrappedConnectException.
 */
package auth.session

import amount.Amount
import amount.AmountHolder
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.os.Looper
import app.error.WrappedConnectException
import ipc.PlayServicesEnd
import ipc.RpcConnection
import java.io.IOException
import java.math.BigDecimal
import messaging.MessagingRpc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val playServices = PlayServicesEnd()
    /**
     * A getter, so every read calls getMessagingPreferences again.
     */
    private val preferences get() = AccountUtils.getMessagingPreferences(app)

    private fun installPlayServices(version: Int): MessagingRpc {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            @Suppress("DEPRECATION")
            versionCode = version
        })
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.google.android.gms", "Messaging"), playServices.messenger.binder)
        // The connection binds through the shadowed application, so its messages reach
        // playServices.
        return MessagingRpc(RpcConnection(app))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun setProxyRetentionStoresTheValueOncePlayServicesAnswers() {
        val rpc = installPlayServices(241100000)
        // Nothing is sent or stored until the main looper runs, and the value is saved only once
        // playServices has answered.
        AccountUtils.setProxyRetention(app, rpc, false)
        assertFalse(preferences.contains("proxy_retention"))
        idle()
        assertEquals(listOf(4 to false), playServices.received.map { it.what to it.data.getBoolean("proxy_retention") })
        assertTrue(preferences.contains("proxy_retention"))
        assertFalse(preferences.getBoolean("proxy_retention", true))

        // The same value again sends no new message, while a changed value does.
        AccountUtils.setProxyRetention(app, rpc, false)
        idle()
        assertEquals(1, playServices.received.size)

        AccountUtils.setProxyRetention(app, rpc, true)
        idle()
        assertEquals(2, playServices.received.size)
        assertTrue(playServices.received[1].data.getBoolean("proxy_retention"))
        assertTrue(preferences.getBoolean("proxy_retention", false))
    }

    @Test
    fun setProxyRetentionFailsWithoutARequestOnOlderPlayServices() {
        // One below the version accepted above: no message goes out and nothing is stored.
        val rpc = installPlayServices(241099999)
        AccountUtils.setProxyRetention(app, rpc, true)
        idle()
        assertEquals(0, playServices.received.size)
        assertFalse(preferences.contains("proxy_retention"))
    }

    @Test
    fun resetAmountSetsZeroAtOnceOrOnTheMainThread() {
        val holder = AmountHolder(Amount(BigDecimal.TEN))
        // The async form posts the reset to the main looper, so the old value holds until idle
        // runs; resetAmount below sets Amount.ZERO at once.
        AccountUtils.resetAmountAsync(holder)
        assertEquals(BigDecimal.TEN, holder.get().value)
        idle()
        assertSame(Amount.ZERO, holder.get())
        holder.set(Amount(BigDecimal.ONE))
        AccountUtils.resetAmount(holder)
        assertSame(Amount.ZERO, holder.get())
    }

    @Test
    fun roundToIntRoundsDown() {
        // Rounds toward negative infinity, not toward zero: -1.5 becomes -2.
        assertEquals(listOf(1, -2, 0, 3), listOf(1.7f, -1.5f, 0.2f, 3f).map { AccountUtils.roundToInt(it) })
    }

    @Test
    fun wrappedConnectExceptionReportsItsCause() {
        val cause = IOException("refused")
        val wrapped = WrappedConnectException("connect failed", cause)
        assertSame(cause, wrapped.cause)
        assertEquals("connect failed", wrapped.message)
    }
}
