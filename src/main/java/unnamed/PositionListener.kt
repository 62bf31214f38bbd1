/*
 * Callback that receives a new integer position through one method.
 */
package unnamed

interface PositionListener {
	fun onPositionChanged(position: Int)
}
