/*
 * Eight aliases over four types. DialogButtonModel, StringResourceFactory, LocalizedText and
 * ResourceString all name MappedDialogString, and UpgradeDialogModel and DialogInfo both name
 * ErrorAlertDialog, so each group is interchangeable.
 */
package unnamed

/*
 * The names under which the view models build their dialogs: the dialog itself, a text from a
 * dialog key (with an optional argument) and a plain text.
 */

typealias UpgradeDialogModel = ErrorAlertDialog
typealias DialogButtonModel = MappedDialogString
typealias DialogTextModel = TextString
typealias StringResourceFactory = MappedDialogString
typealias LocalizedText = MappedDialogString
typealias ResourceString = MappedDialogString
typealias DialogInfo = ErrorAlertDialog
typealias StringKey = DialogResult
