/*
 * Two PreppingType values that mark a prepping entry as header or content.
 */
package unnamed

enum class PreppingItemType : PreppingType {
    PREPPING_HEADER,
    PREPPING_CONTENT
}
