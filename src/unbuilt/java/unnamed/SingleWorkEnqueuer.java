/*
 * Enqueues one piece of work by UUID and details, returning a FutureResult without value.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public interface SingleWorkEnqueuer
{
    FutureResult<Void> enqueueWork(final Context context, final UUID id, final WorkDetails details);
}
