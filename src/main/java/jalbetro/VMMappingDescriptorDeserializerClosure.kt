/*
 * Builds a deserialization strategy for VMMappingDescriptor from a string passed by the caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.cvlast.typedescriptors.VMMappingDescriptor

import utils.ReflectivePolymorphicSerializer

object VMMappingDescriptorDeserializerClosure : Function1<String?, DeserializationStrategy<VMMappingDescriptor>?> {
    /**
     * A null string throws NullPointerException at !!, so this never returns null.
     */
    override fun invoke(it: String?): DeserializationStrategy<VMMappingDescriptor> =
        ReflectivePolymorphicSerializer<VMMappingDescriptor>(it!!)
}
