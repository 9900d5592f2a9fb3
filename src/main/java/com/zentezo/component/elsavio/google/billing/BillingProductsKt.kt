package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

/**
 * Extension functions for ProductDetails and ProductInfo.
 * Provides convenient utilities for accessing product information.
 */

/**
 * Get product ID from ProductInfo.
 */
@Suppress("DEPRECATION")
internal fun ProductInfo.getProductId(): String {
    return when (this) {
        is ProductInfo.WithProductDetails -> productDetails.productId
        is ProductInfo.WithSkuDetails -> skuDetails.sku
    }
}

/**
 * Get the offer IDs of all subscription offers in ProductDetails.
 *
 * Offers without an offer ID (base plans) are skipped.
 */
internal fun ProductDetails.getOfferTokens(): List<String> {
    // Null offer details, as for a product that is not a subscription, give an empty list.
    return subscriptionOfferDetails?.mapNotNull { it.offerId } ?: emptyList()
}

/**
 * Get all offer IDs from ProductInfo.
 */
internal fun ProductInfo.getOfferTokens(): List<String> {
    // SkuDetails carry no subscription offers here, so they always yield an empty list.
    return when (this) {
        is ProductInfo.WithProductDetails -> productDetails.getOfferTokens()
        is ProductInfo.WithSkuDetails -> emptyList()
    }
}

/**
 * Find a specific offer by basePlanId and offerId.
 *
 * @param basePlanId The base plan ID to match
 * @param offerId The offer ID to match (null/empty for base plans)
 * @return The matching offer, or null if not found
 */
internal fun ProductDetails.findOffer(basePlanId: String, offerId: String? = null): ProductDetails.SubscriptionOfferDetails? {
    // An empty offerId is treated like null and matches only the base plan.
    return subscriptionOfferDetails?.find { offer ->
        if (offerId.isNullOrEmpty()) {
            // Match base plan only
            offer.basePlanId == basePlanId && offer.offerId.isNullOrEmpty()
        } else {
            // Match specific offer
            offer.basePlanId == basePlanId && offer.offerId == offerId
        }
    }
}

/**
 * Find a specific offer with fallback logic.
 *
 * If the specific offer is not found:
 * 1. Try to find any offer for the basePlanId
 * 2. If still not found, return null
 *
 * @param basePlanId The base plan ID to match
 * @param offerId The preferred offer ID to match (null/empty for base plans)
 * @return The matching offer, or null if not found
 */
internal fun ProductDetails.findOfferWithFallback(
    basePlanId: String,
    offerId: String? = null
): ProductDetails.SubscriptionOfferDetails? {
    // Try exact match first
    val exactMatch = subscriptionOfferDetails?.find { offer ->
        if (offerId.isNullOrEmpty()) {
            offer.basePlanId == basePlanId && offer.offerId.isNullOrEmpty()
        } else {
            offer.basePlanId == basePlanId && offer.offerId == offerId
        }
    }

    // The fallback below may return the base plan itself or another offer of the same base plan,
    // whichever comes first in the list.
    if (exactMatch != null) {
        return exactMatch
    }

    // Fallback: find any offer for the same basePlanId
    return subscriptionOfferDetails?.find { offer ->
        offer.basePlanId == basePlanId
    }
}

/**
 * Find base plan offer (the offer without an offer ID).
 *
 * @param basePlanId The base plan ID to match
 * @return The base plan offer, or null if not found
 */
internal fun ProductDetails.findBasePlanOffer(basePlanId: String): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.find { offer ->
        offer.basePlanId == basePlanId && offer.offerId.isNullOrEmpty()
    }
}

/**
 * Get price for a specific plan configuration.
 *
 * Retrieves both original (base plan) and offer (specific offer) prices.
 *
 * @param basePlanId The base plan ID
 * @param offerId The offer ID (optional, null for base plan only)
 * @return ProductPrice containing both original and offer prices, or null if not found
 */
internal fun ProductDetails.getProductPrice(
    basePlanId: String,
    offerId: String?
): ProductPrice? {
    // Get base plan price (original price)
    val basePlanOffer = findBasePlanOffer(basePlanId)
    // A base plan with no offer ID and at least one pricing phase is required. Without it the
    // whole price is null, even when the requested offer exists.
    val originalPricingPhase = basePlanOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()
        ?: return null

    // If no offerId, return only original price
    if (offerId.isNullOrEmpty()) {
        return ProductPrice(
            originalPrice = originalPricingPhase.formattedPrice,
            originalPriceAmountMicros = originalPricingPhase.priceAmountMicros,
            priceCurrencyCode = originalPricingPhase.priceCurrencyCode,
            offerPrice = null,
            offerPriceAmountMicros = null
        )
    }

    // Find offer (discount price)
    val offer = findOffer(basePlanId, offerId)
    // Only the offer's first pricing phase is read, so a multi-phase offer reports its opening
    // phase's price. If the offer is missing, the offer fields stay null and displayPrice shows
    // the original price.
    val offerPricingPhase = offer?.pricingPhases?.pricingPhaseList?.firstOrNull()

    // Amounts are in micros, so 99990000 means 99.99 in priceCurrencyCode.
    return ProductPrice(
        originalPrice = originalPricingPhase.formattedPrice,
        originalPriceAmountMicros = originalPricingPhase.priceAmountMicros,
        priceCurrencyCode = originalPricingPhase.priceCurrencyCode,
        offerPrice = offerPricingPhase?.formattedPrice,
        offerPriceAmountMicros = offerPricingPhase?.priceAmountMicros
    )
}

/**
 * Execute action on ProductDetails if available.
 */
internal inline fun ProductInfo.onProductDetails(action: (ProductDetails) -> Unit): ProductInfo {
    if (this is ProductInfo.WithProductDetails) {
        action(productDetails)
    }
    // Returns the receiver unchanged so onProductDetails and onSkuDetails can be chained, and at
    // most one of their actions runs.
    return this
}

/**
 * Execute action on SkuDetails if available.
 */
@Suppress("DEPRECATION")
internal inline fun ProductInfo.onSkuDetails(action: (SkuDetails) -> Unit): ProductInfo {
    if (this is ProductInfo.WithSkuDetails) {
        action(skuDetails)
    }
    return this
}
