/*
 * Both lookups return a relay of Status values rather than a plain result; fetchData's payload is
 * typed only as Any.
 */
package unnamed

import com.jalroza.domain.utils.Status

/**
 * Repository exposing names and per-name data as relays carrying a Status.
 */
interface CurbsideRepository {
    fun fetchData(name: String, key: String)                    : BehaviorRelay<Status<Any>>
    fun fetchNames()                                            : BehaviorRelay<Status<List<String>>>
}
