/*
 * Reads an action description sent by the page, turns it into an Intent through ActionServiceImpl,
 * and starts that Intent from the given activity, reporting success or failed.
 */
package com.dorvinia.cylavik.web.web.function;

import android.content.Intent;

import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import app.action.ActionServiceImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转到对应跳转块
 */
public class ToActionFunction extends ActivityJsFunction {
    @Override
    public void invoke(BaseActivity baseActivity, LWebView lWebView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.enter(67121);
        try {
            // The text of the action field is parsed as JSON. A missing field or invalid JSON text
            // throws JSONException, which the catch below reports as failed.
            String actionJson = jsonObject.getString("action");
            Action action = Action.parseJson(new JSONObject(actionJson), "");
            // A null result from Action.parseJson is reported as failed, and nothing is started.
            if (action != null) {
                Intent intent = ActionServiceImpl.getInstance().getActionIntent(action, baseActivity, "", 0, 0);
                if (intent != null) {
                    baseActivity.startActivity(intent);
                }
                // Success is reported once the action parses, even if no Intent is produced and
                // nothing starts.
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}");
            } else {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            }
        } catch (JSONException e) {
            Logz.errorWithMessage(e, "ToActionFunction error");
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}");
            e.printStackTrace();
        }
        BlockTracer2.exit(67121);
    }
}
