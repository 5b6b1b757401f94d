/*
 * Builds a deserialization strategy for VMDynamicArrayTypeDescriptor from a string passed by the
 * caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.cvlast.typedescriptors.VMDynamicArrayTypeDescriptor

import utils.ReflectivePolymorphicSerializer

object VMDynamicArrayTypeDescriptorDeserializerClosure : Function1<String?, DeserializationStrategy<VMDynamicArrayTypeDescriptor>?> {
    /**
     * A null string throws NullPointerException at !!, so the nullable return in Function1 is
     * never used.
     */
    override fun invoke(it: String?): DeserializationStrategy<VMDynamicArrayTypeDescriptor> =
        ReflectivePolymorphicSerializer<VMDynamicArrayTypeDescriptor>(it!!)
}
