/*
 * Binds a product option group to a RecyclerView and writes the user's choices back into the
 * group's option objects. setOptionGroupOnRecycler does full setup only on the first bind: layout
 * manager, OptionGroupAdapter, and a SelectionTracker whose predicate follows the group's
 * mandatory flag and maxSelects. Taps in multi-choice groups raise option.selectedCount by a
 * quantity step within the group limits. Other taps go through the tracker, whose observer sets
 * selected and previousSelected. Later binds only swap the adapter's group, so every callback
 * reads the current group from the adapter and the listener from the recycler's tag.
 * setSelectedGroup does the same for OptionsAdapter.
 */
@file:JvmName("OptionGroupBindingsKt")

package unnamed

import android.annotation.SuppressLint
import com.EvviRex.pt.R
import com.jalroza.ui.views.optionchooser.OptionChooser

/** fun <K> createMaxSelectionPolicy(selectionLimit: Int, countProvider: () -> Int): SelectionPredicate<K> */
fun <K> createMaxSelectionPolicy(
    selectionLimit: Int,
    countProvider: () -> Int
): androidx.recyclerview.selection.SelectionTracker.SelectionPredicate<K> {
   // Builds a predicate that allows many keys and caps how many can be selected at once.
   return  object : androidx.recyclerview.selection.SelectionTracker.SelectionPredicate<K>() {
            override fun canSelectMultiple(): Boolean = true

            override fun canSetStateForKey(key: K & Any, nextState: Boolean): Boolean {
                // Deselecting is always allowed; selecting is allowed only while the count is
                // below the limit. With a limit of 2 and a count of 2, a third pick is refused.
                if (!nextState) return true
                return countProvider() < selectionLimit
            }

            /**
             * Position checks always pass, so the cap applies only through the key check.
             */
            override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = true
     }
}

/** fun setOptionGroupOnRecycler(recycler: RecyclerView, groupUi: OptionGroupUI?, listener: OptionChooser.OptionChooserListener?, nestedRecyclerId: Int?, isMeat: Boolean) */
@SuppressLint("WrongConstant")
fun setOptionGroupOnRecycler(
    recycler: androidx.recyclerview.widget.RecyclerView,
    groupUi: DetailViewModel.OptionGroupUI?,
    listener: OptionChooser.OptionChooserListener?,
    nestedRecyclerId: Int?,
    isMeat: Boolean
) {
    // A null group makes the call a no-op and leaves any existing adapter untouched.
    val group = groupUi ?: return
    // The listener is re-tagged on every bind, so callbacks built on the first bind reach the
    // latest listener.
    recycler.setTag(R.id.options_recycler, listener)
    // Captured by the closures below before the tracker exists; it is assigned after build, and
    // until then it reads as null.
    var tracker: androidx.recyclerview.selection.SelectionTracker<Long>? = null

    if (recycler.adapter == null) {
        // Matches the description trimmed and case-insensitively, so " Meat Type " counts when
        // isMeat is true.
        val isMeatHorizontal = (group.description as CharSequence).trim().toString().equals("meat type", ignoreCase = true) && isMeat
        val patternTileGrid = isMeatHorizontal
        // The "meat type" group is laid out vertically at full width, every other group horizontally
        val layoutManagerType = if (patternTileGrid) androidx.recyclerview.widget.LinearLayoutManager.VERTICAL else androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
        if (patternTileGrid) {
            val lp = recycler.layoutParams
            // -1 is MATCH_PARENT, giving the vertical list the full width.
            lp.width = -1
            recycler.layoutParams = lp
            val optionsRecycler = recycler.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.options_recycler)
            optionsRecycler.requestLayout()
        }
        recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            recycler.context,
            layoutManagerType,
            false
        )
        recycler.adapter = OptionGroupAdapter(group, isMeat)
        // Keys are the adapter's Long stable ids, which StableIdKeyProvider needs.
        // "option-selection" names the tracker's saved state.
        val builder = androidx.recyclerview.selection.SelectionTracker.Builder(
            "option-selection",
            recycler,
            androidx.recyclerview.selection.StableIdKeyProvider(recycler),
            OptionItemDetailsLookup(recycler),
            androidx.recyclerview.selection.StorageStrategy.createLongStorage()
        )

        // In a mandatory group that allows one option a choice replaces the previous one; other
        // mandatory groups put no limit on the tracker; optional groups are capped by maxSelects,
        // and no cap when it is null.
        val selectionPredicate = if (group.mandatory && group.maxSelects == 1) {
            androidx.recyclerview.selection.SelectionPredicates.createSelectSingleAnything<Long>()
        } else if (group.mandatory) {
            androidx.recyclerview.selection.SelectionPredicates.createSelectAnything<Long>()
        } else {
            // A null maxSelects means no cap, because the count can never reach Int.MAX_VALUE.
            val selectLimit = group.maxSelects ?: Int.MAX_VALUE
            createMaxSelectionPolicy<Long>(
                selectionLimit = selectLimit,
                countProvider = {
                    val group = (recycler.adapter as? OptionGroupAdapter)?.group ?: group
                    if (group.multiChoice) {
                        // Multi-choice groups keep counts on the options rather than in the
                        // tracker, so any option with a quantity or a selected flag counts.
                        group.options.count { option -> option.selected || option.selectedCount > 0 }
                    } else {
                        tracker?.selection?.size() ?: 0
                    }
                }
            )
        }
        builder.withSelectionPredicate(selectionPredicate)
        // Handles taps. Returning true marks the tap as handled in every branch, including refused
        // ones.
        builder.withOnItemActivatedListener(object : androidx.recyclerview.selection.OnItemActivatedListener<Long> {
            override fun onItemActivated(
                item: androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<Long>,
                e: android.view.MotionEvent
            ): Boolean {
                val group = (recycler.adapter as? OptionGroupAdapter)?.group ?: group
                val listener = recycler.getTag(R.id.options_recycler) as? OptionChooser.OptionChooserListener
                // Multi-choice taps add quantity to an option instead of toggling tracker
                // selection.
                if (group.multiChoice) {
                    // A null increment means one unit per tap.
                    val step = group.choiceQuantityIncrement ?: 1
                    val group = group
                    val maxTotal = group.maxAggregateQuantity
                    if (maxTotal != null) {
                        val total = group.options.sumOf { it.selectedCount }
                        // With a total cap of 5, a current total of 4 and a step of 2, the result
                        // would be 6, so the tap is ignored.
                        if (total + step > maxTotal.toInt()) return true
                    }
                    // The option is matched by comparing its id with the tapped item's selection
                    // key.
                    val option = group.options.firstOrNull { it.id == item.selectionKey }

                    val group2 = group
                    if (option != null) {
                        val maxPerItem = group2.maxChoiceQuantity
                        // Per-option cap: with a maximum of 3, a count of 2 and a step of 2, the
                        // tap is ignored.
                        if (maxPerItem != null && option.selectedCount + step > maxPerItem.toInt()) {
                            return true
                        }

                        val maxChoices = group2.maxSelects
                        if (maxChoices != null) {
                            val distinctSelected = group2.options.count { it.selectedCount > 0 }
                            // Once the number of distinct chosen options reaches maxSelects, only
                            // a new option is refused; options already chosen can still grow.
                            if (distinctSelected >= maxChoices && option.selectedCount == 0) {
                                return true
                            }
                        }

                        // The modifiers callback fires only on an option's first unit, before the
                        // count rises.
                        if (option.selectedCount == 0 && (option.modifiers?.size ?: 0) > 0) {
                            listener?.onNestedModifiers(option.id)
                        }

                        option.selectedCount += step
                        // A full redraw is needed because the totals can change the state of every
                        // row.
                        recycler.adapter?.notifyDataSetChanged()
                    }

                    // Looks up the nested list among the descendants of this recycler's parent;
                    // nothing happens if no view has that id.
                    if (nestedRecyclerId != null) {
                        val parentView = recycler.parent as? android.view.View
                        val nestedRv = parentView?.findViewById<androidx.recyclerview.widget.RecyclerView>(nestedRecyclerId)
                        if (nestedRv != null) {
                            nestedRv.smoothScrollToPosition(999)
                            // Re-apply the nested adapter's current group
                            (nestedRv.adapter as? OptionsAdapter)?.let { adapter -> adapter.optionGroup = adapter.optionGroup }
                            return true
                        }
                    }
                    return true
                } else {
                    // Single-choice taps go through the tracker, so the selection predicate
                    // decides whether the key is accepted.
                    val id=item.selectionKey
                    if(id!==null){
                        tracker?.select(id)
                    }
                    return true
                }
            }
        })

        val selectionTracker = builder.build()
        selectionTracker.addObserver(object :
            androidx.recyclerview.selection.SelectionTracker.SelectionObserver<Long>() {
            // Mirrors tracker changes into the option objects so that the group itself holds the
            // selection.
            override fun onItemStateChanged(key: Long, isSelected: Boolean) {
                val group = (recycler.adapter as? OptionGroupAdapter)?.group ?: group
                val listener = recycler.getTag(R.id.options_recycler) as? OptionChooser.OptionChooserListener
                group.options.firstOrNull { it.id == key }?.let { option ->
                    if (!option.selected && isSelected && (option.modifiers?.size ?: 0) > 0) {
                        listener?.onNestedModifiers(key)
                    }
                    option.selected = isSelected
                    // Clears previousSelected across the group, then marks only an option just
                    // deselected in a mandatory group.
                    group.options.forEach { it.previousSelected = false }
                    option.previousSelected = !isSelected && group.mandatory
                }
                super.onItemStateChanged(key, isSelected)
            }

            override fun onSelectionChanged() {
                val listener = recycler.getTag(R.id.options_recycler) as? OptionChooser.OptionChooserListener
                // The listener is read from the tag at event time.
                listener?.onSelectionChanged()
                super.onSelectionChanged()
            }
        })
        // From here the predicate's count and single-choice taps use the built tracker.
        tracker = selectionTracker
        (recycler.adapter as? OptionGroupAdapter)?.tracker = selectionTracker

        // Pushes options that start out selected into the tracker. The observer sees them already
        // marked selected, so it skips the modifiers callback, and it is called here instead.
        group.options.forEach { option ->
            if (option.selected) {
                if ((option.modifiers?.size ?: 0) > 0) {
                    listener?.onNestedModifiers(option.id)
                }
                tracker?.select(option.id)
            }
        }
    } else {
        (recycler.adapter as OptionGroupAdapter).let { adapter ->
            adapter.group = group
            // A rebind replaces the group and redraws; the tracker and callbacks built on the first
            // bind read the adapter's group and the listener tagged on the recycler.
            adapter.notifyDataSetChanged()
        }
    }
}

/** fun OptionChooser.bindOptionGroup(groupUi: DetailViewModel.OptionGroupUI?, onSelectionChanged: (() -> Unit)?, onNestedModifiers: ((Long) -> Unit)?) */
fun OptionChooser.bindOptionGroup(
    groupUi: DetailViewModel.OptionGroupUI?,
    onSelectionChanged: (() -> Unit)?,
    onNestedModifiers: ((Long) -> Unit)?
) {
    // Stores the group and both callbacks on the chooser, replacing earlier values even with null.
    group = groupUi
    this.onSelectionChanged = onSelectionChanged
    this.onNestedModifiers = onNestedModifiers
}

/** fun setSelectedGroup(recycler: RecyclerView, groupUi: OptionGroupUI?, listener: OptionChooser.OptionChooserListener?, nestedRecyclerId: Int?) */
fun setSelectedGroup(
    recycler: androidx.recyclerview.widget.RecyclerView,
    groupUi: DetailViewModel.OptionGroupUI?,
    listener: OptionChooser.OptionChooserListener?,
    nestedRecyclerId: Int?
) {
    // A null group leaves the recycler as it is.
    val group = groupUi ?: return
    if (recycler.adapter == null) {
        recycler.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                recycler.context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        // The callback captures this call's listener; a rebind replaces onChange below so that it
        // uses the newest one.
        recycler.adapter = OptionsAdapter(group, { listener?.onSelectionChanged() }, nestedRecyclerId)
    } else {
        (recycler.adapter as? OptionsAdapter)?.let { adapter ->
            adapter.optionGroup = group
            adapter.onChange = { listener?.onSelectionChanged() }
        }
    }
}
