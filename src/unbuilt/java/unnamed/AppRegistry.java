/*
 * Lookup interface for named features: availability, enabled state, string values, and callback
 * registration.
 */
package unnamed;

import java.util.List;

public interface AppRegistry {
    boolean isAvailable(String feature);
    boolean isEnabled(String feature);
    List<String> getValues(String feature);
    void register(RegistryCallback callback);
}
