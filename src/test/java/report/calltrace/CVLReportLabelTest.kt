/*
 * Checks the four CVLReportLabel kinds: toString gives the shown text, with IfCond wrapping its
 * expression as "if (x == y)", and each label reads back equal after a JSON round trip through the
 * label serializer.
 */
package report.calltrace

import kotlinx.serialization.json.Json
import spec.cvlast.CVLCmd
import spec.cvlast.CVLExp
import kotlin.test.Test
import kotlin.test.assertEquals

class CVLReportLabelTest {
    private val labels = listOf(
        CVLReportLabel.Cmd(CVLCmd.Simple("require x > 0")),
        CVLReportLabel.Exp(CVLExp("x + 1")),
        CVLReportLabel.IfCond(CVLExp("x == y")),
        CVLReportLabel.Message("assert failed")
    )

    @Test
    fun `each label shows its own text`() {
        assertEquals(listOf("require x > 0", "x + 1", "if (x == y)", "assert failed"), labels.map { it.toString() })
    }

    @Test
    fun `labels round-trip through the label serializer`() {
        for (label in labels) {
            assertEquals(label, Json.decodeFromString(CVLReportLabel.serializer(), Json.encodeToString(CVLReportLabel.serializer(), label)))
        }
    }
}
