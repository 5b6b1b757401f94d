package report.calltrace

import spec.cvlast.CVLCmd
import spec.cvlast.CVLExp

/** Renders a command as the text shown for it in a call trace. */
fun p(cmd: CVLCmd.Simple): String = cmd.text

/** Renders an expression as the text shown for it in a call trace. */
fun p(exp: CVLExp): String = exp.text
