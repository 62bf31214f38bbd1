/*
 * Turns an ObservableSource into a completion-only stream: every value is discarded, and only
 * subscription, error and completion pass through. subscribeActual wraps each Completable
 * subscriber in a CompletableObserver. toObservable builds an Observable that drops values in the
 * same way for a plain Observer.
 */
package unnamed;

/**
 * A Completable that ignores the onNext events of an ObservableSource and
 * forwards only its onError and onComplete events.
 * 
 * @param <T>
 *            the value type
 */
public final class CompletableFromObservable<T> extends Completable implements ObservableConvertible<T> {

    public final ObservableSource<T> source;

    public CompletableFromObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Observable<T> toObservable() {
        // Assembly hooks see the wrapper, not the bare source; its values are dropped.
        return RxPlugins.onAssembly(new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                // Each subscriber gets its own subscription to source; the upstream Disposable is
                // handed straight to the observer, so disposing it cancels the source.
                source.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        });
    }

    @Override
    public void subscribeActual(CompletableSubscriber completableObserver) {
        source.subscribe(new CompletableObserver<>(completableObserver));
    }

    /**
     * Adapts an Observer to a CompletableSubscriber and also acts as the subscriber's Disposable,
     * so dispose and isDisposed forward to the upstream stored in onSubscribe.
     */
    public static final class CompletableObserver<T> implements Observer<T>, Disposable {
        
        public final CompletableSubscriber downstream;

        public Disposable upstream;
        
        public CompletableObserver(CompletableSubscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            // This wrapper is passed downstream instead of d, so upstream has to be assigned first
            // for dispose or isDisposed calls made from inside onSubscribe.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
        
    }
}
