/*
 * Checks hook-pattern serialization through the companion serializers. An opcode writes the same
 * tagged JSON through CVLHookPattern and Opcode and reads back through both; storage patterns and
 * Create round-trip through CVLHookPattern; and a Create tag fails through Opcode.
 */
package spec.cvlast

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class CVLHookPatternSerializationTest {
    @Test
    fun `an opcode round-trips through CVLHookPattern and Opcode`() {
        val json = Json.encodeToString(CVLHookPattern.serializer(), Number())
        assertEquals("""{"type":"spec.cvlast.Number"}""", json)
        // Identical output shows the two closures agree on the tag for a subclass that both of
        // them cover.
        assertEquals(json, Json.encodeToString(CVLHookPattern.Opcode.serializer(), Number()))
        assertIs<Number>(Json.decodeFromString(CVLHookPattern.serializer(), json))
        assertIs<Number>(Json.decodeFromString(CVLHookPattern.Opcode.serializer(), json))
    }

    @Test
    fun `storage patterns round-trip, and Create is no opcode`() {
        val store = Json.encodeToString(CVLHookPattern.serializer(), CVLHookPattern.StoragePattern.Store())
        assertIs<CVLHookPattern.StoragePattern.Store>(Json.decodeFromString(CVLHookPattern.serializer(), store))
        val create = Json.encodeToString(CVLHookPattern.serializer(), CVLHookPattern.Create())
        assertIs<CVLHookPattern.Create>(Json.decodeFromString(CVLHookPattern.serializer(), create))
        // Only a SerializationException passes this check; any other kind of failure makes the
        // test fail.
        assertFailsWith<SerializationException> { Json.decodeFromString(CVLHookPattern.Opcode.serializer(), create) }
    }
}
