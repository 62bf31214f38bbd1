package unnamed;

/** A runnable that does nothing */
public final class NoOpRunnable implements Runnable {
  /**
   * One shared instance; nothing needs a new one, since run does nothing.
   */
  public static final Runnable INSTANCE = new NoOpRunnable();

  @Override
  public final void run() {}
}
