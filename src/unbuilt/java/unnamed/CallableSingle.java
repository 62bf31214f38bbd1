/*
 * Turns a Callable into a single-value source: each subscriber gets its own
 * DeferredValueDisposable, the callable runs once per subscription, and either the value or the
 * failure is delivered to that subscriber. call() runs the same callable directly.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Wraps a single value callable and calls its methods to generate a signal.
 * @param <T> the value type
 */
public final class CallableSingle<T> extends ObservableBase<T> implements Callable<T>{

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        T t = callable.call();
        // A null result is rejected by NullChecks instead of being returned.
        NullChecks.requireNonNull(t,"The callable returned a null value");
        return t;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        DeferredValueDisposable<T> emitter = new DeferredValueDisposable<>(observer);
        // onSubscribe comes before the callable runs, so a subscriber that disposes inside
        // onSubscribe makes the method return without calling it at all.
        observer.onSubscribe(emitter);
        if (emitter.isDisposed()) {
            return;
        }

        T value;

        try {
            value = callable.call();
            NullChecks.requireNonNull(value,"Callable returned null");
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // After disposal the observer can no longer take the failure, so it goes to
            // RxPlugins.onError instead.
            if (!emitter.isDisposed()) {
                observer.onError(ex);
            } else {
                RxPlugins.onError(ex);
            }
            return;
        }

        emitter.complete(value);
    }
}
