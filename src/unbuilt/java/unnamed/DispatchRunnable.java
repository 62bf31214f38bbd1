/*
 * Captures a Controller and force flag so Controller.dispatch(owner, force) can run later as a
 * Runnable; create just calls the constructor.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

  public final Controller owner;
  public final boolean force;

  public DispatchRunnable(Controller owner, boolean force) {
    this.owner = owner;
    this.force = force;
  }

  public static Runnable create(Controller owner, boolean force) {
    return new DispatchRunnable(owner, force);
  }

  @Override
  public void run() {
    Controller.dispatch(owner, force);
  }
}
