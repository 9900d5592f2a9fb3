package com.zentezo.component.elsavio.google.billing

/**
 * The display price for UI presentation.
 *
 * Priority order:
 * 1. Offer price (if available) - shows discounted price
 * 2. Original price - fallback when no offer
 *
 * Examples:
 * - Product with discount: Returns "$49.99" (offer price)
 * - Product without discount: Returns "$99.99" (original price)
 *
 * @return Formatted price text ready for display
 */
internal val ProductPrice.displayPrice: String
	// Priority: offer price > original price
	get() = offerPrice.takeUnless { it.isNullOrEmpty() }
		?: originalPrice
