/*
 * Marks dialog text keys; localized wraps any key in MappedDialogString, which is returned as
 * ErrorMessageBase.
 */
package unnamed

/**
 * A key of dialog text; DialogTextMap gives each key its string resource.
 */
interface ErrorCode

typealias ButtonType = ErrorCode

fun ErrorCode.localized(): ErrorMessageBase = MappedDialogString(this)
