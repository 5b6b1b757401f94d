package spec.cvlast

import kotlinx.serialization.KSerializer

/**
 * A companion whose serializer() returns what [closure] builds, built once on first use, in place
 * of a plugin-generated one.
 */
abstract class ClosureSerializerCompanion<T>(closure: () -> KSerializer<Any>) {
    /**
     * With PUBLICATION, racing threads may each run closure, but all of them get the first stored
     * result.
     */
    private val serializer by lazy(LazyThreadSafetyMode.PUBLICATION, closure)

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<T> = serializer as KSerializer<T>
}
