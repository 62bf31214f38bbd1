/*
 * Checks app events and hands each one to the owner's executor as an EventTask; a null or empty
 * first argument is logged as an error and the event is dropped.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AppEventListener implements AppEventSink {

    public AppEventListener(MeasurementService owner) {
        this.owner = owner;
    }

    public final MeasurementService owner;
    @Override
    public final void onEvent(String s, Bundle bundle) {
        if (TextUtils.isEmpty(s)) {
            MeasurementService.getLogger(owner).asError().asLogger().log("AppId not known when logging error event");
            return;
        }
        owner.getExecutor().execute(new EventTask(this, s, bundle));
    }
}
