/*
 * toSerialized replaces a source that also implements FutureProvider with a decorated MaybeWrapper
 * around its future, and otherwise returns the source itself. toBackpressure wraps that result in
 * a decorated ObservableWrapper2.
 */
package unnamed;

public abstract class ReactiveSource<T> extends BaseStream<T> {
  public abstract void subscribeActual(Receiver<? super ConnectionHandle> observer);

  public final ReactiveSource<T> toSerialized() {
    if (this instanceof FutureProvider) {
      return RxPlugins.decorateSource(
        new MaybeWrapper(((FutureProvider)this).provideFuture())
      );
    }
    
    return this;
  }

  public BaseStream<T> toBackpressure() {
    return RxPlugins.decorateStream(
      new ObservableWrapper2<>(toSerialized())
    );
  }
}
