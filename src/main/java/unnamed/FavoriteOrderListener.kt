/*
 * Callbacks for selecting, deleting or editing a favorite order, each receiving that order.
 */
package unnamed

import com.jalroza.domain.models.FavoriteOrder

interface FavoriteOrderListener {
    fun onFavoriteSelected(favoriteOrder: FavoriteOrder)

    fun onFavoriteDeleted(favoriteOrder: FavoriteOrder)

    fun onFavoriteEdited(favoriteOrder: FavoriteOrder)
}
