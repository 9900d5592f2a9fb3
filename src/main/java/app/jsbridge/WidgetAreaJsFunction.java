/*
 * Handles a web page's bridge call that sets the tappable and swipeable regions of the current
 * activity. When the activity implements WidgetFunctionInterface, each present array
 * ("clickWidgets", then "slideWidgets") is parsed by parseWidgetAreas and passed to the matching
 * setter. A success status is then reported through the result listener. Any exception is logged
 * and reported as a failed status instead.
 */
package app.jsbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.listeners.live.WidgetFunctionInterface;
import com.dorvinia.cylavik.common.base.models.bean.live.WidgetArea;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * web设置控件可点击、可滑动区域
 */
public class WidgetAreaJsFunction extends ActivityJsFunction {

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(74087);
        try {
            // Any other activity gets no setter calls and no result callback at all.
            if (currentActivity instanceof WidgetFunctionInterface) {
                if (jsonObject.has("clickWidgets")) {
                    JSONArray clickWidgetsJsonArray = jsonObject.getJSONArray("clickWidgets");
                    List<WidgetArea> clickWidgets = parseWidgetAreas(clickWidgetsJsonArray);
                    if (clickWidgets != null) {
                        ((WidgetFunctionInterface) currentActivity).setClickWidgetsAreas(clickWidgets);
                    }
                }

                // Click areas are applied before slide parsing starts, so a bad "slideWidgets"
                // array leaves the new click areas in place while "failed" is still reported.
                if (jsonObject.has("slideWidgets")) {
                    JSONArray slideWidgetsJsonArray = jsonObject.getJSONArray("slideWidgets");
                    List<WidgetArea> slideWidgets = parseWidgetAreas(slideWidgetsJsonArray);
                    if (slideWidgets != null) {
                        ((WidgetFunctionInterface) currentActivity).setSlideWidgetsAreas(slideWidgets);
                    }
                }

                // Reached only when every present array parsed, even if neither key was sent.
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
            }
        } catch (Exception e) {
            Logz.error(e);
            // Earlier setter calls are not undone here.
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
        }
        BlockTracer2.end(74087);
    }

    /**
     * 解析控件区域
     */
    private List<WidgetArea> parseWidgetAreas(JSONArray jsonArray) {
        // Never returns null. A malformed element stops parsing and throws, so no partial list is
        // returned.
        BlockTracer2.start(74088);
        List<WidgetArea> widgetAreas = new ArrayList<>();
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    WidgetArea widgetArea = new WidgetArea();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // A missing key leaves that field as WidgetArea's constructor set it; getInt
                    // also accepts numeric strings and truncates decimals, so 12.7 becomes 12.
                    if (jsonObject.has("x")) {
                        widgetArea.x = jsonObject.getInt("x");
                    }
                    if (jsonObject.has("y")) {
                        widgetArea.y = jsonObject.getInt("y");
                    }
                    if (jsonObject.has("w")) {
                        widgetArea.w = jsonObject.getInt("w");
                    }
                    if (jsonObject.has("h")) {
                        widgetArea.h = jsonObject.getInt("h");
                    }
                    widgetAreas.add(widgetArea);
                }
            } catch (Exception e) {
                Logz.error(e);
                // Closed here because the throw skips the end call below.
                BlockTracer2.end(74088);
                // Wrapping turns any parse error into one unchecked exception, which invoke
                // catches and reports as failed.
                throw new IllegalArgumentException(e);
            }
        }
        BlockTracer2.end(74088);
        return widgetAreas;
    }

}
