package utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

/**
 * Writes and reads values of [clazz] through the class's own serializer, under the Java class name
 * as the type tag, so that the String constructor finds the class again from the tag.
 */
@Suppress("UNCHECKED_CAST")
class ReflectivePolymorphicSerializer<T>(clazz: Class<out T>) : KSerializer<T> {
    /**
     * Class.forName throws ClassNotFoundException for unknown names; nested classes need binary
     * names like Outer$Inner.
     */
    constructor(className: String) : this(Class.forName(className) as Class<out T>)

    private val serializer = serializer(clazz) as KSerializer<T>

    override val descriptor: SerialDescriptor = serializer.descriptor.let {
        // The plugin's serial name for a nested class is Outer.Inner, but Class.forName needs
        // Outer$Inner. Renaming the descriptor to the Java name makes the written tag loadable
        // again.
        if (it.serialName == clazz.name) it else SerialDescriptor(clazz.name, it)
    }

    override fun serialize(encoder: Encoder, value: T) = serializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): T = serializer.deserialize(decoder)
}
