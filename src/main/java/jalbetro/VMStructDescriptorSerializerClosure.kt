/*
 * Builds a serialization strategy for any HasKSerializable value with
 * ReflectivePolymorphicSerializer.
 */
package jalbetro

import kotlinx.serialization.SerializationStrategy

import utils.HasKSerializable
import utils.ReflectivePolymorphicSerializer

object VMStructDescriptorSerializerClosure : Function1<HasKSerializable, SerializationStrategy<*>?> {
    /**
     * Keyed on the runtime Java class, so a subclass instance is handled by its concrete class.
     */
    override fun invoke(it: HasKSerializable): SerializationStrategy<*> =
        ReflectivePolymorphicSerializer(it::class.java)
}
