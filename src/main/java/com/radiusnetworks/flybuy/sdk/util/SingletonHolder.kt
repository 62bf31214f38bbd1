package com.radiusnetworks.flybuy.sdk.util

/**
 * A simple helper class for creating a singleton class.
 *
 * @param creator Instance creator.
 * @property instance Instance of the singleton class.
 * @property creator Instance creator.
 * @property getInstance Gets an instance of the class.
 */
internal open class SingletonHolder<out T, in A>(creator: (A) -> T) {
  private var creator: ((A) -> T)? = creator
  @Volatile
  private var instance: T? = null
  @Suppress("UNCHECKED_CAST")
  fun getInstance(arg: A? = null): T {
    // Double-checked locking: the volatile read skips the lock once built, and the second check
    // stops two threads both calling creator.
    return instance ?: synchronized(this) {
      instance ?: creator!!(arg as A).apply {
        instance = this
        // Dropping creator lets its captures be collected; later arguments are ignored.
        creator = null
      }
    }
  }
}
