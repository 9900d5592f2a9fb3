// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central). Billing is not rebuilt.
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, java.util.List<SkuDetails> skuDetailsList);
}
