/*
 * A closed set of serializable labels wrapping a CVL command, an expression, an if-condition or a
 * plain message, each giving its display text through toString.
 */
package report.calltrace

import com.certora.collect.Treapable
import kotlinx.serialization.Serializable
import spec.cvlast.CVLCmd
import spec.cvlast.CVLExp
import utils.AmbiSerializable

@Serializable
@Treapable
sealed class CVLReportLabel : AmbiSerializable {
    @Serializable
    data class Cmd(val cmd: CVLCmd.Simple) : CVLReportLabel() {
        override fun toString() = p(cmd)
    }

    @Serializable
    data class Exp(val exp: CVLExp) : CVLReportLabel() {
        override fun toString() = p(exp)
    }

    /**
     * Wraps the rendered condition in "if (...)", so it reads differently from the same expression
     * labeled as Exp.
     */
    @Serializable
    data class IfCond(val cond: CVLExp) : CVLReportLabel() {
        override fun toString() = "if (${p(cond)})"
    }

    /**
     * The stored text is shown unchanged.
     */
    @Serializable
    data class Message(val s : String) : CVLReportLabel() {
        override fun toString() = s
    }
}
