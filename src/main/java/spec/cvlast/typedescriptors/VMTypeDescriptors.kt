/*
 * Declares eight member-less marker interfaces that the reflective module registers, each a
 * HasKSerializable, so implementers choose their own serializable shape.
 */
package spec.cvlast.typedescriptors

import utils.HasKSerializable

interface VMSignedNumericValueTypeDescriptor : HasKSerializable

interface VMUnsignedNumericValueTypeDescriptor : HasKSerializable

interface VMReferenceTypeDescriptor : HasKSerializable

interface VMArrayTypeDescriptor : HasKSerializable

interface VMMappingDescriptor : HasKSerializable

interface VMStructDescriptor : HasKSerializable

interface VMDynamicArrayTypeDescriptor : HasKSerializable

interface VMStaticArrayType : HasKSerializable
