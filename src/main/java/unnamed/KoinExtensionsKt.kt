package unnamed

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Uses the component's own Koin when it is a KoinComponent, otherwise the global context, which
 * must already be started.
 */
fun ComponentCallbacks.getKoin(): Koin =
    if (this is KoinComponent) getKoin() else GlobalContext.get().koin
