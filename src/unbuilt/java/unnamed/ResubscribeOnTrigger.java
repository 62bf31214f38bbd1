/*
 * Delays subscribing to a source Observable until a trigger Observable emits its first item or
 * completes. The downstream observer gets one arbiter up front, and the trigger's Disposable and
 * later the source's are both passed to it. A trigger error before that point goes downstream, and
 * the source is then never subscribed.
 */
package unnamed;

/**
 * Subscribes to the source only once the trigger emits an item or completes.
 */
public final class ResubscribeOnTrigger<T, U> extends Observable<T> {
	public final ObservableSource<? extends T> source;
	public final ObservableSource<U> trigger;

	public ResubscribeOnTrigger(ObservableSource<? extends T> source, ObservableSource<U> trigger) {
		this.source = source;
		this.trigger = trigger;
	}

	@Override
	public void subscribeActual(Observer<? super T> t) {
		nl4 arbiter = new nl4();
		t.onSubscribe(arbiter);

		TriggerObserver parent = new TriggerObserver(arbiter, t);

		trigger.subscribe(parent);
	}

	public final class TriggerObserver implements Observer<U> {

		public final nl4 arbiter;

		public final Observer<? super T> downstream;

		/**
		 * Set by the first trigger item, completion or error; after that, later trigger signals
		 * start nothing.
		 */
		public boolean done;

		public TriggerObserver(nl4 arbiter, Observer<? super T> downstream) {
			this.arbiter = arbiter;
			this.downstream = downstream;
		}

		@Override
		public void onSubscribe(Disposable d) {
			arbiter.b(d);
		}

		@Override
		public void onNext(U t) {
			onComplete();
		}

		@Override
		public void onError(Throwable e) {
			// A trigger error after the switch can no longer reach downstream, so it goes to
			// RxJavaPlugins.
			if (done) {
				RxJavaPlugins.onError(e);
			} else {
				done = true;
				downstream.onError(e);
			}
		}

		@Override
		public void onComplete() {
			if (done) {
				return;
			}
			done = true;

			source.subscribe(new SourceObserver());
		}

		public final class SourceObserver implements Observer<T> {

			@Override
			public void onSubscribe(Disposable d) {
				arbiter.b(d);
			}

			@Override
			public void onNext(T t) {
				downstream.onNext(t);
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
}
