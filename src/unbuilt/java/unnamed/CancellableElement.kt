package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler

interface CancellableElement : CallContext.Element {

    fun cancel(cause: CancellationException? = null)

    /**
     * Shared key, so a context holds at most one CancellableElement.
     */
    companion object Key : CallContext.Key<CancellableElement> {
        init {
            // touches CoroutineExceptionHandler so that its class is initialized along with this key
            CoroutineExceptionHandler
        }
    }
}
