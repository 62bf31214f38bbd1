/*
 * Plain enum; the declaration order sets each ordinal, from QUICKEST at 0 to CUSTOMIZED at 4.
 */
package unnamed

enum class PickupWindow {
    QUICKEST,
    NEXT30,
    NEXT60,
    NEXT90,
    CUSTOMIZED
}
