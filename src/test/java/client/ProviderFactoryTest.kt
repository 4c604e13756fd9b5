/*
 * ProviderFactory(kind).invoke() returns a different value for each integer kind. These tests
 * check the kinds that yield serializers through their descriptors and round trips, and check the
 * other kinds by type or value. serializer casts to KSerializer<Any> so that any value can be
 * passed to the Json calls.
 */
package client

import app.analytics.AnalyticsResource
import app.analytics.AnalyticsRoute
import app.wallet.webview.IFrameEvent
import app.wallet2.ApiRoute
import app.wallet2.RefreshSessionResource
import io.ktor.util.Attributes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ProviderFactoryTest {
    @Suppress("UNCHECKED_CAST")
    private fun serializer(kind: Int) = ProviderFactory(kind).invoke() as KSerializer<Any>

    @Test
    fun eventTypeSerializerUsesTheSerialNamesInDeclarationOrder() {
        val names = listOf("privy:iframe:ready", "privy:wallet:create", "privy:solana-wallet:create",
            "privy:wallet:create-additional", "privy:wallets:connect", "privy:wallets:recover", "privy:wallets:rpc")
        // Index i of names is paired with IFrameEvent.values()[i], so the enum's declaration order
        // must match this list.
        val serializer = serializer(8)
        assertEquals("io.privy.wallet.webview.PrivyEventType", serializer.descriptor.serialName)
        assertSame(SerialKind.ENUM, serializer.descriptor.kind)
        assertEquals(names, serializer.descriptor.elementNames.toList())
        IFrameEvent.values().forEachIndexed { i, type ->
            assertEquals("\"${names[i]}\"", Json.encodeToString(serializer, type))
            // Decoding a serial name returns the same enum constant, not a copy.
            assertSame(type, Json.decodeFromString(serializer, "\"${names[i]}\""))
        }
    }

    @Test
    fun resourceSerializersCarryTheirRoutes() {
        val analytics = serializer(13)
        assertEquals("io.privy.analytics.AnalyticsResource", analytics.descriptor.serialName)
        assertSame(StructureKind.OBJECT, analytics.descriptor.kind)
        // Each resource's descriptor carries exactly one annotation, which is its route.
        assertTrue(analytics.descriptor.annotations.single() is AnalyticsRoute)
        // An object serializes to an empty JSON object, and decoding an empty object gives back
        // the single instance.
        assertEquals("{}", Json.encodeToString(analytics, AnalyticsResource.INSTANCE))
        val session = serializer(16)
        assertEquals("io.privy.auth.RefreshSessionResource", session.descriptor.serialName)
        assertEquals("sessions", (session.descriptor.annotations.single() as ApiRoute).path)
        assertSame(RefreshSessionResource.INSTANCE, Json.decodeFromString(session, "{}"))
    }

    @Test
    fun otherKindsGiveTheirValues() {
        assertTrue(ProviderFactory(0).invoke() is Attributes)
        assertTrue(ProviderFactory(1).invoke() is OkHttpClient)
        assertEquals("kotlinx.serialization.json.JsonPrimitive", (ProviderFactory(2).invoke() as kotlinx.serialization.descriptors.SerialDescriptor).serialName)
        assertSame(Unit, ProviderFactory(7).invoke())
        assertEquals(33554432, ProviderFactory(9).invoke())
        assertEquals(emptyList<Any>(), ProviderFactory(15).invoke())
    }
}
