/*
 * Passes a named event and its data string to CobubEventTracker for a web page. The reply is
 * success once tracking returns, and failed when the request is null or any exception is raised.
 */
package app.jsbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计信息上报
 */
public class ReportDataJsFunction extends ActivityJsFunction {

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(74212);
        try {
            if (jsonObject != null) {
                // Absent keys stay "" rather than null, so an event is still tracked with an empty
                // name and data when both keys are missing, unlike EventReportJsFunction, which
                // requires eventId.
                String eventName = "";
                String reportData = "";
                if (jsonObject.has("eventName")) {
                    eventName = jsonObject.getString("eventName");
                }
                if (jsonObject.has("reportData")) {
                    reportData = jsonObject.getString("reportData");
                }

                // The third argument is true here, where EventReportJsFunction passes false.
                CobubEventTracker.trackEventLabel(eventName, reportData, true);

                callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
            } else {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
        }
        BlockTracer2.end(74212);
    }
}
