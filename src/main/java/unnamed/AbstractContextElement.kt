/*
 * Base for coroutine context elements, where each subclass passes its key in through the
 * constructor.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
