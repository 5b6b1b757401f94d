/*
 * Defines the hook-pattern hierarchy: Create and the two StoragePattern classes are
 * plugin-serializable subclasses, while Opcode is a sealed branch whose concrete subclasses are
 * declared at top level in this package. CVLHookPattern and Opcode both take serializer() from a
 * ClosureSerializerCompanion, so encoding and decoding go through whatever serializer each closure
 * builds, not one generated from the sealed hierarchy. The tests show the resulting format: an
 * opcode is written with its fully qualified name as the tag, e.g. {"type":"spec.cvlast.Number"},
 * and reads back through either companion.
 */
package spec.cvlast

import kotlinx.serialization.Serializable

/**
 * What a hook matches: a contract creation, a storage load or store, or an opcode. The serializers
 * of CVLHookPattern and of Opcode are built by their companion closures, once, on first use.
 */
sealed class CVLHookPattern {
    /**
     * Create extends CVLHookPattern directly rather than Opcode, so the Opcode serializer rejects
     * a Create tag with a SerializationException.
     */
    @Serializable
    class Create : CVLHookPattern()

    sealed class StoragePattern : CVLHookPattern() {
        @Serializable
        class Load : StoragePattern()

        @Serializable
        class Store : StoragePattern()
    }

    sealed class Opcode : CVLHookPattern() {
        /**
         * Opcode has its own closure; the test shows it encodes Number to exactly the same JSON as
         * the CVLHookPattern serializer, so tagged opcodes can be read through either one.
         */
        companion object : ClosureSerializerCompanion<Opcode>(CVLHookPatternOpcodeCompanionClosure)
    }

    /**
     * The root companion's serializer handles every branch, including storage patterns, Create and
     * the top-level opcodes.
     */
    companion object : ClosureSerializerCompanion<CVLHookPattern>(CVLHookPatternCompanionClosure)
}

/**
 * Each opcode's tag is spec.cvlast followed by its class name, so renaming a class or moving it
 * into a nested scope would change the tag and stop old JSON from matching.
 */
@Serializable
class Address : CVLHookPattern.Opcode()

@Serializable
class All_sload : CVLHookPattern.Opcode()

@Serializable
class All_sstore : CVLHookPattern.Opcode()

@Serializable
class All_tload : CVLHookPattern.Opcode()

@Serializable
class All_tstore : CVLHookPattern.Opcode()

@Serializable
class Balance : CVLHookPattern.Opcode()

@Serializable
class Basefee : CVLHookPattern.Opcode()

@Serializable
class Blobbasefee : CVLHookPattern.Opcode()

@Serializable
class Blobhash : CVLHookPattern.Opcode()

@Serializable
class Blockhash : CVLHookPattern.Opcode()

@Serializable
class Call : CVLHookPattern.Opcode()

@Serializable
class Callcode : CVLHookPattern.Opcode()

@Serializable
class Caller : CVLHookPattern.Opcode()

@Serializable
class Callvalue : CVLHookPattern.Opcode()

@Serializable
class Chainid : CVLHookPattern.Opcode()

@Serializable
class Codecopy : CVLHookPattern.Opcode()

@Serializable
class Codesize : CVLHookPattern.Opcode()

@Serializable
class Coinbase : CVLHookPattern.Opcode()

@Serializable
class Create1 : CVLHookPattern.Opcode()

@Serializable
class Create2 : CVLHookPattern.Opcode()

@Serializable
class Delegatecall : CVLHookPattern.Opcode()

@Serializable
class Difficulty : CVLHookPattern.Opcode()

@Serializable
class Extcodecopy : CVLHookPattern.Opcode()

@Serializable
class Extcodehash : CVLHookPattern.Opcode()

@Serializable
class Extcodesize : CVLHookPattern.Opcode()

@Serializable
class Gas : CVLHookPattern.Opcode()

@Serializable
class Gaslimit : CVLHookPattern.Opcode()

@Serializable
class Gasprice : CVLHookPattern.Opcode()

@Serializable
class Log0 : CVLHookPattern.Opcode()

@Serializable
class Log1 : CVLHookPattern.Opcode()

@Serializable
class Log2 : CVLHookPattern.Opcode()

@Serializable
class Log3 : CVLHookPattern.Opcode()

@Serializable
class Log4 : CVLHookPattern.Opcode()

@Serializable
class Msize : CVLHookPattern.Opcode()

@Serializable
class Number : CVLHookPattern.Opcode()

@Serializable
class Origin : CVLHookPattern.Opcode()

@Serializable
class Revert : CVLHookPattern.Opcode()

@Serializable
class Selfbalance : CVLHookPattern.Opcode()

@Serializable
class Selfdestruct : CVLHookPattern.Opcode()

@Serializable
class Staticcall : CVLHookPattern.Opcode()

@Serializable
class Timestamp : CVLHookPattern.Opcode()
