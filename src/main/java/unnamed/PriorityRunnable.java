package unnamed;

/** A runnable that sets its thread's priority to a given value when run. */
public final class PriorityRunnable implements Runnable {
  public final Runnable delegate;
  public final int priority;

  public PriorityRunnable(Runnable runnable, int priority) {
    delegate = runnable;
    this.priority = priority;
  }

  @Override
  public final void run() {
    // If setThreadPriority throws, the delegate does not run.
    android.os.Process.setThreadPriority(priority);
    delegate.run();
  }
}
