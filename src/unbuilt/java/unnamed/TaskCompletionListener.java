/*
 * Converts a CacheManager result into a TaskResult for the emitter, or forwards a failure to it.
 */
package unnamed;

public class TaskCompletionListener implements ResultListener {
    public final TaskFilter filter;
    public final ResultCallback<TaskResult> emitter;

    public TaskCompletionListener(TaskFilter filter, ResultCallback<TaskResult> emitter) {
        this.filter = filter;
        this.emitter = emitter;
    }

    @Override
    public boolean onResult(CacheManager result) {
        // Only a ready, unexpired result is delivered, with its value, expiration and creation
        // time copied over; otherwise nothing is emitted and false is returned.
        if (result.isReady() && !filter.isExpired(result)) {
            ResultCallback<TaskResult> emitter = this.emitter;
            TaskResult.Builder builder = TaskResult.builder();
            builder.setValue(result.getValue());
            builder.setExpiration(result.getExpiration());
            builder.setCreationTime(result.getCreationTime());
            emitter.setResult(builder.build());
            return true;
        }
        return false;
    }

    @Override
    public boolean onFailure(Exception exception) {
        emitter.setError(exception);
        // A failure is reported as handled after the error has been passed on.
        return true;
    }
}
