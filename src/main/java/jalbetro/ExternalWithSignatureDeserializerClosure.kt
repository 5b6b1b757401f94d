/*
 * Builds a deserialization strategy for CVL.SummarySignature.ExternalWithSignature from a string
 * passed by the caller.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy

import spec.CVL

import utils.ReflectivePolymorphicSerializer

object ExternalWithSignatureDeserializerClosure : Function1<String?, DeserializationStrategy<CVL.SummarySignature.ExternalWithSignature>?> {
    /**
     * A null string throws NullPointerException at !!, so this never returns null.
     */
    override fun invoke(it: String?): DeserializationStrategy<CVL.SummarySignature.ExternalWithSignature> =
        ReflectivePolymorphicSerializer<CVL.SummarySignature.ExternalWithSignature>(it!!)
}
