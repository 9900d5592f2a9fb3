/*
 * Replies to the web page with the value from CountryCodeProvider under the key "getCountryCode"
 * plus a success status; the request's JSON is not read and no failed reply is ever sent.
 */
package app.jsbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.utils.CountryCodeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeJsFunction extends ActivityJsFunction {

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(74001);
        JSONObject resultJSON = new JSONObject();
        resultJSON.put("status", "success");
        resultJSON.put("getCountryCode", CountryCodeProvider.getInstance(currentActivity).getCountryCodeOrEmpty());
        callOnFunctionResultInvokedListener(resultJSON.toString());
        BlockTracer2.end(74001);
    }
}
