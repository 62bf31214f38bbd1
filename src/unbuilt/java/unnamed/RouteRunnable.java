/*
 * Runs against the owner's handler: prepare comes first, then handleNew when the route's details
 * have no id, or handleExisting when they do.
 */
package unnamed;

public final class RouteRunnable implements Runnable {
    public final AppDatabase owner;
    public final Route action;

    @Override
    public final void run() {
        AppDatabase.getHandler(owner).prepare();
        if (action.details.getId() == null) {
            AppDatabase.getHandler(owner).handleNew(action);
        } else {
            AppDatabase.getHandler(owner).handleExisting(action);
        }
    }

    public RouteRunnable(AppDatabase owner, Route action) {
        this.owner = owner;
        this.action = action;
    }
}
