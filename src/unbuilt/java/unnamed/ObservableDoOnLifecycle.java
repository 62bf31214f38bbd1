/*
 * Wraps each subscriber in a new DoOnLifecycleObserver that holds the onSubscribe and onDispose
 * callbacks, then subscribes that wrapper to the inherited field e. All other behaviour comes from
 * jn4.
 */
package unnamed;

public final class ObservableDoOnLifecycle<T> extends jn4<T, T> {

  public final Action onDispose;
  public final Consumer<? super Disposable> onSubscribe;

  public ObservableDoOnLifecycle(tj4<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
    super(source);
    this.onSubscribe = onSubscribe;
    this.onDispose = onDispose;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    this.e.subscribe(new DoOnLifecycleObserver<>(observer, this.onSubscribe, this.onDispose));
  }
}
