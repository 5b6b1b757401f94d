package spec.cvlast

import kotlinx.serialization.Serializable
import utils.AmbiSerializable

/**
 * AmbiSerializable makes every command java.io.Serializable too, so fields must stay serializable.
 */
sealed class CVLCmd : AmbiSerializable {
    /** A simple command, held as its text. */
    @Serializable
    data class Simple(val text: String) : CVLCmd()
}
