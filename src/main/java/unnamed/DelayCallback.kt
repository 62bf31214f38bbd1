/*
 * A callback interface whose one method receives a delay in milliseconds.
 */
package unnamed

interface DelayCallback {
        fun onDelay(millis: Long)
    }
