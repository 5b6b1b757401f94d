/*
 * Sets up one logger of the COMMON type for this file.
 */
package config

import log.Logger
import log.LoggerTypes

/**
 * Top-level private, so only code in this file can use it.
 */
private val logger: Logger = Logger(LoggerTypes.COMMON)
