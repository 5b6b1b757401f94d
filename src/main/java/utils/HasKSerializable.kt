package utils

/**
 * Marks a type that is written with kotlinx serializers.
 */
interface HasKSerializable

/**
 * Serializable both ways: with kotlinx serializers and as a java.io.Serializable.
 */
interface AmbiSerializable : HasKSerializable, java.io.Serializable
