/*
 * Adapts a FutureResult to tj4 by passing each subscriber straight to the source's subscribe.
 */
package unnamed;

public final class DelegatingObservable<T> extends tj4<T>{

  public final FutureResult<T> source;

  public DelegatingObservable(FutureResult<T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(ak4<? super T> s) {
    source.subscribe(s);
  }
}
