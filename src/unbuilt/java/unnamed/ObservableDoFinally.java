/*
 * Runs a cleanup action once a subscription ends by error, completion or disposal, and passes
 * every signal downstream unchanged. The inner observer relays each event and then calls
 * runFinally. runFinally runs the action only when compareAndSet(0, 1) succeeds, so later end
 * signals skip it. When the upstream Disposable is a fusable queue, fusion requests go through to
 * that queue. Under granted mode 1, the action runs when poll returns null.
 */
package unnamed;

/**
 * Execute an action after an onError, onComplete or a dispose event.
 *
 * @param <T> the value type
 */
public final class ObservableDoFinally<T> extends AbstractObservableWithUpstream<T, T> {

    public final Action action;

    public ObservableDoFinally(ObservableSource<T> source, Action onFinally) {
        super(source);
        this.action = onFinally;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ObservableDoOnFinallyObserver<>(observer, action));
    }

    public static final class ObservableDoOnFinallyObserver<T>
            extends BasicLoop<T>
            implements Observer<T> {

        public final Observer<? super T> downstream;

        public final Action action;

        public Disposable upstream;

        public FusedQueue<T> queue;

        public boolean outputFused;

        public ObservableDoOnFinallyObserver(Observer<? super T> actual, Action onFinally) {
            this.downstream = actual;
            this.action = onFinally;
        }

        @Override
        public void onSubscribe(Disposable observer) {
            // validate rejects a second onSubscribe once upstream is set, so only the first
            // Disposable is kept and forwarded.
            if (DisposableHelper.validate(this.upstream, observer)) {
                this.upstream = observer;
                if (observer instanceof FusedQueue) {
                    this.queue = (FusedQueue)observer;
                }

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Downstream is signalled before the action, so the action runs after the terminal
            // event has been delivered.
            downstream.onError(t);
            runFinally();
        }

        public void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    action.run();
                } catch (Throwable ex) {
                    RxExceptions.throwIfFatal(ex);
                    RxPlugins.onError(ex);
                }
            }
        }

        @Override
        public void dispose() {
            // Upstream is disposed before the action runs, so the source has already been told to
            // stop when cleanup starts.
            upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinally();
        }

        @Override
        public int requestFusion(int mode) {
            FuseableQueue qd = queue;
            // bit 4 marks a request across an async boundary, which is refused
            if (qd != null && (mode & 4) == 0) {
                int m = qd.requestFusion(mode);
                if (m != 0) {
                    // Only when the queue grants mode 1 does poll treat a null item as the end and
                    // run the action; with other granted modes that is left to onError, onComplete
                    // or dispose.
                    outputFused = m == 1;
                }
                return m;
            }
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public T poll() throws Exception {
            T v = queue.poll();
            if (v == null && outputFused) {
                runFinally();
            }
            return v;
        }
    }
}
