// Stand-in for androidx.recyclerview.selection (not served on Maven Central): the members the app calls.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** Takes a tap on an item; returning true consumes it. */
public interface OnItemActivatedListener<K> {
    boolean onItemActivated(@NonNull ItemDetailsLookup.ItemDetails<K> item, @NonNull MotionEvent e);
}
