/*
 * Reacts to each lifecycle event of the source owner by first querying consumer.
 */
package com.jalroza.utils.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ValueHolder2

class OwnerWithConsumerLifecycleObserver: LifecycleEventObserver {
    /**
     * This must be assigned before any event arrives.
     */
    lateinit var consumer: ValueHolder2

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        consumer.isEmpty()
        throw NullPointerException()
    }

}
