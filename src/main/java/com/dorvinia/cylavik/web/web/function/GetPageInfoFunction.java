/*
 * Reports page information to the caller. A host activity that implements IPageInfoProvider
 * supplies its own string. Any other activity, including null because instanceof is false for
 * null, gets a fixed default JSON object.
 */
package com.dorvinia.cylavik.web.web.function;

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPageInfoFunction extends ActivityJsFunction {

    /**
     * Implemented by the host activity. The string it returns is passed to the listener unchanged,
     * so the provider builds the full result text itself.
     */
    public interface IPageInfoProvider {
        String getPageInfo() throws JSONException;
    }

    @Override
    public void invoke(BaseActivity baseActivity, LWebView lWebView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.enter(67017);
        if (baseActivity instanceof IPageInfoProvider) {
            String pageInfo = ((IPageInfoProvider) baseActivity).getPageInfo();
            callOnFunctionResultInvokedListener(pageInfo);
        } else {
            JSONObject pageInfo = new JSONObject();
            // The fallback result is exactly {"statusBar":-1}. It has no status field, unlike the
            // other functions' results.
            pageInfo.put("statusBar", -1);
            callOnFunctionResultInvokedListener(pageInfo.toString());
        }
        BlockTracer2.exit(67017);
    }
}
