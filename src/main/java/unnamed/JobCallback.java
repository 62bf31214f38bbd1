/*
 * Declares the callbacks for a finished job with its reschedule flag, for checking whether a flag
 * is supported, and for receiving intents.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {

  void onJobFinished(JobParameters jobParameters, boolean needsReschedule);

  boolean supportsFlag(int flag);

  void onIntent(Intent intent);
}
