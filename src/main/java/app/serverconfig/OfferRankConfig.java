/*
 * Parses the tab list of a rank config object into OfferRankTab entries, filling defaults for
 * missing fields.
 */
package app.serverconfig;

import com.dorvinia.cylavik.lzlogan.Logz;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * litchiOfferRank 的 tab 配置
 */
public class OfferRankConfig {
    /**
     * Stays null when "tabs" is absent or empty. If an element throws mid-loop, slots from that
     * index on stay null.
     */
    public OfferRankTab[] tabs;

    public OfferRankConfig(JSONObject json) {
        try {
            if (json.has("tabs")) {
                JSONArray tabsJSONArray = json.getJSONArray("tabs");
                if (tabsJSONArray.length() != 0) {
                    tabs = new OfferRankTab[tabsJSONArray.length()];
                    for (int i = 0; i < tabsJSONArray.length(); ++i) {
                        JSONObject tabJSONObject = tabsJSONArray.getJSONObject(i);
                        OfferRankTab tab = new OfferRankTab();

                        // Missing fields default to type 0 and title "". Example:
                        // [{"type":2},{"title":"A"}] gives (2, "") and (0, "A").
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

    public static class OfferRankTab {
        public int type;
        public String title;
    }
}
