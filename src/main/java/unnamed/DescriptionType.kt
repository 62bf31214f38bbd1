/*
 * Enumerates two description kinds, an initial one and a success one.
 */
package unnamed

enum class DescriptionType {
    FP_INITIAL_DESCRIPTION,
    FP_SUCCESS_DESCRIPTION
}
