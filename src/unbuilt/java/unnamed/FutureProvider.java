/*
 * Supplies a FutureResult of type T each time provideFuture is called.
 */
package unnamed;

public interface FutureProvider<T> {

    FutureResult<T> provideFuture();
}
