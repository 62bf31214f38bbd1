/*
 * Scheduler type whose class initializer builds a log tag through Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkProgressUpdater implements Scheduler {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDb, WorkSpec workSpec) {
    }
}
