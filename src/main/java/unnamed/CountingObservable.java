/*
 * Counts the items an ObservableSource emits and delivers the total as a Single once the source
 * completes, or passes the source's error on instead of a count. Each subscription wraps the
 * downstream SingleObserver in a fresh CountObserver, so no two subscribers share a count. When a
 * chain asks for an Observable form, fuseToObservable hands the same source to ObservableCount.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableCount;
import io.reactivex.plugins.RxJavaPlugins;

public final class CountingObservable<T> extends Single<Long> implements FuseToObservable<Long> {
    public final ObservableSource<T> source;

    public CountingObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> t) {
        source.subscribe(new CountObserver(t));
    }

    @Override
    public Observable<Long> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableCount<>(source));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {
        public final SingleObserver<? super Long> downstream;

        public Disposable upstream;

        /**
         * Starts at zero, so a source that completes without emitting any item yields 0.
         */
        public long count;

        public CountObserver(SingleObserver<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate returns false when upstream is already set, so a repeated onSubscribe
            // cannot replace the first subscription.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            // Marking upstream as disposed after a terminal event makes isDisposed report true
            // from then on.
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(count);
        }
    }
}
