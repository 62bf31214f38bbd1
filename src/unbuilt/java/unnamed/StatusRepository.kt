/*
 * Contract for submitting a booking's status and fetching it by booking id; each call returns a
 * BehaviorRelay wrapping Status.
 */
package unnamed

import com.jalroza.domain.utils.Status

interface StatusRepository {

    fun submitStatus(
        status: String,
        statusDetails: String,
        bookingId: String,
        enterpriseCode: String,
        firebaseToken: String
    ): BehaviorRelay<Status<uv4>>

    fun fetchStatus(bookingId: String): BehaviorRelay<Status<uv4>>
}
