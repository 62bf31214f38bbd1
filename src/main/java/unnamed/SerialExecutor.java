/*
 * execute wraps each runnable in a Task and queues it, and hands a task to the delegate only when
 * none is active. When a Task finishes, it calls scheduleNext, which polls the next task into
 * activeTask or leaves activeTask null when the queue is empty, so the next execute restarts the
 * chain.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in order, on the delegate executor
public class SerialExecutor implements Executor {

    public final Executor delegate;
    public final ArrayDeque<Task> tasks = new ArrayDeque<>();
    public final Object lock = new Object();

    public volatile Runnable activeTask;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    /**
     * Only queued tasks count here; the running task has already been polled.
     */
    public boolean hasPendingTasks() {
        synchronized(lock) {
            return !tasks.isEmpty();
        }
    }

    public void scheduleNext() {
        synchronized(lock) {
            activeTask = tasks.poll();
            if (null != activeTask) {
                delegate.execute(activeTask);
            }
        }
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (lock) {
            tasks.add(new Task(this, runnable));
            if (null == activeTask) {
                scheduleNext();
            }
        }
    }

    public static class Task implements Runnable {
        public final SerialExecutor owner;
        public final Runnable runnable;

        public Task(SerialExecutor owner, Runnable runnable) {
            this.owner = owner;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } finally {
                // Running this in finally keeps the queue moving even when the runnable throws.
                owner.scheduleNext();
            }
        }
    }
}
