/*
 * Folds every source value into an accumulator that starts at initialValue, and emits the final
 * accumulator as a Single when the source completes. The value field also marks termination: it is
 * set to null on error or completion. After that, further values are ignored and a late error goes
 * to RxPlugins.onError. With seed 0 and addition, values 1, 2 and 3 give 1, 3 and 6, then
 * onSuccess(6); an empty source gives onSuccess(0).
 */
package unnamed;

/**
 * Reduces the source values into an initial value and emits the final result
 * once the source completes.
 *
 * @param <T> the source value type
 * @param <R> the accumulator type
 */
public final class ScanSeedObservable<T, R> extends Single<R> {

    public final ObservableSource<T> source;

    public final BiFunction<R, ? super T, R> accumulator;

    public final R initialValue;

    public ScanSeedObservable(ObservableSource<T> source, R initialValue, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.initialValue = initialValue;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> t) {
        // Each subscriber gets its own observer, whose accumulator starts again from initialValue.
        source.subscribe(new ScanSeedObserver<>(t, accumulator, initialValue));
    }

    public static final class ScanSeedObserver<T, R> implements Observer<T>, Disposable {

        public final BiFunction<R, ? super T, R> accumulator;

        public final SingleObserver<? super R> downstream;

        public Disposable upstream;

        public R value;

        public ScanSeedObserver(SingleObserver<? super R> actual, BiFunction<R, ? super T, R> accumulator, R value) {
            this.downstream = actual;
            this.accumulator = accumulator;
            this.value = value;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            R v = value;
            if (v != null) {
                try {
                    R u = accumulator.apply(v, t);
                    // A null result would read as termination, so it is rejected and ends the
                    // stream with an error.
                    ObjectHelper.requireNonNull(u, "The reducer returned a null value");

                    value = u;
                } catch (Throwable ex) {
                    RxExceptions.throwIfFatal(ex);
                    // Upstream is disposed before onError so no more values arrive; onError then
                    // clears value and fails downstream.
                    upstream.dispose();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (value != null) {
                value = null;
                downstream.onError(t);
            } else {
                RxPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            R v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
