// Stand-in for androidx.recyclerview.selection (not served on Maven Central): the members the app calls.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

/** Ready-made predicates. */
public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    /** Any key may be selected, one at a time: selecting one replaces the last. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectSingleAnything() {
        return anything(false);
    }

    /** Any key may be selected, several at once. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return anything(true);
    }

    private static <K> SelectionTracker.SelectionPredicate<K> anything(boolean multiple) {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(@NonNull K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return multiple;
            }
        };
    }
}
