/*
 * Builds a deserialization strategy for VMArrayTypeDescriptor from a string passed by the caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.cvlast.typedescriptors.VMArrayTypeDescriptor

import utils.ReflectivePolymorphicSerializer

object VMArrayTypeDescriptorDeserializerClosure : Function1<String?, DeserializationStrategy<VMArrayTypeDescriptor>?> {
    /**
     * A null string throws NullPointerException at !!, so this never returns null.
     */
    override fun invoke(it: String?): DeserializationStrategy<VMArrayTypeDescriptor> =
        ReflectivePolymorphicSerializer<VMArrayTypeDescriptor>(it!!)
}
