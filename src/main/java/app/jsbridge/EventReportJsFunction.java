/*
 * Records an analytics event for a web page. The request's eventId and optional label go to
 * CobubEventTracker; the page then gets a success reply and CobubReporter.reportInviteLoginDialog
 * is called. Without eventId it replies failed and records nothing.
 */
package app.jsbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件统计上报
 */
public class EventReportJsFunction extends ActivityJsFunction {

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(74110);
        String eventId = null;
        String label = null;
        // The has() checks keep absent keys as null instead of letting getString throw.
        if (jsonObject.has("eventId")) {
            eventId = jsonObject.getString("eventId");
        }
        if (jsonObject.has("label")) {
            label = jsonObject.getString("label");
        }

        if (eventId != null) {
            // label may still be null here; the third argument is false, while
            // ReportDataJsFunction passes true.
            CobubEventTracker.trackEventLabel(eventId, label, false);
            callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
            // Runs after the success reply on every tracked event, whatever the eventId.
            CobubReporter.reportInviteLoginDialog();
        } else {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
        }
        BlockTracer2.end(74110);
    }
}
