package com.dorvinia.cylavik.audio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON text to objects for the RTC settings and push answers.
 */
public final class JsonParser {
    private JsonParser() {
    }

    /** The object, or null for empty or malformed text. */
    public static JSONObject parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The object; malformed text throws. */
    public static JSONObject parseObject(String json) throws JSONException {
        return new JSONObject(json);
    }
}
