/*
 * Builds one JSON reply describing the app and device and passes it to the web page through the
 * inherited result listener. It holds the version name and code, manufacturer plus model, system
 * name, two device ids, country code and request language. rvFlag is added only when a global
 * config is loaded. The request's JSON is not read. Status is always "success" when a reply is
 * sent; a JSONException from put leaves invoke before any reply.
 */
package app.jsbridge;

import android.os.Build;

import com.ishumei.smantifraud.SmAntiFraud;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager;
import com.dorvinia.cylavik.commonbusiness.models.bean.GlobalConfigBean;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.utils.CountryCodeProvider;
import com.dorvinia.cylavik.utils.LanguageManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoJsFunction extends ActivityJsFunction {

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(73995);
        JSONObject resultJSON = new JSONObject();
        resultJSON.put("version", DeviceUtils.getVersionName(AppContext.getContext()));
        resultJSON.put("buildVersion", DeviceUtils.getVersionCode(AppContext.getContext()));
        // For example, manufacturer "Acme" and model "X1" give "Acme X1".
        resultJSON.put("model", Build.MANUFACTURER + " " + Build.MODEL);
        resultJSON.put("system", AppInfo.systemName);
        resultJSON.put("deviceId", DeviceUtils.getDeviceId());
        resultJSON.put("status", "success");
        // This calls getCountryCode, while CountryCodeJsFunction calls getCountryCodeOrEmpty; if
        // the value is null, JSONObject.put removes the key, so the page gets no countryCode
        // field.
        resultJSON.put("countryCode", CountryCodeProvider.getInstance(currentActivity).getCountryCode());
        resultJSON.put("lang", LanguageManager.INSTANCE.getRequestLanguageParam());
        resultJSON.put("smId", SmAntiFraud.getDeviceId());
        GlobalConfigBean globalConfigBean = GlobalConfigManager.getInstance().getGlobalConfig();
        // rvFlag is present only when GlobalConfigManager already holds a config, so pages must
        // treat it as optional.
        if (globalConfigBean != null) {
            resultJSON.put("rvFlag", globalConfigBean.getRvFlag());
        }
        callOnFunctionResultInvokedListener(resultJSON.toString());
        BlockTracer2.end(73995);
    }
}
