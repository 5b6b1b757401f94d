/*
 * Builds a kotlinx polymorphic serializer for the narrower sealed CVLHookPattern.Opcode type, with
 * "spec.cvlast.CVLHookPattern.Opcode" as the base serial name. Its entries are the opcode pattern
 * classes, without Create or the storage Load and Store patterns. Like the CVLHookPattern builder,
 * it is a zero-argument function object that constructs a new SealedClassSerializer on every call.
 */
package spec.cvlast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the serializer for the sealed [CVLHookPattern.Opcode] hierarchy. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CVLHookPatternOpcodeCompanionClosure : () -> KSerializer<Any>{
  /**
   * Classes and serializers pair up by index and must stay equal in length, or construction throws
   * IllegalArgumentException. The listed subclasses must have distinct serial names, since
   * decoding looks them up by name. These opcode classes also appear in the CVLHookPattern
   * serializer. An opcode pattern added only here cannot be encoded through that broader
   * serializer, which throws for unregistered subclasses. The empty array supplies no class
   * annotations.
   */
  @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
  override fun invoke(): KSerializer<Any> =
  SealedClassSerializer(
    "spec.cvlast.CVLHookPattern.Opcode",
    CVLHookPattern.Opcode::class,
    arrayOf(
      Address::class,
      All_sload::class,
      All_sstore::class,
      All_tload::class,
      All_tstore::class,
      Balance::class,
      Basefee::class,
      Blobbasefee::class,
      Blobhash::class,
      Blockhash::class,
      Call::class,
      Callcode::class,
      Caller::class,
      Callvalue::class,
      Chainid::class,
      Codecopy::class,
      Codesize::class,
      Coinbase::class,
      Create1::class,
      Create2::class,
      Delegatecall::class,
      Difficulty::class,
      Extcodecopy::class,
      Extcodehash::class,
      Extcodesize::class,
      Gas::class,
      Gaslimit::class,
      Gasprice::class,
      Log0::class,
      Log1::class,
      Log2::class,
      Log3::class,
      Log4::class,
      Msize::class,
      spec.cvlast.Number::class,
      Origin::class,
      Revert::class,
      Selfbalance::class,
      Selfdestruct::class,
      Staticcall::class,
      Timestamp::class
    ),
    arrayOf(
      Address.serializer(),
      All_sload.serializer(),
      All_sstore.serializer(),
      All_tload.serializer(),
      All_tstore.serializer(),
      Balance.serializer(),
      Basefee.serializer(),
      Blobbasefee.serializer(),
      Blobhash.serializer(),
      Blockhash.serializer(),
      Call.serializer(),
      Callcode.serializer(),
      Caller.serializer(),
      Callvalue.serializer(),
      Chainid.serializer(),
      Codecopy.serializer(),
      Codesize.serializer(),
      Coinbase.serializer(),
      Create1.serializer(),
      Create2.serializer(),
      Delegatecall.serializer(),
      Difficulty.serializer(),
      Extcodecopy.serializer(),
      Extcodehash.serializer(),
      Extcodesize.serializer(),
      Gas.serializer(),
      Gaslimit.serializer(),
      Gasprice.serializer(),
      Log0.serializer(),
      Log1.serializer(),
      Log2.serializer(),
      Log3.serializer(),
      Log4.serializer(),
      Msize.serializer(),
      spec.cvlast.Number.serializer(),
      Origin.serializer(),
      Revert.serializer(),
      Selfbalance.serializer(),
      Selfdestruct.serializer(),
      Staticcall.serializer(),
      Timestamp.serializer()
    ),
    arrayOf()
  ) as KSerializer<Any>
}
