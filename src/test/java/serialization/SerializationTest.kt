package serialization

import client.LazyInitializer
import client.ReadChannelBody
import factory.PreferencesFilePath
import coroutines.NotifiableJob
import dev.fluttercommunity.plus.share.Share
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeStringUtf8
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import serialization.adapters.EnumOrObjectSerializerView
import serialization.adapters.SealedClassSerializerView
import kotlin.reflect.typeOf

interface Shape

@Serializable
data class Square(val side: Int) : Shape

@Serializable
data class Circle(val radius: Int) : Shape

@Serializable
enum class Colour { @JsonNames("crimson") Red, Blue }

enum class Plain { One, Two }

@RunWith(RobolectricTestRunner::class)
class SerializationTest {
    private fun names(descriptor: SerialDescriptor) = descriptor.elementNames.toList()

    @Test
    fun polymorphicSerializerWritesTheTypeAndValueThroughJson() {
        val serializer = PolymorphicSerializer(Shape::class)
        val json = Json { serializersModule = SerializersModule { polymorphic(Shape::class) { subclass(Square::class) } } }
        val text = json.encodeToString(serializer as KSerializer<Any>, Square(3))
        assertEquals("""{"type":"serialization.Square","side":3}""", text)
        assertEquals(Square(3), json.decodeFromString(serializer, text))
        val descriptor = serializer.descriptor
        assertEquals("kotlinx.serialization.Polymorphic<Shape>", descriptor.serialName)
        assertSame(PolymorphicKind.OPEN, descriptor.kind)
        assertEquals(listOf("type", "value"), names(descriptor))
        assertEquals("kotlinx.serialization.Polymorphic<Shape>", descriptor.getElementDescriptor(1).serialName)
        assertSame(SerialKind.CONTEXTUAL, descriptor.getElementDescriptor(1).kind)
        assertEquals("kotlinx.serialization.PolymorphicSerializer(baseClass: ${Shape::class})", serializer.toString())
    }

    @Test
    fun sealedDescriptorHasTheTypeAndOneValueElementPerSubclass() {
        val sealed = SealedClassSerializerView("my.Shape", Shape::class, arrayOf(Square::class, Circle::class),
            arrayOf(Square.serializer(), Circle.serializer()), arrayOf(JsonNames("x")))
        val descriptor = SerializerDescriptorFactory(0, "my.Shape", sealed).invoke() as SerialDescriptor
        assertSame(PolymorphicKind.SEALED, descriptor.kind)
        assertEquals(listOf("type", "value"), names(descriptor))
        assertEquals(listOf(JsonNames("x")), descriptor.annotations)
        val value = descriptor.getElementDescriptor(1)
        assertEquals("kotlinx.serialization.Sealed<Shape>", value.serialName)
        assertEquals(listOf("serialization.Square", "serialization.Circle"), names(value))
    }

    @Test
    fun enumAndObjectDescriptors() {
        val enumSerializer = EnumOrObjectSerializerView("my.Plain", Plain.entries.toTypedArray())
        val built = SerializerDescriptorFactory(enumSerializer, "my.Plain").invoke() as SerialDescriptor
        assertEquals(listOf("One", "Two"), names(built))
        assertSame(SerialKind.ENUM, built.kind)
        enumSerializer.descriptorOrAnnotations = built
        assertSame(built, SerializerDescriptorFactory(enumSerializer, "other").invoke())

        val objectSerializer = EnumOrObjectSerializerView(Unit, "my.Object")
        objectSerializer.descriptorOrAnnotations = listOf(JsonNames("o"))
        val objectDescriptor = SerializerDescriptorFactory(3, "my.Object", objectSerializer).invoke() as SerialDescriptor
        assertSame(StructureKind.OBJECT, objectDescriptor.kind)
        assertEquals("my.Object", objectDescriptor.serialName)
        assertEquals(listOf(JsonNames("o")), objectDescriptor.annotations)
    }

    @Test
    fun deserializationNamesMapHoldsAlternativeAndLowerCasedNames() {
        val descriptor = Colour.serializer().descriptor
        val caseInsensitive = Json { decodeEnumsCaseInsensitive = true }
        assertEquals(mapOf("crimson" to 0, "red" to 0, "blue" to 1), SerializerDescriptorFactory(4, descriptor, caseInsensitive).invoke())
        assertEquals(mapOf("crimson" to 0), SerializerDescriptorFactory(4, descriptor, Json).invoke())
        assertEquals(emptyMap<String, Int>(), SerializerDescriptorFactory(4, Int.serializer().descriptor, caseInsensitive).invoke())
    }

    @Test
    fun urlEncodedPathAndWriterChannel() {
        val url = Url("https://h.example/a/b?q=1#f")
        assertEquals("/a/b", SerializerDescriptorFactory(5, arrayListOf("a", "b"), url).invoke())
        assertEquals("", SerializerDescriptorFactory(5, arrayListOf<String>(), url).invoke())
        assertEquals("", SerializerDescriptorFactory(5, arrayListOf("x"), Url("https://h.example")).invoke())

        val content = object : OutgoingContent.WriteChannelContent() {
            override suspend fun writeTo(channel: ByteWriteChannel) = channel.writeStringUtf8("written")
        }
        val channel = SerializerDescriptorFactory(1, Dispatchers.IO, content).invoke() as ByteReadChannel
        assertEquals("written", runBlocking { channel.readRemaining().readByteArray().decodeToString() })
    }

    @Test
    fun lazyFactoryKinds() {
        val given = ByteReadChannel("as is")
        assertSame(given, ReadChannelBody(0, given).readFrom())
        val fromStream = ReadChannelBody(1, "streamed".byteInputStream()).readFrom()
        assertEquals("streamed", runBlocking { fromStream.readRemaining().readByteArray().decodeToString() })

        var notified = 0
        assertSame(Unit, LazySerializerFactory(3, NotifiableJob { notified++ }).invoke())
        assertEquals(1, notified)
        assertEquals("held", LazySerializerFactory(4, LazyInitializer { "held" }).invoke())
        assertEquals(listOf("p", "q"), (LazySerializerFactory(5, arrayOf("p", "q")).invoke() as Iterator<*>).asSequence().toList())
        val context = RuntimeEnvironment.getApplication()
        assertEquals("${context.packageName}.flutter.share_provider", LazySerializerFactory(6, Share(context, null)).invoke())
        val path = LazySerializerFactory(7, PreferencesFilePath(context, 0)).invoke() as okio.Path
        assertEquals("${context.filesDir.absolutePath}/privy_client_analytics_id.preferences_pb", path.toString())
    }

    @Test
    fun moduleFactoryLooksUpSerializersAndFoldsContexts() {
        val list = SerializerModuleFactory(0).invoke(List::class, listOf(typeOf<String>())) as KSerializer<*>
        assertEquals(listOf("a"), Json.decodeFromString(list, """["a"]"""))
        val nullable = SerializerModuleFactory(1).invoke(List::class, listOf(typeOf<String>())) as KSerializer<*>
        assertTrue(nullable.descriptor.isNullable)

        val name = CoroutineName("n")
        assertEquals(name.toString(), SerializerModuleFactory(2).invoke("", name))
        assertEquals("a, $name", SerializerModuleFactory(2).invoke("a", name))
        val plus = SerializerModuleFactory(3).invoke(Dispatchers.IO, name) as kotlin.coroutines.CoroutineContext
        assertEquals(Dispatchers.IO + name, plus)
        assertSame(Dispatchers.IO, plus.fold(null as Any?) { _, element -> element })
        assertSame(name, SerializerModuleFactory(3).invoke(kotlin.coroutines.EmptyCoroutineContext, name))
        assertSame(Dispatchers.IO, (SerializerModuleFactory(3).invoke(name, Dispatchers.IO) as kotlin.coroutines.CoroutineContext)[ContinuationInterceptor])
        assertEquals(3, SerializerModuleFactory(7).invoke(2, name))
        // thread-context folds: only ThreadContextElements count or are found
        val local = ThreadLocal<String>().asContextElement("v")
        assertSame(local, SerializerModuleFactory(8).invoke(0, local))
        assertEquals(3, SerializerModuleFactory(8).invoke(2, local))
        assertEquals(2, SerializerModuleFactory(8).invoke("state", local))
        assertEquals(5, SerializerModuleFactory(8).invoke(5, name))
        assertSame(local, SerializerModuleFactory(9).invoke(null, local))
        assertSame(local, SerializerModuleFactory(9).invoke(local, ThreadLocal<String>().asContextElement("w")))
        assertEquals(null, SerializerModuleFactory(9).invoke(null, name))
    }
}
