/*
 * Narrows Callable so that call() declares no checked exceptions to callers.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
    @Override
    T call();
}
