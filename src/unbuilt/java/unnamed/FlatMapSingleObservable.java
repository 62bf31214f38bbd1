/*
 * Maps each upstream item to a single-result source and forwards only the result of the most
 * recent one. A new item disposes the inner observer still waiting on the previous item. The outer
 * subscriber keeps at most one InnerObserver in an AtomicReference. Inner results, upstream
 * completion and errors all go through drain, which uses the subscriber's own AtomicInteger as a
 * work counter so only one thread emits downstream at a time. delayErrors chooses whether the
 * first error ends the stream at once or waits until upstream is done and no inner is pending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingleObservable<T, R> extends tj4<R>
{
    public final boolean delayErrors;
    public final el4<? super T, ? extends ek4<? extends R>> mapper;
    public final tj4<T> source;
    
    public FlatMapSingleObservable(final tj4<T> source, final el4<? super T, ? extends ek4<? extends R>> mapper, final boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }
    
    @Override
    public void subscribeActual(final ak4<? super R> observer) {
        // When ScalarXMapHelper.trySubscribeScalar returns true, the subscription is left to it.
        // Only a false result subscribes upstream with a fresh FlatMapSingleSubscriber.
        if (!ScalarXMapHelper.trySubscribeScalar(this.source, this.mapper, observer)) {
            this.source.subscribe(new FlatMapSingleSubscriber<T, R>(observer, this.mapper, this.delayErrors));
        }
    }
    
    public static final class FlatMapSingleSubscriber<T, R> extends AtomicInteger implements ak4<T>, gk4
    {
        /**
         * This sentinel is stored in inner once the subscriber is disposed or must stop, and
         * onNext refuses to install a new inner while it is there. Its parent is null, so its
         * callbacks must never run.
         */
        public static final InnerObserver<Object> INNER_DISPOSED;
        public volatile boolean cancelled;
        public final boolean delayErrors;
        public volatile boolean done;
        public final zt4 errors;
        public final ak4<? super R> downstream;
        /**
         * Holds the current inner observer, or null when none is pending. A non-null value keeps
         * drain from completing.
         */
        public final AtomicReference<InnerObserver<R>> inner;
        public final el4<? super T, ? extends ek4<? extends R>> mapper;
        public gk4 upstream;
        
        static {
            INNER_DISPOSED = new InnerObserver<Object>((FlatMapSingleSubscriber<?, Object>)null);
        }
        
        public FlatMapSingleSubscriber(final ak4<? super R> downstream, final el4<? super T, ? extends ek4<? extends R>> mapper, final boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new zt4();
            this.inner = new AtomicReference<InnerObserver<R>>();
        }
        
        /**
         * getAndSet installs the sentinel before disposing, so a concurrent onNext sees it and
         * stops instead of subscribing a new inner. The sentinel itself is never disposed.
         */
        public void disposeInner() {
            final InnerObserver<R> andSet = this.inner.getAndSet((InnerObserver<R>)(InnerObserver<?>)FlatMapSingleSubscriber.INNER_DISPOSED);
            if (andSet != null && andSet != (InnerObserver<?>)FlatMapSingleSubscriber.INNER_DISPOSED) {
                andSet.disposeSelf();
            }
        }
        
        @Override
        public void dispose() {
            // cancelled is set first so that a running drain loop exits at its next check.
            this.cancelled = true;
            this.upstream.dispose();
            this.disposeInner();
        }
        
        public void drain() {
            // A caller that finds the counter already non-zero only raises it and returns. The
            // thread inside the loop sees the raised count when it subtracts and loops again, so
            // no signal is missed.
            if (this.getAndIncrement() != 0) {
                return;
            }
            final ak4<? super R> downstream = this.downstream;
            final zt4 errors = this.errors;
            final AtomicReference<InnerObserver<R>> inner = this.inner;
            int i = 1;
            while (!this.cancelled) {
                // Without delayErrors, the first recorded error goes out at once, even if an inner
                // value is waiting.
                if (errors.get() != null && !this.delayErrors) {
                    downstream.onError(errors.b());
                    return;
                }
                final boolean done = this.done;
                final InnerObserver<R> value = inner.get();
                final boolean b = value == null;
                // The stream ends only when upstream is done and no inner is pending. A recorded
                // error then takes the place of onComplete.
                if (done && b) {
                    final Throwable b2 = errors.b();
                    if (b2 != null) {
                        downstream.onError(b2);
                    }
                    else {
                        downstream.onComplete();
                    }
                    return;
                }
                if (!b) {
                    final R value2 = value.value;
                    if (value2 != null) {
                        // compareAndSet clears the slot only if it still holds this inner, so a
                        // newer inner installed by a concurrent onNext is left in place.
                        inner.compareAndSet(value, null);
                        downstream.onNext((R)value2);
                        continue;
                    }
                }
                // Subtracts the work counted so far. A non-zero result means signals arrived
                // during this pass, so the loop runs again.
                final int addAndGet = this.addAndGet(-i);
                if ((i = addAndGet) != 0) {
                    continue;
                }
                return;
            }
        }
        
        /**
         * Only the current inner may report an error: compareAndSet fails for an inner that was
         * already replaced. That error, like one for which errors.a returns false, goes to
         * RxPlugins.onError instead of downstream.
         */
        public void innerError(final InnerObserver<R> seen, final Throwable t) {
            if (this.inner.compareAndSet(seen, null) && this.errors.a(t)) {
                // Without delayErrors, upstream and the inner are torn down before drain emits the
                // error. With delayErrors, upstream keeps running.
                if (!this.delayErrors) {
                    this.upstream.dispose();
                    this.disposeInner();
                }
                this.drain();
            }
            else {
                RxPlugins.onError(t);
            }
        }
        
        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
        
        @Override
        public void onComplete() {
            // Upstream completion only marks done. drain completes downstream once the pending
            // inner, if any, has emitted.
            this.done = true;
            this.drain();
        }
        
        @Override
        public void onError(final Throwable t) {
            // With delayErrors, the inner is left running so its value can still be emitted before
            // the error.
            if (this.errors.a(t)) {
                if (!this.delayErrors) {
                    this.disposeInner();
                }
                this.done = true;
                this.drain();
            }
            else {
                RxPlugins.onError(t);
            }
        }
        
        @Override
        public void onNext(final T t) {
            final InnerObserver<R> value = this.inner.get();
            // The previous inner is disposed first, so it stops waiting for its result once a
            // newer item arrives.
            if (value != null) {
                value.disposeSelf();
            }
            ek4 single;
            try {
                final ek4 singleSource = this.mapper.apply(t);
                pl4.e(singleSource, "The mapper returned a null SingleSource");
                single = singleSource;
            }
            catch (final Throwable t2) {
                // After a mapper failure, upstream is cancelled and the sentinel blocks any
                // further inner before the error goes through onError.
                RxExceptions.throwIfFatal(t2);
                this.upstream.dispose();
                this.inner.getAndSet((InnerObserver<R>)(InnerObserver<?>)FlatMapSingleSubscriber.INNER_DISPOSED);
                this.onError(t2);
                return;
            }
            final InnerObserver<R> value2 = new InnerObserver<R>(this);
            InnerObserver<R> value3;
            // The loop retries if another thread changed inner between the read and the swap. It
            // gives up if the sentinel appears, leaving value2 unsubscribed.
            do {
                value3 = this.inner.get();
                if (value3 == (InnerObserver<?>)FlatMapSingleSubscriber.INNER_DISPOSED) {
                    return;
                }
            } while (!this.inner.compareAndSet(value3, value2));
            // The inner is subscribed only after it is installed, so a result that arrives at once
            // is already visible to drain.
            single.b(value2);
        }
        
        @Override
        public void onSubscribe(final gk4 disposable) {
            if (jl4.k(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
        
        /**
         * Holds the inner source's result in a volatile field for the parent's drain to pick up.
         */
        public static final class InnerObserver<R> extends AtomicReference<gk4> implements dk4<R>
        {
            public final FlatMapSingleSubscriber<?, R> parent;
            public volatile R value;
            
            public InnerObserver(final FlatMapSingleSubscriber<?, R> parent) {
                this.parent = parent;
            }
            
            @Override
            public void a(final R value) {
                // The value is written before drain runs so that the loop reads it. drain emits
                // only non-null values, so a null result is never forwarded.
                this.value = value;
                this.parent.drain();
            }
            
            public void disposeSelf() {
                jl4.a(this);
            }
            
            @Override
            public void onError(final Throwable t) {
                this.parent.innerError(this, t);
            }
            
            @Override
            public void onSubscribe(final gk4 disposable) {
                jl4.h(this, disposable);
            }
        }
    }
}
