/*
 * Turns each signal from the source into a Notification value. Every item becomes a next
 * notification, while an error or completion becomes a final notification followed by onComplete,
 * so downstream never sees onError. MaterializeObserver sits between source and downstream and
 * also serves as downstream's Disposable, forwarding disposal upstream.
 */
package unnamed;

public final class MaterializeObservable<T> extends BaseObservable<T, Notification<T>>{

    public MaterializeObservable(FutureResult<T> source){
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Notification<T>> o) {
        source.subscribe(new MaterializeObserver<>(o));
    }

    public static final class MaterializeObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Notification<T>> downstream;
        public Disposable upstream;

        public MaterializeObserver(Observer<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only a subscription that DisposableHelper.validate accepts is stored and announced
            // downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            this.downstream.onNext(Notification.createNext(value));
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onNext(Notification.<T>createError(e));
            this.downstream.onComplete();
        }

        @Override
        public void onComplete() {
            this.downstream.onNext(Notification.<T>createComplete());
            this.downstream.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }
    }
}
