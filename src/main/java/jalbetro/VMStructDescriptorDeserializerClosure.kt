/*
 * Builds a deserialization strategy for VMStructDescriptor from a string passed by the caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.cvlast.typedescriptors.VMStructDescriptor

import utils.ReflectivePolymorphicSerializer

object VMStructDescriptorDeserializerClosure : Function1<String?, DeserializationStrategy<VMStructDescriptor>?> {
    /**
     * A null string throws NullPointerException at !!, so this never returns null.
     */
    override fun invoke(it: String?): DeserializationStrategy<VMStructDescriptor> =
        ReflectivePolymorphicSerializer<VMStructDescriptor>(it!!)
}
