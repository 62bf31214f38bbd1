/*
 * Outcomes a dialog can report, typed as ErrorCode so they fit wherever one is expected.
 */
package unnamed

enum class DialogResult : ErrorCode {
    YES,
    NO,
    CANCEL,
    SUBMIT,
    OK,
    ERROR
}
