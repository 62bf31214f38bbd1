/*
 * Guards a component's one-time initialization and reports its lifecycle to the inherited host.
 * The host hears onComponentCreated during construction, before any subclass constructor body
 * runs. initialize runs the onInitialize hook only when isReadyToInitialize is true and may be
 * retried; forceInitialize skips that check. Both throw once the component is initialized.
 */
package unnamed;

public abstract class InitializableBase extends HostedComponent {

    public boolean initialized;

    public InitializableBase(ConfigSource configSource) {
        super(configSource);
        host.onComponentCreated();
    }

    public final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Marked initialized here only when the subclass hook returns true
        if (isReadyToInitialize()) {
            // If onInitialize throws, the flag stays false, so initialization can be attempted
            // again.
            onInitialize();
            host.onComponentInitialized();
            initialized = true;
        }
    }

    public abstract boolean isReadyToInitialize();

    public final void forceInitialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        host.onComponentInitialized();
        initialized = true;
    }

    public void onInitialize() {
    }

    public final boolean isInitialized() {
        return initialized;
    }
}
