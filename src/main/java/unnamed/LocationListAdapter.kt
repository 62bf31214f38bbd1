/*
 * Flattens a list of restaurant locations into a RecyclerView list of section headers and location
 * rows, and binds each row to a data-binding layout. Setting `items` or constructing the adapter
 * rebuilds the flat list and refreshes the view. Row clicks and action-button clicks are forwarded
 * to the current listener, which can be swapped at any time.
 */
package unnamed

import unnamed.LocationFilterViewModel.LocationUiModel as RestaurantLocation
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.domain.models.HeaderLocation
import kotlin.properties.Delegates
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class LocationListAdapter(
    initItems: List<RestaurantLocation>,
    private var listener: ItemChangeListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Holds both `HeaderLocation` and location objects in display order, so its element type is
     * `Any`. After construction it is never null.
     */
    private var adapterItems: ArrayList<Any>? = null

    /**
     * The observable delegate does not fire for its initial value, so the `init` block must build
     * the first list itself.
     */
    var items: List<RestaurantLocation> by Delegates.observable(initItems) { _, _, newValue ->
        rebuildItems(newValue)
    }

    init {
        rebuildItems(initItems)
    }

    private val model: StringStore by inject()

    override fun getItemCount(): Int {
        return adapterItems?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each row's view type comes from the runtime class of the stored object; anything else
        // fails fast.
        return when (val o = adapterItems?.get(position)) {
            is HeaderLocation -> TYPE_HEADER
            is RestaurantLocation -> TYPE_LOCATION
            else -> {
                throw IllegalArgumentException("Invalid item, position $position")
            }
        }
    }

    /**
     * Favorites come first, each preceded by a favorite header, followed by the
     * closest-locations header and the remaining locations.
     */
    private fun rebuildItems(list: List<RestaurantLocation>) {
        // `isFavorite` is nullable, so null counts as not favorite in both passes. Example: [A
        // fav, B, C fav] becomes [favorite header, A, favorite header, C, closest header, B], six
        // rows.
        var hasFavorites = false
        adapterItems = arrayListOf()

        list.forEach {
            if (it.isFavorite == true) {
                adapterItems?.add(HeaderLocation(HeaderType.FAVORITE.stringRes))
                adapterItems?.add(it)
                hasFavorites = true
            }
        }

        // The closest-locations header is always added, so an empty input still yields one row.
        adapterItems?.add(HeaderLocation(HeaderType.HEADER_CLOSEST_LOCATIONS.stringRes))

        if (hasFavorites) {
            list.forEach {
                if (it.isFavorite != true) {
                    adapterItems?.add(it)
                }
            }
        } else {
            // With no favorites every item is non-favorite, so adding the whole list keeps the
            // same order as the filtered pass.
            adapterItems?.addAll(list)
        }

        notifyDataSetChanged()
    }

    fun setListener(listener: ItemChangeListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `as?` makes a holder whose row type no longer matches stay unbound instead of crashing.
        when (holder) {
            is HeaderViewHolder -> (adapterItems?.get(position) as? HeaderLocation)?.let { holder.bind(it) }
            is LocationViewHolder -> (adapterItems?.get(position) as? RestaurantLocation)?.let {
                holder.bind(
                    it,
                    listener
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                RowLocationHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_LOCATION -> LocationViewHolder(
                RowLocationRestaurantBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    internal inner class LocationViewHolder(private val binding: RowLocationRestaurantBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            locationUI: RestaurantLocation,
            listener: ItemChangeListener?
        ) {
            val itemView = this.itemView
            binding.location = locationUI
            // Ordering actions are shown only when the injected store returns a non-empty token.
            binding.hasDeviceId = model.getOrderingAuthToken().isNotEmpty()
            itemView.setOnClickListener { listener?.onItemChanged(locationUI) }
            binding.actionButton.setOnClickListener {
                // Passes the full source `items` list without headers, not the flattened row list.
                listener?.onItemsChanged(
                    locationUI,
                    items
                )
            }
            binding.executePendingBindings()

        }
    }

    internal inner class HeaderViewHolder(private val binding: RowLocationHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(headerLocation: HeaderLocation) {
            binding.header = headerLocation
            binding.executePendingBindings()
        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_LOCATION = 2
    }

}
