/*
 * Returns the status for a string key as a relay-wrapped Status.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay

interface StatusService {
    fun fetchStatus(status: String): BehaviorRelay<Status<Any>>
}
