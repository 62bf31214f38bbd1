/*
 * Callable that, on each call, prepares the AppDatabase's helper and then returns the helper
 * store's query result for the three strings captured at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseTask implements Callable {
    public final AppDatabase database;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public DatabaseTask(AppDatabase database, String firstValue, String secondValue, String thirdValue) {
        this.database = database;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object call() throws Exception {
        // prepare() runs before getStore() on every call, so each query follows a fresh prepare.
        AppDatabase.getHelper(this.database).prepare();
        return AppDatabase.getHelper(this.database).getStore().query(this.firstValue, this.secondValue, this.thirdValue);
    }
}
