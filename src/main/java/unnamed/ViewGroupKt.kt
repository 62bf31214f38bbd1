/*
 * Lets a ViewGroup's children be walked in index order, as a Sequence or through a mutable
 * iterator.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): Sequence<View> = object : Sequence<View> {
    override fun iterator(): Iterator<View> = this@children.iterator()
}

fun ViewGroup.iterator(): MutableIterator<View> = object : MutableIterator<View> {
    private var index = 0

    override fun hasNext() = index < this@iterator.childCount
    override fun next() = this@iterator.getChildAt(index++)
            ?: throw IndexOutOfBoundsException()
    // Decrements index before removing, so the next call to next returns the child that moved into
    // the removed slot.
    override fun remove() = this@iterator.removeViewAt(--index)
}
