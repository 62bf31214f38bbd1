/*
 * Declares the marker interface for message keys, plus alternative names for it and for three
 * error types, so code can use either name for the same type.
 */
package unnamed

/**
 * A message key for a field error or a snackbar; errorMessageResources gives each its string.
 */
interface EnumMessage

typealias ValidationError = EnumMessage

typealias ErrorType = CommonErrorType
typealias AccountFormError = FormValidationError
typealias ValidationError2 = FormValidationError
typealias CommonMessage = CommonErrorType
typealias DefaultErrorType = CommonErrorType
typealias ForgotPasswordMessage = EmailErrorState
