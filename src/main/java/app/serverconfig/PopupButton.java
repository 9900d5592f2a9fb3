/*
 * Reads a button's text and action from JSON, storing the action object as its JSON string.
 */
package app.serverconfig;

import com.dorvinia.cylavik.lzlogan.Logz;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupButton {

    public String text;
    public String action;

    public PopupButton(JSONObject jsonObject) {
        try {
            if (jsonObject.has("text")) {
                text = jsonObject.getString("text");
            }

            // A non-object action throws; text read earlier is kept and action stays null.
            if (jsonObject.has("action")) {
                action = jsonObject.getJSONObject("action").toString();
            }
        } catch (JSONException e) {
            Logz.error(e);
        }
    }
}
