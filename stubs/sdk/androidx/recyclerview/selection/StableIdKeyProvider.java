// Stand-in for androidx.recyclerview.selection (not served on Maven Central): the members the app calls.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Keys are the adapter's stable item ids. */
public class StableIdKeyProvider {
    private final RecyclerView recyclerView;

    public StableIdKeyProvider(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The position of the item with this id among the attached rows, or NO_POSITION. */
    public int getPosition(@NonNull Long key) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(key);
        return holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
    }
}
