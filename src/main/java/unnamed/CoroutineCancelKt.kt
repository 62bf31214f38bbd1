/*
 * Cancels the Job held in a coroutine context, with an optional cause; does nothing if the context
 * has no Job.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

fun cancelJob(context: CoroutineContext, cause: CancellationException? = null) {
    context[Job]?.cancel(cause)
}
