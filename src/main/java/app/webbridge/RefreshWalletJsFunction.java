/*
 * Lets a web page trigger a refresh of the product list and the wallet. It answers status true
 * before starting either update, so the reply says nothing about whether the refreshes succeed.
 * The request's JSON arguments are ignored.
 */
package app.webbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.wallet.center.PaymentCenter;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshWalletJsFunction
  extends ActivityJsFunction
{
  @Override
  public void invoke(BaseActivity paramBaseActivity, LWebView paramLWebView, JSONObject paramJSONObject)
    throws JSONException
  {
    BlockTracer2.begin(40263);
    callOnFunctionResultInvokedListener("{\"status\":\"true\"}");
    PaymentCenter localPaymentCenter = PaymentCenter.instance;
    localPaymentCenter.getProductStore().updateProductsAtOnce();
    localPaymentCenter.INSTANCE.getWallet().update();
    BlockTracer2.end(40263);
  }
}
