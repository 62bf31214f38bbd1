/*
 * Adapts an Observable to a Subscriber. Each subscription wraps the subscriber in a
 * WrappingObserver that forwards items, errors and completion unchanged. request does nothing, so
 * items arrive as the observable emits them, and cancelling disposes the upstream.
 */
package unnamed;

public final class ObservableWrapper<T> extends Call<T> {
    public final Observable<T> source;

    public ObservableWrapper(Observable<T> observable) {
        this.source = observable;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new WrappingObserver(subscriber));
    }

    public static final class WrappingObserver<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public Disposable upstream;

        public WrappingObserver(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public void cancel() {
            this.upstream.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream handle is stored before the subscriber is notified, so a cancel from
            // inside onSubscribe can dispose it.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void request(long count) {
        }
    }
}
