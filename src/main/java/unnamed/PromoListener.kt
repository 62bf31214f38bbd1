/*
 * Single-method callback that reports a selected Promo to its implementer.
 */
package unnamed

import com.jalroza.domain.models.Promo

interface PromoListener {
    fun onPromoSelected(promo: Promo)
}
