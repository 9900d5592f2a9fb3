// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central). Billing is not rebuilt:
// the client connects, and answers from a store kept in this process that knows no products and holds no purchases,
// so every purchase flow ends unpaid (BILLING_UNAVAILABLE). Only a test's own call to StandInStore may add products,
// purchases, or the purchase the next flow completes with.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
        public static final String PRODUCT_DETAILS = "fff";
    }

    /** The store this stand-in answers from; empty unless a test fills it. */
    public static final class StandInStore {
        static final List<ProductDetails> products = new ArrayList<>();
        static final List<Purchase> inapp = new ArrayList<>();
        static final List<Purchase> subs = new ArrayList<>();
        static Purchase nextFlowPurchase;

        public static synchronized void addProduct(ProductDetails product) {
            products.add(product);
        }

        public static synchronized void addPurchase(String productType, Purchase purchase) {
            (ProductType.SUBS.equals(productType) ? subs : inapp).add(purchase);
        }

        /** The next purchase flow completes with this purchase instead of ending unpaid. */
        public static synchronized void completeNextFlowWith(Purchase purchase) {
            nextFlowPurchase = purchase;
        }

        public static synchronized void clear() {
            products.clear();
            inapp.clear();
            subs.clear();
            nextFlowPurchase = null;
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Only isReady reads this flag, so queries and flows answer even before startConnection or
     * after endConnection. There, the library's client reports SERVICE_DISCONNECTED.
     */
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // A null listener is accepted here; the library's Builder throws
            // IllegalArgumentException when no purchases-updated listener was set.
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // This reports OK at once without reaching any service. onBillingServiceDisconnected is
        // never called.
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        boolean known = FeatureType.SUBSCRIPTIONS.equals(feature) || FeatureType.PRODUCT_DETAILS.equals(feature);
        return result(known ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (StandInStore.class) {
            for (QueryProductDetailsParams.Product wanted : params.products) {
                for (ProductDetails p : StandInStore.products) {
                    if (p.getProductId().equals(wanted.productId) && p.getProductType().equals(wanted.productType)) found.add(p);
                }
            }
        }
        main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        // This always answers with an empty list, whatever the params or StandInStore hold.
        main.post(() -> l.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener l) {
        List<Purchase> owned;
        synchronized (StandInStore.class) {
            owned = new ArrayList<>(ProductType.SUBS.equals(productType) ? StandInStore.subs : StandInStore.inapp);
        }
        main.post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        queryPurchasesAsync(params.productType, l);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase;
        synchronized (StandInStore.class) {
            purchase = StandInStore.nextFlowPurchase;
            StandInStore.nextFlowPurchase = null;
            // The completed purchase always goes into the in-app list, whatever product type the
            // params name. The activity and params are not read, and no purchase screen is shown.
            if (purchase != null) StandInStore.inapp.add(purchase);
        }
        if (purchase == null) return result(BillingResponseCode.BILLING_UNAVAILABLE, "no store on this device");
        if (listener != null) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        boolean owned = false;
        synchronized (StandInStore.class) {
            for (List<Purchase> list : java.util.Arrays.asList(StandInStore.inapp, StandInStore.subs)) {
                for (java.util.Iterator<Purchase> it = list.iterator(); it.hasNext(); ) {
                    if (it.next().getPurchaseToken().equals(params.purchaseToken)) {
                        it.remove();
                        owned = true;
                    }
                }
            }
        }
        int code = owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> l.onConsumeResponse(result(code, ""), params.purchaseToken));
    }
}
