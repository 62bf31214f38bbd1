/*
 * An IllegalArgumentException with a fixed message about dialog text that has no string mapping.
 */
package unnamed

class UnmappedDialogTextException : IllegalArgumentException("Dialog text not mapped to string")
