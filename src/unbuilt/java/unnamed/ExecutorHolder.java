package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Holds an instance of an {@link ExecutorProvider}. */
@Deprecated
public class ExecutorHolder {
  /**
   * Public and mutable, so callers can replace the provider before or after the first getInstance
   * call.
   */
  public static ExecutorProvider instance;

  public interface ExecutorProvider {
    /** Returns an executor. */
    @Deprecated
    ScheduledExecutorService getExecutor();
  }

  @Deprecated
  public static synchronized ExecutorProvider getInstance() {
    if (instance == null) {
      instance = new DefaultExecutorProvider();
    }

    return instance;
  }
}
