/*
 * Observable that folds each item of a FutureResult source into a running value. Every
 * subscription asks seedSupplier for a fresh seed, then subscribes a ScanSubscriber that carries
 * the downstream observer, the accumulator and that seed.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScanWithSeed<T, R> extends Observable<R> {
    public final FutureResult<T> source;
    public final Callable<R> seedSupplier;
    public final BiFunction<R, ? super T, R> accumulator;

    public ScanWithSeed(FutureResult<T> sourceDoubleValueCallable, Callable<R> seedSupplierPublisher, BiFunction<R, ? super T, R> prefetch) {
        this.source = sourceDoubleValueCallable;
        this.seedSupplier = seedSupplierPublisher;
        this.accumulator = prefetch;
    }

    @Override
    public void subscribeActual(Observer<? super R> t) {
        R r;
        // A throwing supplier or a null seed ends the subscription: fatal errors are rethrown,
        // others reach the observer through EmptyDisposable.error, and the source is never
        // subscribed.
        try {
            r = seedSupplier.call();
            ObjectHelper.requireNonNull(r, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, t);
            return;
        }

        source.subscribe(new ScanSubscriberHolder.ScanSubscriber<>(t, accumulator, r));
    }
}
