/*
 * JavaScript bridge call that starts the login entrance through the login module service from the
 * given activity, passing 4098, and then reports "success" to the page.
 */
package app.webbridge.login;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginEntranceAltJsFunction
  extends ActivityJsFunction
{
  @Override
  public void invoke(BaseActivity activity, LWebView webView, JSONObject params)
    throws JSONException
  {
    BlockTracer2.begin(85152);
    ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivityForResult(activity, 4098);
    // Sent as soon as the start call returns, so it does not carry any result that later comes
    // back to the activity.
    callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
    BlockTracer2.end(85152);
  }
}
