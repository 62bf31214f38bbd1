// Stand-in for androidx.recyclerview.selection (not served on Maven Central): the members the app calls.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys of a RecyclerView. A tap on an item goes to the item-activated listener
 * first; if that does not consume it, the item's key is toggled. Every change asks the predicate,
 * tells the observers and redraws the item.
 */
public class SelectionTracker<K> {
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final StableIdKeyProvider keyProvider;
    private final SelectionPredicate<K> predicate;

    SelectionTracker(RecyclerView recyclerView, StableIdKeyProvider keyProvider, SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
    }

    public void addObserver(@NonNull SelectionObserver<K> observer) {
        observers.add(observer);
    }

    @NonNull
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(@NonNull K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            for (K other : new ArrayList<>(selection.keys)) {
                change(other, false);
            }
        }
        change(key, true);
        changed();
        return true;
    }

    public boolean deselect(@NonNull K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        change(key, false);
        changed();
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.keys)) {
            change(key, false);
        }
        changed();
        return true;
    }

    private void change(K key, boolean selected) {
        if (selected) {
            selection.keys.add(key);
        } else {
            selection.keys.remove(key);
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
        int position = key instanceof Long ? keyProvider.getPosition((Long) key) : RecyclerView.NO_POSITION;
        // Redraws without a payload, while the library passes SELECTION_CHANGED_MARKER so adapters
        // can rebind only the selection state.
        if (position != RecyclerView.NO_POSITION && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    private void changed() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /** Decides which keys may change state. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Told of each key's change and of each finished change of the selection. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(@NonNull K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /** Builds a tracker and attaches its tap handling to the RecyclerView. */
    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final StableIdKeyProvider keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();
        private OnItemActivatedListener<K> activatedListener;

        /**
         * selectionId and storage are ignored here, so nothing is saved or restored; in the
         * library they name and serialize the selection so it survives onSaveInstanceState and
         * onRestoreInstanceState.
         */
        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                       @NonNull StableIdKeyProvider keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                       @NonNull StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder<K> withOnItemActivatedListener(@NonNull OnItemActivatedListener<K> listener) {
            this.activatedListener = listener;
            return this;
        }

        public SelectionTracker<K> build() {
            final SelectionTracker<K> tracker = new SelectionTracker<>(recyclerView, keyProvider, predicate);
            final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(@NonNull MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                            if (details == null || details.getSelectionKey() == null) {
                                return false;
                            }
                            if (activatedListener != null && activatedListener.onItemActivated(details, e)) {
                                return true;
                            }
                            K key = details.getSelectionKey();
                            return tracker.isSelected(key) ? tracker.deselect(key) : tracker.select(key);
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }
}
