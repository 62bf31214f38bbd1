/*
 * Wires BottomSheetBehavior callbacks to sheet views. It rotates an icon on drag and on collapse,
 * fades the location details, and clears the location error toggles when the sheet is pulled down.
 * It can also set the sheet's state directly.
 */
package unnamed

import android.view.View
import com.EvviRex.pt.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

object BottomSheetUtils {
	fun rotateIconOnSheetState(
		view: View,
		iconId: Int?
	) {
		val sheetBehavior = BottomSheetBehavior.from(view)
		sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(
				bottomSheet: View,
				newState: Int
			) {
				when (newState) {
					// With a null iconId neither state rotates anything, and other states leave
					// the rotation as it is.
					BottomSheetBehavior.STATE_DRAGGING -> iconId?.let {
						view.findViewById<View>(iconId).animate().rotation(270f)
					}
					BottomSheetBehavior.STATE_COLLAPSED -> iconId?.let {
						view.findViewById<View>(iconId)
							.animate().rotation(90f)
					}
				}
			}
			
			override fun onSlide(
				bottomSheet: View,
				slideOffset: Float
			) {
			}
		})
	}
	
	fun bindLocationSheet(
		view: View,
		locationViewModel: LocationSelectionViewModel
	) {
		val behavior = BottomSheetBehavior.from(view)
		behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			// lastOffset starts at 1.0, the fully expanded offset. slidingDown turns true when the
			// offset falls, as in 0.8 followed by 0.6.
			private var lastOffset = 1.0f
			private var slidingDown = false
			override fun onStateChanged(
				bottomSheet: View,
				newState: Int
			) {
				when (newState) {
					BottomSheetBehavior.STATE_COLLAPSED -> {
						view.findViewById<View>(R.id.location_details).animate().alpha(0.0f)
						// With the error toggle on, collapsing, or settling while sliding down,
						// calls reset, which passes false to setToggles and restarts the direction
						// tracking.
						if (locationViewModel.errorToggle.value) reset()
					}
					BottomSheetBehavior.STATE_DRAGGING -> {
						view.findViewById<View>(R.id.location_details).animate().alpha(1.0f)
					}
					BottomSheetBehavior.STATE_SETTLING -> {
						if (locationViewModel.errorToggle.value && slidingDown) {
							reset()
						}
					}
				}
			}
			
			private fun reset() {
				lastOffset = 1.0f
				slidingDown = false
				locationViewModel.setToggles(false)
			}
			
			override fun onSlide(
				bottomSheet: View,
				slideOffset: Float
			) {
				// Direction is tracked only while the error toggle is on.
				if (locationViewModel.errorToggle.value) {
					slidingDown = lastOffset > slideOffset
					lastOffset = slideOffset
				}
			}
		})
	}
	
	fun setSheetExpanded(
		view: View,
		expanded: Boolean
	) {
		val behavior = BottomSheetBehavior.from(view)
		val state = if (expanded) {
			// Only expanding fades the details in here. On collapse, the fade-out comes from
			// bindLocationSheet's callback if that callback is attached.
			view.findViewById<View>(R.id.location_details).animate().alpha(1.0f)
			BottomSheetBehavior.STATE_EXPANDED
		} else {
			BottomSheetBehavior.STATE_COLLAPSED
		}
		
		behavior.state = state
	}
}
