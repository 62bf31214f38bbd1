/*
 * Gives each thread its own Random, created on that thread's first impl call.
 */
package unnamed

import java.util.Random

public class ThreadLocalRandomProvider : PlatformRandom() {

    private val implStorage = RandomThreadLocal()

    override fun impl(): Random {
        return implStorage.get()
    }

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
