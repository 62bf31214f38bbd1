/*
 * Callback interface that receives an integer position when it changes.
 */
package unnamed

interface PositionListener {
    fun onPositionChanged(position: Int)
}
