/*
 * Builds a kotlinx SerializersModule that gives each of nine HasKSerializable interfaces a default
 * polymorphic serializer and a default deserializer, both supplied as closures. When writing, the
 * serializer closure receives the value and picks a strategy for it. When reading, the
 * deserializer closure receives the type tag read from the input, which may be null, and returns a
 * strategy or null. The register helper adapts the serializer closure's type so that both closures
 * fit the builder's per-base-class default hooks.
 */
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
    // Defaults apply only when the base class has no explicitly registered subclass serializer
    // that matches, so registering subclasses elsewhere in the same module would bypass these
    // closures for those classes.
    register(VMSignedNumericValueTypeDescriptor::class, VMSignedNumericValueTypeDescriptorSerializerClosure, VMSignedNumericValueTypeDescriptorDeserializerClosure)
    register(VMUnsignedNumericValueTypeDescriptor::class, VMUnsignedNumericValueTypeDescriptorSerializerClosure, VMUnsignedNumericValueTypeDescriptorDeserializerClosure)
    register(VMReferenceTypeDescriptor::class, VMReferenceTypeDescriptorSerializerClosure, VMReferenceTypeDescriptorDeserializerClosure)
    register(VMArrayTypeDescriptor::class, VMArrayTypeDescriptorSerializerClosure, VMArrayTypeDescriptorDeserializerClosure)
    register(VMMappingDescriptor::class, VMMappingDescriptorSerializerClosure, VMMappingDescriptorDeserializerClosure)
    register(VMStructDescriptor::class, VMStructDescriptorSerializerClosure, VMStructDescriptorDeserializerClosure)
    register(VMDynamicArrayTypeDescriptor::class, VMDynamicArrayTypeDescriptorSerializerClosure, VMDynamicArrayTypeDescriptorDeserializerClosure)
    register(VMStaticArrayType::class, VMStaticArrayTypeSerializerClosure, VMStaticArrayTypeDeserializerClosure)
    // The base here is a nested interface; the module test shows its values still round-trip when
    // declared by that interface type.
    register(CVL.SummarySignature.ExternalWithSignature::class, ExternalWithSignatureSerializerClosure, ExternalWithSignatureDeserializerClosure)
}

/**
 * The suppression covers the cast below, which erasure leaves unchecked at run time.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : HasKSerializable> SerializersModuleBuilder.register(
    baseClass: KClass<T>,
    serializer: (HasKSerializable) -> SerializationStrategy<*>?,
    deserializer: (String?) -> DeserializationStrategy<T>?
) {
    // A T is always a HasKSerializable because of the bound on T, so the closure accepts every
    // input it will get; the cast only narrows the declared parameter and return types.
    polymorphicDefaultSerializer(baseClass, serializer as (T) -> SerializationStrategy<T>?)
    // If the closure returns null, kotlinx reports the tag as unknown and decoding fails with a
    // SerializationException.
    polymorphicDefaultDeserializer(baseClass, deserializer)
}
