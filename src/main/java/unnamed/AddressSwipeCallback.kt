/*
 * Lets a user swipe a delivery address row away in one direction, with no dragging or reordering.
 * While the row moves, onChildDraw paints a coloured strip over the uncovered area and, if an icon
 * was given, draws it near the right edge; the library then moves the row itself. When the swipe
 * completes, onSwiped reports the row's item id to the listener and passes the position to the
 * adapter's removeCallback.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper class that configures [ItemTouchHelper] to handle swiping behaviour for a list of delivery addresses.
 *
 * @property adapter: AddressListAdapter The adapter for the RecyclerView this helper is attached to.
 * @property swipeIcon: Drawable? The icon to display when swiping.
 * @property backgroundColor: Int? The color to display when swiping.
 * @property listener: AddressListViewModel.AddressActionListener A listener notified when an item is swiped away.
 */
class AddressSwipeCallback(
    val adapter: AddressListAdapter,
    val swipeIcon: Drawable?,
    val backgroundColor: Int?,
    val listener: AddressListViewModel.AddressActionListener?
) : ItemTouchHelper.Callback() {
    /**
     * A null colour falls back to 0, a fully transparent fill.
     */
    val background: ColorDrawable = ColorDrawable().apply { color = backgroundColor ?: 0 }
    /**
     * CLEAR mode erases pixels, wiping leftover swipe drawing.
     */
    val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    /**
     * Without an icon both sizes are 0, so layout maths stays defined.
     */
    val iconWidth = swipeIcon?.intrinsicWidth ?: 0
    /**
     * Read once at construction, so a later change to the drawable's intrinsic size does not move
     * the icon.
     */
    val iconHeight = swipeIcon?.intrinsicHeight ?: 0

    override fun isItemViewSwipeEnabled() = true

    override fun isLongPressDragEnabled() = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * Reports the item id before removal, while the position still points at the swiped row.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        Log.d("AddressTouchHelper", "Position swiped: ${viewHolder.adapterPosition}")
        // A null listener skips only the report; the adapter call below still runs.
        listener?.onDismiss(adapter.getItemId(viewHolder.adapterPosition))
        adapter.removeCallback.onPositionChanged(viewHolder.adapterPosition)
    }

    fun drawBackground(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        canvas?.drawRect(left, top, right, bottom, clearPaint)
    }

    /**
     * Every address row gives 16, one swipe direction.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return ItemTouchHelper.Callback.makeMovementFlags(0, 16)
    }

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        // Row height in pixels, used only to centre the icon.
        val itemHeight = itemView.bottom - itemView.top

        // At rest the revealed strip is cleared instead of painted, so no stale background
        // remains.
        if (dX == 0.0f && !isCurrentlyActive) {
            drawBackground(canvas, itemView.right.plus(dX), itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            // The early return skips the fill and the icon, while super still positions the row at
            // dX.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // dX is negative on a left swipe, so the fill spans from right+dX to the right edge.
        background.setBounds(itemView.right.plus(dX.toInt()), itemView.top, itemView.right, itemView.bottom)
        background.draw(canvas)

        // The icon keeps a fixed place at the right edge whatever dX is, so it is uncovered
        // gradually as the row slides left.
        swipeIcon?.let {
            // Icon is vertically centred and kept from the right edge by the same gap; with height
            // 100 and icon 40, top and margin are 30.
            val iconTop = itemView.top + (itemHeight - iconHeight) / 2
            val iconMargin = (itemHeight - iconHeight) / 2
            // With right 1080, margin 30 and width 40, the icon spans 1010 to 1050. Margin and top
            // share one formula, so the spacing matches on both sides.
            val iconLeft = itemView.right - iconMargin - iconWidth
            val iconRight = itemView.right - iconMargin
            val iconBottom = iconTop + iconHeight

            // Bounds are set on every frame because row positions change as the list scrolls.
            swipeIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            swipeIcon.draw(canvas)
        }
        // super translates the row by dX after the drawing above, so the fill and the icon show in
        // the gap the row leaves.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
