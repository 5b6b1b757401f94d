package spec.cvlast

import kotlinx.serialization.Serializable
import utils.AmbiSerializable

/** An expression, held as its text. */
@Serializable
data class CVLExp(val text: String) : AmbiSerializable
