/*
 * Executing sends the callback an AuthorizationResult built from 16 and null; the constructor
 * passes only contextPart to the base class.
 */
package unnamed;

public final class ShutdownCommand extends BaseCommand {
    public final ResultSource.Callback callback;

    public ShutdownCommand(HostPart hostPart, ContextPart contextPart, ResultSource.Callback callback) {
        super(contextPart);
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onResult(new AuthorizationResult(16, null));
    }
}
