/*
 * When run, applies the enabled value captured at construction to the delegate that
 * TaskOwner.getDelegate returns for the owner.
 */
package unnamed;

public final class SetEnabledTask implements Runnable {
    public final TaskOwner owner;
    public final boolean enabled;

    @Override
    public final void run() {
        TaskOwner.getDelegate(owner).setEnabled(enabled);
    }

    public SetEnabledTask(TaskOwner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
