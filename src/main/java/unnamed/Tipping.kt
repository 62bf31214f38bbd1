/*
 * Groups two callback interfaces: TipCallback declares nothing, and TipSelectionCallback takes a
 * tip amount or a custom choice.
 */
package unnamed

/**
 * The order summary's tip callbacks: the tip row reports a chosen tip or the custom entry.
 */
interface Tipping {
    interface TipCallback

    interface TipSelectionCallback {
        fun onTipSelected(tip: Double)
        fun onCustomSelected()
    }
}
