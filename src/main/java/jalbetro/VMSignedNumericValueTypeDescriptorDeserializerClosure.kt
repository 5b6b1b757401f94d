/*
 * Builds a deserialization strategy for VMSignedNumericValueTypeDescriptor from a string passed by
 * the caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.cvlast.typedescriptors.VMSignedNumericValueTypeDescriptor

import utils.ReflectivePolymorphicSerializer

object VMSignedNumericValueTypeDescriptorDeserializerClosure : Function1<String?, DeserializationStrategy<VMSignedNumericValueTypeDescriptor>?> {
    /**
     * A null string throws NullPointerException at !!, so the nullable return in Function1 is
     * never used.
     */
    override fun invoke(it: String?): DeserializationStrategy<VMSignedNumericValueTypeDescriptor> =
        ReflectivePolymorphicSerializer<VMSignedNumericValueTypeDescriptor>(it!!)
}
