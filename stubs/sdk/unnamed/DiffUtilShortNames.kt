/*
 * Stand-in for the shortened names that the shipped build gave RecyclerView's DiffUtil.Callback (wi.b:
 * e() old list size, d() new list size, b() same item, a() same contents); it hands on to the real
 * DiffUtil.Callback.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class wi {

    abstract class b : DiffUtil.Callback() {
        abstract fun e(): Int
        abstract fun d(): Int
        abstract fun b(i1: Int, i2: Int): Boolean
        abstract fun a(i1: Int, i2: Int): Boolean

        override fun getOldListSize(): Int = e()
        override fun getNewListSize(): Int = d()
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = b(oldItemPosition, newItemPosition)
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = a(oldItemPosition, newItemPosition)
    }
}
