package unnamed;

// Runs doWork() while holding the runner's lock; runtime failures go to the runner's error handler.
public abstract class LockedTask implements Runnable {

	public final TaskRunner runner;

	public LockedTask(TaskRunner runner) {
		this.runner = runner;
	}

	@Override
	public void run() {
		TaskRunner.getLock( runner ).lock();
		try {
			// Checks and clears the interrupt flag after taking the lock, so a cancelled task
			// skips doWork yet still unlocks.
			if ( Thread.interrupted() ) return;
			this.doWork();
		} catch ( RuntimeException e ) {
			// Only runtime exceptions are routed to the handler; errors still propagate after the
			// lock is released.
			TaskRunner.getErrorHandler( runner ).onError( e );
		} finally {
			TaskRunner.getLock( runner ).unlock();
		}

	}

	public abstract void doWork();
}
