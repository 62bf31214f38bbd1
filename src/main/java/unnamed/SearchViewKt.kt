/*
 * Extension helpers for SearchView: forward each query change with a restaurant list to a search
 * listener, recolor the hint text, and show either a given query or the default hint.
 */
@file:JvmName("SearchViewKt")

package unnamed

import android.view.View
import androidx.appcompat.widget.SearchView
import com.EvviRex.pt.R
import com.jalroza.domain.models.Restaurant

fun SearchView.setQueryListener(listener: RestaurantSearchListener?, restaurants: List<Restaurant>?) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // Null text becomes "" and null restaurants become an empty list, so the listener
            // never gets null.
            listener?.onSearch(newText ?: "", restaurants ?: emptyList())
            // Returning false leaves the SearchView's default handling in place.
            return false
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }
    })
}

fun SearchView.setHintTextColor2(color: Int) {
    // Casts the internal search text view to SearchAutoComplete; any other view type there throws.
    findViewById<View>(R.id.search_src_text).run {
        (this as SearchView.SearchAutoComplete).setHintTextColor(color)
    }
}

fun SearchView.setSearchText(searchText: String?) {
    // Null is not equal to "", so null goes to setQuery; only an exact empty string shows the
    // hint.
    if (searchText != "") {
        setQuery(searchText, false)
    } else {
        setQueryHint(resources.getString(R.string.search_hint))
    }
}
