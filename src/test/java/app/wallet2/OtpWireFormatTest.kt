/*
 * Round-trips OtpInitResponse through the stream decoder, the stream encoder and the tree encoder:
 * an unknown key is skipped when decoding, and encoding writes success and nothing else.
 */
package app.wallet2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The OTP init reply: its one boolean element is written through the inlined element-then-value pair. */
class OtpWireFormatTest {
  @Test
  fun theOtpInitReplyRoundTripsThroughTheStreamAndTheTree() {
    val json = Json { ignoreUnknownKeys = true }
    @Suppress("UNCHECKED_CAST")
    val serializer = OtpInitResponse.Companion.serializer() as KSerializer<OtpInitResponse>
    val reply = json.decodeFromString(serializer, """{"success":true,"extra":1}""")
    assertEquals(true, reply.success)
    assertEquals("""{"success":true}""", json.encodeToString(serializer, reply))
    // The leading constructor argument never appears in either encoding; only success is written.
    assertEquals("""{"success":false}""", json.encodeToJsonElement(serializer, OtpInitResponse(1, false)).toString())
  }
}
