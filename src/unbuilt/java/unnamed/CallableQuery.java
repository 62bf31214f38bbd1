/*
 * Runs a three-argument query against the storage of AppDatabase's service when called, first
 * calling prepare on that service, and returns the query result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableQuery implements Callable {
	public final AppDatabase repository;
	public final String firstArg;
	public final String secondArg;
	public final String thirdArg;

	public CallableQuery(AppDatabase appDatabase, String string, String string2, String string3) {
		this.repository = appDatabase;
		this.firstArg = string;
		this.secondArg = string2;
		this.thirdArg = string3;
	}

	@Override
	public final Object call() throws Exception {
		// prepare runs on every call, before the query.
		AppDatabase.getService(this.repository).prepare();
		return AppDatabase.getService(this.repository).getStorage().query(this.firstArg, this.secondArg, this.thirdArg);
	}
}
