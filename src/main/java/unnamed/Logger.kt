/*
 * Base logger. debug, info and error forward to log, and isEnabled passes any level whose ordinal
 * is not below that of level.
 */
package unnamed

abstract class Logger(var level: LogLevel) {

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    fun info(msg: String) {
        log(LogLevel.INFO, msg)
    }

    fun error(msg: String) {
        log(LogLevel.ERROR, msg)
    }

    abstract fun log(logLevel: LogLevel, msg: String)

    fun isEnabled(lvl: LogLevel): Boolean {
        return level.ordinal <= lvl.ordinal
    }
}
