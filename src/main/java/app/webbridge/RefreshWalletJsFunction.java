/*
 * JavaScript bridge call that replies to the page with status "true" straight away, then asks the
 * payment center to refresh its product store and its wallet.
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
  public void invoke(BaseActivity activity, LWebView webView, JSONObject params)
    throws JSONException
  {
    BlockTracer2.begin(40263);
    // Because the reply is sent first, the page receives it even if one of the update calls below
    // throws.
    callOnFunctionResultInvokedListener("{\"status\":\"true\"}");
    PaymentCenter paymentCenter = PaymentCenter.instance;
    paymentCenter.getProductStore().updateProductsAtOnce();
    paymentCenter.INSTANCE.getWallet().update();
    BlockTracer2.end(40263);
  }
}
