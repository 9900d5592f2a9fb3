/*
 * Turns a web request into a native prompt. The type, msg and action values are copied into a
 * protocol-buffer Prompt, which PromptUtil shows with its default context. The page is then
 * answered with success. The reply does not wait for or reflect anything the prompt does.
 */
package app.jsbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class PromptJsFunction extends ActivityJsFunction {

    private static final String KEY_TYPE = "type";
    private static final String KEY_MSG = "msg";
    private static final String KEY_ACTION = "action";
    private static final String KEY_STATUS = "status";

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(74136);
        // The opt getters never throw: a missing type becomes 0 and a missing msg or action
        // becomes "", so even a request with no keys builds and shows a Prompt.
        int type = jsonObject.optInt(KEY_TYPE);
        String msg = jsonObject.optString(KEY_MSG);
        String action = jsonObject.optString(KEY_ACTION);
        LZModelsPtlbuf.Prompt.Builder promptBuilder = LZModelsPtlbuf.Prompt.newBuilder();
        promptBuilder.setType(type);
        promptBuilder.setMsg(msg);
        promptBuilder.setAction(action);
        LZModelsPtlbuf.Prompt prompt = promptBuilder.build();
        PromptUtil.getInstance().showPromptWithDefaultContext(prompt);
        JSONObject resultJSON = new JSONObject();
        resultJSON.put(KEY_STATUS, "success");
        // Success is sent whenever showPromptWithDefaultContext returns without throwing.
        callOnFunctionResultInvokedListener(resultJSON.toString());
        BlockTracer2.end(74136);
    }
}
