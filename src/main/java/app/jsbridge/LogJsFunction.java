/*
 * Writes the page's "msg" value to the debug log and echoes the whole request JSON back as the
 * result.
 */
package app.jsbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打印js日志
 */
public class LogJsFunction extends ActivityJsFunction {

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(74078);
        // getString throws JSONException when msg is absent, and that exception leaves invoke
        // before any reply is sent.
        Logz.debug("javascript_log: %s", jsonObject.getString("msg"));
        callOnFunctionResultInvokedListener(jsonObject.toString());
        BlockTracer2.end(74078);
    }
}
