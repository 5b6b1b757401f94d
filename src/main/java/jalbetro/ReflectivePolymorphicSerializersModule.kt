package jalbetro

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import spec.CVL
import spec.cvlast.typedescriptors.VMArrayTypeDescriptor
import spec.cvlast.typedescriptors.VMDynamicArrayTypeDescriptor
import spec.cvlast.typedescriptors.VMMappingDescriptor
import spec.cvlast.typedescriptors.VMReferenceTypeDescriptor
import spec.cvlast.typedescriptors.VMSignedNumericValueTypeDescriptor
import spec.cvlast.typedescriptors.VMStaticArrayType
import spec.cvlast.typedescriptors.VMStructDescriptor
import spec.cvlast.typedescriptors.VMUnsignedNumericValueTypeDescriptor
import utils.HasKSerializable

/**
 * Writes each value declared as one of these types under its own runtime class, and reads it back
 * from that class's name.
 */
val reflectivePolymorphicSerializersModule = SerializersModule {
    register(VMSignedNumericValueTypeDescriptor::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x43, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x44)
    register(VMUnsignedNumericValueTypeDescriptor::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x45, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x46)
    register(VMReferenceTypeDescriptor::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x47, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x48)
    register(VMArrayTypeDescriptor::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x49, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x50)
    register(VMMappingDescriptor::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x51, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x52)
    register(VMStructDescriptor::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x53, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x54)
    register(VMDynamicArrayTypeDescriptor::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x55, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x56)
    register(VMStaticArrayType::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x57, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x58)
    register(CVL.SummarySignature.ExternalWithSignature::class, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x59, SharedSharedLambdaInlinedReflectivePolymorphicClosure0x6)
}

@Suppress("UNCHECKED_CAST")
private fun <T : HasKSerializable> SerializersModuleBuilder.register(
    baseClass: KClass<T>,
    serializer: (HasKSerializable) -> SerializationStrategy<*>?,
    deserializer: (String?) -> DeserializationStrategy<T>?
) {
    polymorphicDefaultSerializer(baseClass, serializer as (T) -> SerializationStrategy<T>?)
    polymorphicDefaultDeserializer(baseClass, deserializer)
}
