/*
 * Three log severities, ordered from DEBUG through INFO to ERROR.
 */
package unnamed

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR
}
