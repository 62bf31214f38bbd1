package unnamed;

import android.os.RemoteException;

/**
 * Receives two values at once.
 *
 * @param <T> the type of the first value
 * @param <U> the type of the second value
 */
public interface ResultCallback2<T, U> {

    /**
     * Delivers both values.
     *
     * @param val0 the first value
     * @param val1 the second value
     */
    void call(T val0, U val1) throws RemoteException;
}
