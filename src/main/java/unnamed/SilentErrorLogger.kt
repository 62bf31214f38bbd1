/*
 * Logger subclass constructed with LogLevel.ERROR whose output goes nowhere.
 */
package unnamed

internal class SilentErrorLogger : Logger(LogLevel.ERROR) {
    // Discards every message.
    override fun log(level: LogLevel, msg: String) {
    }
}
