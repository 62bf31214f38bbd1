// Stand-in for androidx.recyclerview.selection (not served on Maven Central): the members the app calls.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Finds the item under a touch. */
public abstract class ItemDetailsLookup<K> {

    @Nullable
    public abstract ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();
    }
}
