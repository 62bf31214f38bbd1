/*
 * Holds a name, a primary and a secondary source, a policy and an enabled flag, all fixed at
 * construction, and serves as a session factory.
 */
package unnamed;

public class SourceConfig implements SessionFactory {
    public final String name;
    public final Source primary;
    public final Source secondary;
    public final Policy policy;
    public final boolean enabled;

    public SourceConfig(String name, Source primary, Source secondary, Policy policy, boolean enabled) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
        this.policy = policy;
        this.enabled = enabled;

    }

    public Source getPrimary() { return primary; }

    public String getName() {
        return name;
    }

    public Source getSecondary() {
        return secondary;
    }

    public Policy getPolicy() {
        return policy;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public Handler2 createSession(Context2 context, Request _request) {
        return new SessionHandler(context, _request, this);
    }
}
