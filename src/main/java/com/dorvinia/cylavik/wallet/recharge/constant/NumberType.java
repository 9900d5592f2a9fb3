/*
 * Chooses which text ScrollerBannerView treats as the end: "9" for TEN, "5" for SIX.
 */
package com.dorvinia.cylavik.wallet.recharge.constant;

public enum NumberType {
    SIX,
    TEN
}
