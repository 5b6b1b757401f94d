/*
 * Builds a deserialization strategy for VMReferenceTypeDescriptor from a string passed by the
 * caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.cvlast.typedescriptors.VMReferenceTypeDescriptor

import utils.ReflectivePolymorphicSerializer

object VMReferenceTypeDescriptorDeserializerClosure : Function1<String?, DeserializationStrategy<VMReferenceTypeDescriptor>?> {
    /**
     * A null string throws NullPointerException at !!, so this never returns null.
     */
    override fun invoke(it: String?): DeserializationStrategy<VMReferenceTypeDescriptor> =
        ReflectivePolymorphicSerializer<VMReferenceTypeDescriptor>(it!!)
}
