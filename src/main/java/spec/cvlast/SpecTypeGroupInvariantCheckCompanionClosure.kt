/*
 * Builds, on each call, the sealed-class serializer for SpecType.Group.InvariantCheck. It covers
 * only its three concrete subclasses and nothing else from the wider Group family.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package spec.cvlast

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for the sealed [SpecType.Group.InvariantCheck] hierarchy. */
internal object SpecTypeGroupInvariantCheckCompanionClosure : Function0<KSerializer<Any>> {

    override fun invoke(): KSerializer<Any> {
        val baseClass: KClass<SpecType.Group.InvariantCheck> = SpecType.Group.InvariantCheck::class
        val subclasses: Array<KClass<out SpecType.Group.InvariantCheck>> = arrayOf(
            SpecType.Group.InvariantCheck.CustomInductionSteps::class,
            SpecType.Group.InvariantCheck.InductionSteps::class,
            SpecType.Group.InvariantCheck.Root::class
        )
        // Must stay index-aligned with subclasses and of equal length, because
        // SealedClassSerializer pairs the two arrays by position and rejects arrays of different
        // sizes.
        val subclassSerializers: Array<KSerializer<out SpecType.Group.InvariantCheck>> = arrayOf(
            SpecType.Group.InvariantCheck.CustomInductionSteps.serializer(),
            SpecType.Group.InvariantCheck.InductionSteps.serializer(),
            SpecType.Group.InvariantCheck.Root.serializer()
        )
        // The base serial name labels the polymorphic descriptor, while each subclass's own serial
        // name becomes the type discriminator. The cast to KSerializer<Any> is unchecked, hence
        // the UNCHECKED_CAST suppression.
        return SealedClassSerializer(
            serialName = "spec.cvlast.SpecType.Group.InvariantCheck",
            baseClass = baseClass,
            subclasses = subclasses,
            subclassSerializers = subclassSerializers
        ) as KSerializer<Any>
    }
}
