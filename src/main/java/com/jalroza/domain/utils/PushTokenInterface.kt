/*
 * A contract that exposes the push token as a relay of Status updates.
 */
package com.jalroza.domain.utils

import unnamed.BehaviorRelay

interface PushTokenInterface {
    val token: BehaviorRelay<Status<String>>
}
