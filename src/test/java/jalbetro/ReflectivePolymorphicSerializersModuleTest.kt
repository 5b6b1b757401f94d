/*
 * Checks that the reflective module round-trips values declared by their interface, both for a
 * class nested in the test and for a top-level one, and that decoding fails for a tag that names
 * no class. The expected JSON shows that the tag key is "type" and that its value is the Java
 * binary name, with $ separating a nested class from its outer class.
 */
package jalbetro

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import spec.CVL
import spec.cvlast.typedescriptors.VMMappingDescriptor
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails

/** Top-level, so that its Java class name is its serial name. */
@Serializable
data class Summary(val signature: String) : CVL.SummarySignature.ExternalWithSignature

class ReflectivePolymorphicSerializersModuleTest {
    @Serializable
    data class Mapping(val key: String, val value: String) : VMMappingDescriptor

    private val json = Json { serializersModule = reflectivePolymorphicSerializersModule }

    @Test
    fun `a nested or top-level value declared as its interface round-trips under its class name`() {
        val mapping: VMMappingDescriptor = Mapping("address", "uint256")
        val text = json.encodeToString(mapping)
        // ${'$'} produces a literal dollar sign inside the raw string, where $Mapping would
        // otherwise be read as a template.
        assertEquals("""{"type":"jalbetro.ReflectivePolymorphicSerializersModuleTest${'$'}Mapping","key":"address","value":"uint256"}""", text)
        assertEquals(mapping, json.decodeFromString<VMMappingDescriptor>(text))

        val summary: CVL.SummarySignature.ExternalWithSignature = Summary("f(uint256)")
        assertEquals(summary, json.decodeFromString<CVL.SummarySignature.ExternalWithSignature>(json.encodeToString(summary)))
    }

    @Test
    fun `a tag that names no class fails`() {
        // The tag is otherwise well formed but names no class on the classpath, so no strategy can
        // be resolved for it.
        assertFails { json.decodeFromString<VMMappingDescriptor>("""{"type":"jalbetro.NoSuchDescriptor","key":"a","value":"b"}""") }
    }
}
