/*
 * Gives the web page the logged-in user's profile as a flat JSON object of strings. invoke checks
 * the session held in PongCore's storage, loads the user with the session's id from the contact
 * database, and passes it to userToJson. A logged-out session and a user that is not found both
 * reply "{}".
 */
package app.jsbridge;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取当前登陆用户信息
 */
public class UserInfoJsFunction extends ActivityJsFunction {

    public String userToJson(User user) throws JSONException {
        BlockTracer2.start(74007);
        JSONObject json = new JSONObject();
        if (user != null) {
            // String.valueOf turns each value into text, for example age 25 gives "25"; for object
            // fields a null becomes the text "null", while constellation, country, province and
            // city map null to "".
            json.put("id", String.valueOf(user.id));
            json.put("name", String.valueOf(user.name));
            json.put("gender", String.valueOf(user.gender));
            json.put("birthday", String.valueOf(user.birthday));
            json.put("age", String.valueOf(user.age));
            json.put("constellation", user.constellation != null ? user.constellation : "");
            json.put("country", user.country != null ? user.country : "");
            json.put("province", user.province != null ? user.province : "");
            json.put("city", user.city != null ? user.city : "");
            json.put("signature", String.valueOf(user.signature));
        }
        // With a null user no keys are added, so the result is "{}".
        String result = json.toString();
        BlockTracer2.end(74007);
        return result;
    }

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(74006);
        if (PongCore.Companion.getInstance().getStorage().getSession().isLoggedIn()) {
            // getUserById may return null, and userToJson handles that by producing "{}".
            User user = PongCore.Companion.getInstance().getStorage().getContactDb().getUserById(PongCore.Companion.getInstance().getStorage().getSession().getUserId());
            String userJson = userToJson(user);
            callOnFunctionResultInvokedListener(userJson);
        } else {
            callOnFunctionResultInvokedListener("{}");
        }
        BlockTracer2.end(74006);
    }

}
