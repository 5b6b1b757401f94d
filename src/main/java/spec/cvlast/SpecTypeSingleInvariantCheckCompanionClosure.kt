/*
 * Builds, on each call, the sealed-class serializer for SpecType.Single.InvariantCheck over
 * CustomInductionStep, GeneralInductionStep and InductionBase.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package spec.cvlast

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for the sealed [SpecType.Single.InvariantCheck] hierarchy. */
internal object SpecTypeSingleInvariantCheckCompanionClosure : Function0<KSerializer<Any>> {

    override fun invoke(): KSerializer<Any> {
        val baseClass: KClass<SpecType.Single.InvariantCheck> = SpecType.Single.InvariantCheck::class
        // Adding a subclass to the sealed hierarchy means adding it here and its serializer at the
        // same index below. A class left out cannot be encoded or decoded through this serializer.
        val subclasses: Array<KClass<out SpecType.Single.InvariantCheck>> = arrayOf(
            SpecType.Single.InvariantCheck.CustomInductionStep::class,
            SpecType.Single.InvariantCheck.GeneralInductionStep::class,
            SpecType.Single.InvariantCheck.InductionBase::class
        )
        val subclassSerializers: Array<KSerializer<out SpecType.Single.InvariantCheck>> = arrayOf(
            SpecType.Single.InvariantCheck.CustomInductionStep.serializer(),
            SpecType.Single.InvariantCheck.GeneralInductionStep.serializer(),
            SpecType.Single.InvariantCheck.InductionBase.serializer()
        )
        // Subclass serial names must be distinct, since SealedClassSerializer keys decoding on
        // them and rejects duplicates.
        return SealedClassSerializer(
            serialName = "spec.cvlast.SpecType.Single.InvariantCheck",
            baseClass = baseClass,
            subclasses = subclasses,
            subclassSerializers = subclassSerializers
        ) as KSerializer<Any>
    }
}
