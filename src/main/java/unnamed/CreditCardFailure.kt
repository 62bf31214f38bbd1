/*
 * Three singleton failures compared by identity; the class is sealed, so a when over them covers
 * all cases without an else.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

/**
 * Why card details were refused; the field failures can also travel together in a MultiFailure.
 */
sealed class CreditCardFailure : Failure.MultiFailure.ChildFailure() {
    object InvalidNumber : CreditCardFailure()
    object InvalidExpiration : CreditCardFailure()
    object SaveFailed : CreditCardFailure()
}
