/*
 * Captures a Controller and a flag so that running the task later passes both to the static
 * Controller.applyActive.
 */
package unnamed;

public final class BoolCallTask implements Runnable {

	public final Controller controller;

	public final boolean active;

	public BoolCallTask(Controller controller, boolean active) {
		this.controller = controller;
		this.active = active;
	}

	public static Runnable create(Controller controller, boolean active) {
		return new BoolCallTask(controller, active);
	}

	@Override
	public void run() {
		Controller.applyActive(controller, active);
	}
}
