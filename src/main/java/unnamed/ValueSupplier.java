package unnamed;

/**
 * A functional interface (callback) that returns a single value.
 */
public interface ValueSupplier<T> {

  /**
   * Gets a result.
   *
   * @return a result
   */
  T get();
}
