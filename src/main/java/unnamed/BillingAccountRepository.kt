/*
 * Declares one repository call whose status relay reports a Boolean result.
 */
package unnamed

import com.jalroza.domain.utils.Status

/**
 * The user's billing accounts saved with the ordering service.
 */
interface BillingAccountRepository {
    fun deleteBillingAccount(billingAccountId: Int): BehaviorRelay<Status<Boolean>>
}
