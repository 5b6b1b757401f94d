package log

import org.slf4j.LoggerFactory

/**
 * A kind of logger; its name is the name the messages are logged under.
 */
interface LoggerType {
    /**
     * Enum constants already have name, so the enums below need no body to implement it.
     */
    val name: String
}

enum class LoggerTypes : LoggerType {
    COMMON
}

enum class GeneralUtilsLoggerTypes : LoggerType {
    SYSTEM,
    PARALLEL
}

/**
 * Logs through slf4j under the name of [type]. Each message is built only when its level is on.
 */
class Logger(type: LoggerType) {
    /**
     * All loggers of one type share its name, e.g. "SYSTEM" for GeneralUtilsLoggerTypes.SYSTEM.
     */
    private val logger = LoggerFactory.getLogger(type.name)

    fun debug(msg: () -> String) {
        if (logger.isDebugEnabled) logger.debug(msg())
    }

    fun info(msg: () -> String) {
        if (logger.isInfoEnabled) logger.info(msg())
    }

    fun error(msg: () -> String) {
        if (logger.isErrorEnabled) logger.error(msg())
    }
}
