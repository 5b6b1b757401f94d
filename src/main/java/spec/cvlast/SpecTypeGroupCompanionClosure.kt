/*
 * Builds, on each call, a polymorphic serializer for the whole sealed SpecType.Group family. It
 * pairs every concrete leaf class, including the three InvariantCheck kinds and StaticEnvFree,
 * with its own serializer, so values are written and read by subclass serial name. The two arrays
 * feed SealedClassSerializer side by side, so entry i of one must match entry i of the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package spec.cvlast

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** Builds the polymorphic serializer for the sealed [SpecType.Group] hierarchy. */
internal object SpecTypeGroupCompanionClosure : Function0<KSerializer<Any>> {

    override fun invoke(): KSerializer<Any> {
        val baseClass: KClass<SpecType.Group> = SpecType.Group::class
        val subclasses: Array<KClass<out SpecType.Group>> = arrayOf(
            SpecType.Group.InvariantCheck.CustomInductionSteps::class,
            SpecType.Group.InvariantCheck.InductionSteps::class,
            SpecType.Group.InvariantCheck.Root::class,
            SpecType.Group.StaticEnvFree::class
        )
        // ObjectSerializer is internal to the library, which is why the file suppresses visibility
        // checks. It encodes StaticEnvFree as a singleton with no fields and decodes back to that
        // same instance.
        val subclassSerializers: Array<KSerializer<out SpecType.Group>> = arrayOf(
            SpecType.Group.InvariantCheck.CustomInductionSteps.serializer(),
            SpecType.Group.InvariantCheck.InductionSteps.serializer(),
            SpecType.Group.InvariantCheck.Root.serializer(),
            ObjectSerializer(serialName = "spec.cvlast.SpecType.Group.StaticEnvFree", objectInstance = SpecType.Group.StaticEnvFree)
        )
        return SealedClassSerializer(
            serialName = "spec.cvlast.SpecType.Group",
            baseClass = baseClass,
            subclasses = subclasses,
            subclassSerializers = subclassSerializers
        ) as KSerializer<Any>
    }
}
