/*
 * Exercises ResultCallbackAdapter's three kinds, chosen by its first argument: kind 0 resumes a
 * suspended coroutine, kind 1 completes a print job's layout callback, and kind 2 counts down a
 * latch. Each test sends success, error or notImplemented to the adapter and checks what reached
 * the target.
 */
package auth.actions

import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import net.nfet.flutter.printing.PrintingJob
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultCallbackAdapterTest {
    /**
     * The adapter is created and answered inside suspendCancellableCoroutine, so runBlocking
     * returns whatever the adapter resumed with; a reply that never resumed would hang.
     */
    private fun token(reply: (ResultCallbackAdapter) -> Unit): String? = runBlocking {
        suspendCancellableCoroutine<String?> { continuation -> reply(ResultCallbackAdapter(0, continuation)) }
    }

    @Test
    fun kindZeroResumesTheWaitingCoroutineWithTheTokenOrNull() {
        assertEquals("tok-1", token { it.success("tok-1") })
        // Only a String counts as a token; any other success value resumes with null, as error and
        // notImplemented do.
        assertNull(token { it.success(42) })
        assertNull(token { it.error("DENIED", "no token", null) })
        assertNull(token { it.notImplemented() })
    }

    /**
     * Records each layout callback in order, so a test can tell finished from cancelled and
     * inspect the PrintDocumentInfo that was passed.
     */
    private class Layout : PrintDocumentAdapter.LayoutResultCallback() {
        val events = mutableListOf<String>()
        var info: PrintDocumentInfo? = null

        override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
            this.info = info
            events += "finished $changed"
        }

        override fun onLayoutCancelled() {
            events += "cancelled"
        }
    }

    @Test
    fun kindOneHandsPdfBytesToTheLayoutCallback() {
        val layout = Layout()
        val job = PrintingJob("invoice", layout)
        // Success with a byte array stores the bytes as the job's data and finishes layout with
        // changed true and a document named after the job.
        ResultCallbackAdapter(1, job).success(byteArrayOf(37, 80, 68, 70))
        assertArrayEquals(byteArrayOf(37, 80, 68, 70), job.documentData)
        assertEquals(listOf("finished true"), layout.events)
        assertEquals("invoice", layout.info!!.name)
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, layout.info!!.contentType)
    }

    @Test
    fun kindOneFailsTheJobOnAnyOtherReply() {
        // Each key is the error text the job must end with after that reply; a success that isn't
        // a byte array counts as unknown data.
        val replies = mapOf<String, (ResultCallbackAdapter) -> Unit>(
            "Unknown data received" to { it.success("not a pdf") },
            "printer on fire" to { it.error("PRINT", "printer on fire", null) },
            "notImplemented" to { it.notImplemented() },
        )
        for ((message, reply) in replies) {
            val layout = Layout()
            val job = PrintingJob("invoice", layout)
            reply(ResultCallbackAdapter(1, job))
            assertEquals(listOf("cancelled"), layout.events)
            assertEquals(message, job.error)
            assertNull(job.documentData)
        }
    }

    @Test
    fun kindTwoCountsTheLatchDownOnAnyReply() {
        // Three replies against a count of three: reaching zero shows that every reply, error and
        // notImplemented included, counts down once.
        val latch = CountDownLatch(3)
        val adapter = ResultCallbackAdapter(2, latch)
        adapter.success(null)
        adapter.error("E", null, null)
        adapter.notImplemented()
        assertEquals(0L, latch.count)
    }
}
