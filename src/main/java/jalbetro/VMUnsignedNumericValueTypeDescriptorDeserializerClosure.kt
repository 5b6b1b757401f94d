/*
 * Builds a deserialization strategy for VMUnsignedNumericValueTypeDescriptor from a string passed
 * by the caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.cvlast.typedescriptors.VMUnsignedNumericValueTypeDescriptor

import utils.ReflectivePolymorphicSerializer

object VMUnsignedNumericValueTypeDescriptorDeserializerClosure : Function1<String?, DeserializationStrategy<VMUnsignedNumericValueTypeDescriptor>?> {
    /**
     * A null string throws NullPointerException at !!, so the nullable return allowed by Function1
     * is never produced.
     */
    override fun invoke(it: String?): DeserializationStrategy<VMUnsignedNumericValueTypeDescriptor> =
        ReflectivePolymorphicSerializer<VMUnsignedNumericValueTypeDescriptor>(it!!)
}
