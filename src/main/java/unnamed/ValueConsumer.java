/*
 * Single-method callback that accepts one value of type T.
 */
package unnamed;

public interface ValueConsumer<T> {
    void accept(T t);
}
