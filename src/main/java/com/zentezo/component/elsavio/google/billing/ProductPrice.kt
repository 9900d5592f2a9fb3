package com.zentezo.component.elsavio.google.billing

/**
 * ProductPrice.kt
 *
 * Product price information data structure.
 * Used for displaying product prices in UI with support for discounts/offers.
 */

/**
 * Product price information.
 * Contains both original price and discounted price (if applicable).
 *
 * All fields are read-only (val).
 */
internal data class ProductPrice(
    /**
     * Original price formatted string (e.g., "$99.99")
     */
    val originalPrice: String,

    /**
     * Original price in micros
     */
    val originalPriceAmountMicros: Long,

    /**
     * Currency code (e.g., "USD")
     */
    val priceCurrencyCode: String,

    /**
     * Offer/discount price formatted string (e.g., "$49.99")
     * null if no discount/offer
     */
    val offerPrice: String?,

    /**
     * Offer/discount price in micros
     * null if no discount/offer
     */
    val offerPriceAmountMicros: Long?
)
