/*
 * Builds RankTab entries from the "tabs" array of a rank config object, using defaults for fields
 * a tab leaves out.
 */
package app.serverconfig;

import com.dorvinia.cylavik.lzlogan.Logz;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * litchiRank 的 tab 配置
 */
public class RankConfig {
    /**
     * Null when the array is missing or empty. A malformed element leaves its slot and all later
     * slots null.
     */
    public RankTab[] tabs;
    public RankConfig(JSONObject json) {
        try {
            if (json.has("tabs")) {
                JSONArray tabsJSONArray = json.getJSONArray("tabs");
                if (tabsJSONArray.length() != 0) {
                    tabs = new RankTab[tabsJSONArray.length()];
                    for (int i = 0; i < tabsJSONArray.length(); ++i) {
                        JSONObject tabJSONObject = tabsJSONArray.getJSONObject(i);
                        RankTab tab = new RankTab();

                        // An absent type leaves the int default 0, and an absent title becomes ""
                        // rather than null.
                        if (tabJSONObject.has("type")) {
                            tab.type = tabJSONObject.getInt("type");
                        }
                        if (tabJSONObject.has("title")) {
                            tab.title = tabJSONObject.getString("title");
                        } else {
                            tab.title = "";
                        }

                        tabs[i] = tab;
                    }
                }
            }
        } catch (JSONException e) {
            Logz.error(e);
        }
    }

    public static class RankTab {
        public int type;
        public String title;
    }
}
