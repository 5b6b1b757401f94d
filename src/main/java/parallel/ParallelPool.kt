/*
 * Creates the PARALLEL-category logger, internal so that code across this module shares it.
 */
package parallel

import log.GeneralUtilsLoggerTypes
import log.Logger

internal val logger = Logger(GeneralUtilsLoggerTypes.PARALLEL)
