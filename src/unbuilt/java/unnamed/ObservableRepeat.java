/*
 * Re-subscribes to the upstream source after each completion until it has been subscribed count
 * times, then completes downstream; Long.MAX_VALUE repeats without end. One RepeatObserver serves
 * all subscriptions, passing items and errors straight through and, on completion, either starting
 * the next subscription or finishing. A single holder given to downstream receives each new
 * upstream disposable, so disposing it stops the current run and any further resubscribe.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRepeat<T> extends AbstractObservableWithUpstream<T, T> {
    public final long count;

    public static final class RepeatObserver<T> extends AtomicInteger implements Observer<T> {
        public final Observer<? super T> downstream;
        public long remaining;
        public final DisposableHolder sequential;
        public final ObservableSource<? extends T> source;

        public RepeatObserver(Observer<? super T> observer, long remaining, DisposableHolder disposableHolder, ObservableSource<? extends T> observableSource) {
            this.downstream = observer;
            this.sequential = disposableHolder;
            this.source = observableSource;
            this.remaining = remaining;
        }

        public void resubscribe() {
            // The AtomicInteger counts pending requests, so a source that completes during
            // subscribe does not recurse: the nested call only raises the count and this loop
            // subscribes again. For example, the count goes 0 to 1, a synchronous completion
            // raises it to 2, addAndGet(-1) leaves 1, and the loop runs once more.
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    if (this.sequential.isDisposed()) {
                        return;
                    }
                    this.source.subscribe(this);
                    i = addAndGet(-i);
                } while (i != 0);
            }
        }

        @Override // unnamed.Observer
        public void onComplete() {
            long current = this.remaining;
            if (current != Long.MAX_VALUE) {
                this.remaining = current - 1;
            }
            // The first subscription is already counted in remaining. For example, count 3 starts
            // remaining at 2; completions see 2 and 1 and resubscribe, then see 0 and complete
            // downstream, giving three subscriptions.
            if (current != 0) {
                resubscribe();
            } else {
                this.downstream.onComplete();
            }
        }

        @Override // unnamed.Observer
        public void onError(Throwable error) {
            // An error ends the sequence at once, with no further subscription.
            this.downstream.onError(error);
        }

        @Override // unnamed.Observer
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override // unnamed.Observer
        public void onSubscribe(Disposable disposable) {
            this.sequential.replace(disposable);
        }
    }

    public ObservableRepeat(Observable<T> observable, long count) {
        super(observable);
        this.count = count;
    }

    @Override // unnamed.Observable
    public void subscribeActual(Observer<? super T> observer) {
        DisposableHolder disposableHolder = new DisposableHolder();
        observer.onSubscribe(disposableHolder);
        long count = this.count;
        // Subtracts one because the subscription started by resubscribe below is the first of
        // count. Long.MAX_VALUE is kept as is, so it never counts down.
        ObservableRepeat.RepeatObserver repeatObserver = new ObservableRepeat.RepeatObserver(observer, count != Long.MAX_VALUE ? count - 1 : Long.MAX_VALUE, disposableHolder, this.source);
        repeatObserver.resubscribe();
    }
}
