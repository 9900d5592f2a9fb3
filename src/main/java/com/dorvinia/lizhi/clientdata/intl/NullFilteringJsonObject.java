/*
 * JSONObject that silently drops entries with a null or empty name and stores the string "null" in
 * place of a null value or a value equal to a lone newline.
 */
package com.dorvinia.lizhi.clientdata.intl;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

class NullFilteringJsonObject extends JSONObject {

    private boolean isNullValue(Object object) {
        if (object == null) {
            return true;
        } else if (object instanceof CharSequence) {
            return object.equals("\n");
        }
        return false;
    }

    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        if (TextUtils.isEmpty(name)) {
            return this;
        }
        // E.g. put("k", "\n") stores "null", while a longer string that contains a newline is kept
        // as it is.
        Object curValue = isNullValue(value) ? "null" : value;
        return super.put(normalizeKey(name), curValue);
    }

    @Override
    public JSONObject putOpt(String name, Object value) throws JSONException {
        if (TextUtils.isEmpty(name)) {
            return this;
        }
        // Because the substituted value is not null, putOpt here does not skip an entry whose
        // value was null.
        Object curValue = isNullValue(value) ? "null" : value;
        return super.putOpt(normalizeKey(name), curValue);
    }

    private String normalizeKey(String name) {
        return name;
    }
}
