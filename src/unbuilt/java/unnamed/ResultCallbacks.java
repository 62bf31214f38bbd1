/*
 * Callbacks for a task's AuthorizationResult, connection status changes and saving state to a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallbacks {


    void onTaskResult(AuthorizationResult task);

    void onStateChanged(int connectionStatus, boolean state);

    void onSaveState(Bundle outState);
}
