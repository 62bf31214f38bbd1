/*
 * Passes an upstream value on only when its key, computed by keySelector, differs from the
 * previous value's key under the comparator. subscribeActual wraps each downstream observer in its
 * own DistinctUntilChangedObserver, so each subscription keeps its own last key. Filtering happens
 * in onNext for normal delivery and in poll when the upstream queue is fused.
 */
package unnamed;

/**
 * Filters out subsequent and repeating elements according to a comparer.
 * @param <T> the value type
 */
public final class DistinctUntilChangedObservable<T, K> extends BaseObservable<T, T> {

    public final Function<? super T, K> keySelector;

    public final BiPredicate<? super K, ? super K> comparator;

    public DistinctUntilChangedObservable(ObservableSource<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparator) {
        super(source);
        this.keySelector = keySelector;
        this.comparator = comparator;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new DistinctUntilChangedObserver<T, K>(t, keySelector, comparator));
    }

    public static final class DistinctUntilChangedObserver<T, K> extends BasicFuseableObserver<T, T> {
        public final Function<? super T, K> keySelector;

        public final BiPredicate<? super K, ? super K> comparator;

        /**
         * Key of the previous upstream value, valid only once hasValue is true; it is updated even
         * for values that are suppressed.
         */
        public K last;

        public boolean hasValue;

        public DistinctUntilChangedObserver(Observer<? super T> actual, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparator) {
            super(actual);
            this.keySelector = keySelector;
            this.comparator = comparator;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // In fused mode the values are taken and filtered in poll, so the onNext signal is
            // forwarded unchanged.
            if (sourceMode != 0) {
                downstream.onNext(t);
                return;
            }

            K key;
            try {
                key = keySelector.apply(t);

                if (hasValue) {
                    boolean equal = comparator.test(last, key);
                    // Keys A, A, B, A emit the first A, then B, then A, because each key is
                    // compared only with the one just before it.
                    last = key;
                    if (equal) {
                        return;
                    }
                } else {
                    hasValue = true;
                    last = key;
                }
            } catch (Throwable ex) {
                // A throwing selector or comparator ends the stream with that error instead of
                // emitting.
                fail(ex);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            for (;;) {
                T v = queue.poll();
                // Suppressed values are skipped inside the loop, so null means the queue is empty,
                // not that every value was filtered.
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);
                if (!hasValue) {
                    hasValue = true;
                    last = key;
                    return v;
                }

                if (!comparator.test(last, key)) {
                    last = key;
                    return v;
                }

                last = key;
            }
        }
    }
}
