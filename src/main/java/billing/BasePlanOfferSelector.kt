/*
 * Picks the offer token for a given base plan and optional offer from product details, or null
 * when findOffer finds no matching offer.
 */
package billing

import com.android.billingclient.api.ProductDetails
import com.zentezo.component.elsavio.google.billing.findOffer
import com.zentezo.component.elsavio.google.billing.offer.OfferTokenSelector

class BasePlanOfferSelector(val basePlanId: String, val offerId: String?) : OfferTokenSelector {

    override fun selectOfferToken(productDetails: ProductDetails): String? {
        return productDetails.findOffer(basePlanId, offerId)?.offerToken
    }
}
