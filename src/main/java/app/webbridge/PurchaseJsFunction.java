/*
 * Starts a purchase from a web page and reports the outcome back to it. invoke answers status 0
 * when no user is logged in or when productId or goodsId is empty. Otherwise it hands the order to
 * the payment flow and answers status 1 at once, which means only that the purchase started. When
 * the flow calls back, onPurchaseResult builds a receipt JSON and queues it through webView.post
 * as a JS event. It then refreshes the wallet whether the purchase succeeded or not.
 */
package app.webbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.wallet.center.PaymentCenter;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值购买并更新钱包
 */
public class PurchaseJsFunction extends ActivityJsFunction {

    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_FAILURE = 0;

    private void onPurchaseResult(
            final LWebView webView,
            String productId,
            boolean success,
            String orderId,
            String reserved
    ) {
        BlockTracer2.begin(40253);
        if (success) {
            postReceiptResult(webView, STATUS_SUCCESS, productId, orderId);
        } else {
            postReceiptResult(webView, STATUS_FAILURE, productId, orderId);
        }
        PaymentCenter.instance.getWallet().update();
        BlockTracer2.end(40253);
    }

    private void postReceiptResult(
            final LWebView webView,
            final int status,
            String productId,
            String orderId
    ) {
        BlockTracer2.begin(40251);
        // Example: status 1, productId "p1" and orderId "o9" give
        // {"status":"1","productId":"p1","orderId":"o9"}, with status quoted as a string.
        String json = "{\"status\":\"" + status
                + "\",\"productId\":\"" + productId
                + "\",\"orderId\":\"" + orderId
                + "\"}";
        webView.post(() -> dispatchReceiptResult(webView, json));
        BlockTracer2.end(40251);
    }

    @Override
    public void invoke(BaseActivity activity, LWebView lWebView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.begin(40250);
        // A user id of zero or less is treated as not logged in.
        if (SessionStorage.getInstance().getUserId() <= 0) {
            callOnFunctionResultInvokedListener("{\"status\":\"0\"}");
            BlockTracer2.end(40250);
            return;
        }
        final String productId = jsonObject.optString("productId");
        final String goodsId = jsonObject.optString("goodsId");
        // planId is optional and defaults to empty; productId and goodsId also default to empty,
        // which the check below rejects.
        final String planId = jsonObject.optString("planId", "");

        if (StringUtils.isEmpty(productId) || StringUtils.isEmpty(goodsId)) {
            callOnFunctionResultInvokedListener("{\"status\":\"0\"}");
            BlockTracer2.end(40250);
            return;
        }
        final LWebView webView = lWebView;
        PaymentCenter.instance.getFlow().purchase(
                activity, goodsId, productId, planId, "",
                (success, orderId, reserved) -> onPurchaseResult(webView, productId, success, orderId, reserved)
        );

        callOnFunctionResultInvokedListener("{\"status\":\"1\"}");
        BlockTracer2.end(40250);
    }

    private static void dispatchReceiptResult(LWebView finalWebView, String json) {
        BlockTracer2.begin(40252);
        finalWebView.triggerJsEvent("onKlmReceiptResult", json);
        BlockTracer2.end(40252);
    }
}
