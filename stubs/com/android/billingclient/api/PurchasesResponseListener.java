// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central). Billing is not rebuilt.
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
