/*
 * Logs a one-time snapshot of the host OS and the running JVM at info level, and adds processor
 * count and memory ceiling only when the OS reports its name as exactly "Linux".
 */
package os

import log.GeneralUtilsLoggerTypes
import log.Logger
import java.lang.management.ManagementFactory

private val logger = Logger(GeneralUtilsLoggerTypes.SYSTEM)

fun dumpSystemConfig() {
    val osMxBean = ManagementFactory.getOperatingSystemMXBean()
    val runtime = ManagementFactory.getRuntimeMXBean()

    logger.info { "OS: ${osMxBean.name} ${osMxBean.version} ${osMxBean.arch}" }
    logger.info { "JVM: ${runtime.vmName} ${runtime.vmVersion}" }
    logger.info { "JVM args: ${runtime.inputArguments}" }
    if (osMxBean.name == "Linux") {
        logger.info { "Available processors: ${Runtime.getRuntime().availableProcessors()}" }
        // The value is in bytes, as returned by Runtime.maxMemory.
        logger.info { "Max memory: ${Runtime.getRuntime().maxMemory()}" }
    }
}
