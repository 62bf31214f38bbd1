/*
 * Each call to schedule replaces any pending runnable for the same WorkSpec id, stores the new one
 * in a map keyed by that id, and asks the RunnableScheduler to run it after the time left until
 * the spec's trigger time; when run, it passes the spec to the WorkScheduler. cancel removes and
 * cancels the pending runnable for an id.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one delayed runnable per {@link WorkSpec} id that hands the work to the scheduler when it is due.
 */
public class DelayedWorkTracker {

    public static final String TAG = Logger.tagFor("DelayedWorkTracker");

    public final WorkScheduler mScheduler;
    public final RunnableScheduler mRunnableScheduler;
    public final Map<String, Runnable> mRunnables;

    public DelayedWorkTracker(@NonNull WorkScheduler scheduler,
            @NonNull RunnableScheduler runnableScheduler) {
        mScheduler = scheduler;
        mRunnableScheduler = runnableScheduler;
        mRunnables = new HashMap<>();
    }

    public void schedule(@NonNull final WorkSpec request) {
        // Removing and cancelling the earlier runnable first keeps at most one pending runnable
        // per id.
        Runnable runnable = mRunnables.remove(request.id);
        if (runnable != null) {
            mRunnableScheduler.cancel(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get()
                        .debug(TAG, String.format("Scheduling work %s", request.id));
                mScheduler.execute(request);
            }
        };
        mRunnables.put(request.id, runnable);
        long currentTimeMillis = System.currentTimeMillis();
        // For example, a trigger time of 10000 with a current time of 4000 gives a 6000 ms delay;
        // a trigger time already passed gives a negative delay.
        long triggerAt = request.getTriggerTime() - currentTimeMillis;
        mRunnableScheduler.scheduleWithDelay(triggerAt, runnable);
    }

    public void cancel(@NonNull String workSpecId) {
        Runnable runnable = mRunnables.remove(workSpecId);
        if (runnable != null) {
            mRunnableScheduler.cancel(runnable);
        }
    }
}
