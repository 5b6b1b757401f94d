/*
 * Builds a deserialization strategy for VMStaticArrayType from a string passed by the caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.cvlast.typedescriptors.VMStaticArrayType

import utils.ReflectivePolymorphicSerializer

object VMStaticArrayTypeDeserializerClosure : Function1<String?, DeserializationStrategy<VMStaticArrayType>?> {
    /**
     * A null string throws NullPointerException at !!, so this never returns null.
     */
    override fun invoke(it: String?): DeserializationStrategy<VMStaticArrayType> =
        ReflectivePolymorphicSerializer<VMStaticArrayType>(it!!)
}
