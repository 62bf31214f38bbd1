/*
 * Passes every source item through. When the source completes, it subscribes to the fallback
 * single-result source and emits that result followed by completion. One FallbackSubscriber serves
 * both phases, observing first the source and then the fallback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SkipUntilSingle<T> extends BaseObservable<T, T>
{
    public final ek4<? extends T> fallback;
    
    public SkipUntilSingle(final tj4<T> observable, final ek4<? extends T> fallback) {
        super(observable);
        this.fallback = fallback;
    }
    
    @Override
    public void subscribeActual(final ak4<? super T> observer) {
        this.source.subscribe(new FallbackSubscriber<T>(observer, this.fallback));
    }
    
    public static final class FallbackSubscriber<T> extends AtomicReference<gk4> implements ak4<T>, dk4<T>, gk4
    {
        /**
         * Set in onComplete before the fallback is subscribed, so the fallback's onSubscribe is
         * not passed downstream a second time.
         */
        public boolean done;
        public final ak4<? super T> downstream;
        public ek4<? extends T> fallbackSource;
        
        public FallbackSubscriber(final ak4<? super T> downstream, final ek4<? extends T> fallbackSource) {
            this.downstream = downstream;
            this.fallbackSource = fallbackSource;
        }
        
        @Override
        public void a(final T t) {
            // The fallback's result becomes the last item and ends the stream.
            this.downstream.onNext(t);
            this.downstream.onComplete();
        }
        
        @Override
        public void dispose() {
            jl4.a(this);
        }
        
        @Override
        public boolean isDisposed() {
            return jl4.b((gk4)this.get());
        }
        
        @Override
        public void onComplete() {
            this.done = true;
            jl4.c(this, (gk4)null);
            final ek4<? extends T> fallbackSource = this.fallbackSource;
            // The field is cleared before the handoff, so the subscriber no longer keeps the
            // fallback. The fallback must not be null, since it is called without a check.
            this.fallbackSource = null;
            fallbackSource.b(this);
        }
        
        @Override
        public void onError(final Throwable t) {
            // Errors from both the source and the fallback arrive here and go downstream
            // unchanged.
            this.downstream.onError(t);
        }
        
        @Override
        public void onNext(final T t) {
            this.downstream.onNext(t);
        }
        
        @Override
        public void onSubscribe(final gk4 disposable) {
            // Downstream receives this subscriber once, when the source subscribes. The done check
            // skips the call when the fallback subscribes.
            if (jl4.h(this, disposable) && !this.done) {
                this.downstream.onSubscribe(this);
            }
        }
    }
}
