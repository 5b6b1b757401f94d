package os

import log.GeneralUtilsLoggerTypes
import log.Logger
import org.apache.commons.lang3.SystemUtils
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path

private val logger = Logger(GeneralUtilsLoggerTypes.SYSTEM)

/**
 * Marks a process as non-critical on Linux by setting its OOM score adjustment to 1000, so that the OOM killer
 * picks it before other processes when memory runs out. Critical processes are left unchanged.
 */
fun Process.setCriticality(critical: Boolean) {
    // The OOM score adjustment is set through /proc, which only exists on Linux.
    if (!critical && SystemUtils.IS_OS_LINUX) {
        // Failure is logged and swallowed, so a missing process or denied write never stops the
        // caller; the process just keeps its default OOM score.
        try {
            logger.debug { "Raising OOM score of non-critical process ${pid()} $this" }
            // 1000 is the top of the oom_score_adj range, making this process the first candidate
            // the OOM killer picks.
            Files.writeString(Path.of("/proc/${pid()}/oom_score_adj"), "1000")
        } catch (e: IOException) {
            logger.error { "Could not set OOM score adjustment for process ${pid()} ($this): $e" }
        }
    }
}
