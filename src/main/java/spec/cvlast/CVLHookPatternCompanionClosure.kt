/*
 * Builds a kotlinx polymorphic serializer for the sealed CVLHookPattern type, covering Create, the
 * opcode pattern classes and the two StoragePattern cases, Load and Store. The object is itself a
 * zero-argument function, so callers get the serializer by invoking it. Each call builds a new
 * SealedClassSerializer rather than returning a cached one. When encoding, the serializer picks
 * the entry whose class matches the runtime value. When decoding, it picks the entry whose serial
 * name matches the type discriminator.
 */
package spec.cvlast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the serializer for the whole sealed [CVLHookPattern] hierarchy. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CVLHookPatternCompanionClosure : () -> KSerializer<Any>{
  /**
   * The two arrays pair up by position: the serializer at index i must belong to the class at
   * index i. SealedClassSerializer rejects arrays of unequal length, so adding or removing a
   * subclass means editing both lists at the same spot. Number is written fully qualified because
   * Kotlin imports kotlin.Number by default. The trailing empty array supplies no class
   * annotations. The result is cast unchecked to KSerializer<Any> to fit the function type.
   */
  @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
  override fun invoke(): KSerializer<Any> =
  SealedClassSerializer(
    "spec.cvlast.CVLHookPattern",
    CVLHookPattern::class,
    arrayOf(
      CVLHookPattern.Create::class,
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
      Timestamp::class,
      CVLHookPattern.StoragePattern.Load::class,
      CVLHookPattern.StoragePattern.Store::class
    ),
    arrayOf(
      CVLHookPattern.Create.serializer(),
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
      Timestamp.serializer(),
      CVLHookPattern.StoragePattern.Load.serializer(),
      CVLHookPattern.StoragePattern.Store.serializer()
    ),
    arrayOf()
  ) as KSerializer<Any>
}
