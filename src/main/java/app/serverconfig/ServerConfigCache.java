/*
 * Caches server configuration in a private SharedPreferences file and keeps objects parsed from
 * its stored extend_json string in fields. The constructor and every setter except
 * setPerformanceId reload all fields from preferences. Sections missing from the JSON leave their
 * fields as they were, not cleared. A parse error ends parsing at the failing section and keeps
 * the sections parsed before it.
 */
package app.serverconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dorvinia.cylavik.common.base.models.bean.live.BusinessGroupEntity;
import com.dorvinia.cylavik.common.base.models.bean.live.FanMedalConfig;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveSubscribeGuideEntity;
import com.dorvinia.cylavik.model.netchecker.QuasaFenServerConfigEntry;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端配置缓存，extend_json 会被解析为各项配置
 */
public class ServerConfigCache {

    /**
     * Named from the app preferences name plus a _ServerConfig suffix; every read and write goes
     * through it.
     */
    private SharedPreferences prefs;
    public long configId;
    public int timeStamp;
    public String performanceId;

    public PopupButton radioPromoteEntry;
    public RankConfig litchiRank;
    public OfferRankConfig litchiOfferRank;
    public LiveSubscribeGuideEntity subscribeGuide;

    private BusinessGroupEntity businessGroup;

    public QuasaFenServerConfigEntry netServerConfig;

    private static final String KEY_CONFIG_ID = "config_id";
    private static final String KEY_TIME_STAMP = "time_stamp";
    private static final String KEY_EXTEND_JSON = "extend_json";
    private static final String KEY_PERFORMANCE_ID = "pp_performanceid";

    private static ServerConfigCache instance = null;

    private ServerConfigCache() {
        prefs = AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName() + "_ServerConfig", Context.MODE_PRIVATE);
        load();
    }

    /**
     * Reads the id, timestamp and performance id with defaults 0, 0 and "", then parses
     * extend_json one section at a time in a fixed order. An empty string skips parsing entirely.
     */
    private void load() {
        configId = prefs.getLong(KEY_CONFIG_ID, 0L);
        timeStamp = prefs.getInt(KEY_TIME_STAMP, 0);
        performanceId = prefs.getString(KEY_PERFORMANCE_ID, "");
        String extendJson = prefs.getString(KEY_EXTEND_JSON, "");
        if (!StringUtils.isEmpty(extendJson)) {
            LegacyLog.info("effectFromLocal extendJson=%s", extendJson);
            try {
                JSONObject serverConfigJSONObject = new JSONObject(extendJson);

                if (serverConfigJSONObject.has("recommondPlayList")) {
                    serverConfigJSONObject.getJSONObject("recommondPlayList");
                }
                if (serverConfigJSONObject.has("recommondSubscribe")) {
                    serverConfigJSONObject.getJSONObject("recommondSubscribe");
                }
                if (serverConfigJSONObject.has("radioPromote")) {
                    JSONObject radioPromoteJSONObject = serverConfigJSONObject.getJSONObject("radioPromote");

                    if (radioPromoteJSONObject.has("entry")) {
                        radioPromoteEntry = new PopupButton(radioPromoteJSONObject.getJSONObject("entry"));
                    }
                }
                if (serverConfigJSONObject.has("litchiRank")) {
                    litchiRank = new RankConfig(serverConfigJSONObject.getJSONObject("litchiRank"));
                }

                if (serverConfigJSONObject.has("litchiOfferRank")) {
                    litchiOfferRank = new OfferRankConfig(serverConfigJSONObject.getJSONObject("litchiOfferRank"));
                }

                if (serverConfigJSONObject.has("liveSubscribeGuide")) {
                    // Gson parse errors are unchecked. They are caught below, and parsing stops
                    // as it does for a JSONException.
                    subscribeGuide = new Gson().fromJson(serverConfigJSONObject.getJSONObject("liveSubscribeGuide").toString(), LiveSubscribeGuideEntity.class);
                }

                // businessGroup is what getFanMedalConfig walks.
                if (serverConfigJSONObject.has("businessGroup")) {
                    LegacyLog.debug(serverConfigJSONObject.getJSONObject("businessGroup").toString());
                    businessGroup = new Gson().fromJson(serverConfigJSONObject.getJSONObject("businessGroup").toString(), BusinessGroupEntity.class);
                }

                if (serverConfigJSONObject.has("QuasaFenServerConfig")) {

                    netServerConfig = new Gson().fromJson(serverConfigJSONObject.getJSONObject("QuasaFenServerConfig").toString(), QuasaFenServerConfigEntry.class);
                }
            } catch (JSONException | JsonParseException e) {
                LegacyLog.error(e);
            }
        }
    }

    /**
     * synchronized so the instance is created once; the first call reads preferences on the
     * calling thread.
     */
    public final static synchronized ServerConfigCache getInstance() {
        if (null == instance) {
            instance = new ServerConfigCache();
        }
        return instance;
    }


    /**
     * Walks businessGroup.live.fanMedal on the shared instance and returns null when either link
     * is missing.
     */
    public FanMedalConfig getFanMedalConfig() {
        if (getInstance().businessGroup != null && getInstance().businessGroup.live != null) {
            return getInstance().businessGroup.live.fanMedal;
        }
        return null;
    }

    public void setConfigId(long configId) {
        // apply() updates the in-memory preferences at once, so the load() that follows already
        // sees the new value.
        prefs.edit().putLong(KEY_CONFIG_ID, configId).apply();
        load();
    }

    public void setExtendJson(String extendJson) {
        // null or empty is stored as "", so the next load skips JSON parsing and keeps the
        // previously parsed fields.
        prefs.edit().putString(KEY_EXTEND_JSON, StringUtils.isNullOrEmpty(extendJson) ? "" : extendJson).apply();
        load();
    }

    public void setTimeStamp(int timeStamp) {
        prefs.edit().putInt(KEY_TIME_STAMP, timeStamp).apply();
        load();
    }

    public void setPerformanceId(String performanceId) {
        // Unlike the other setters this does not reload, so the performanceId field keeps its old
        // value until the next load.
        prefs.edit().putString(KEY_PERFORMANCE_ID, performanceId).apply();
    }

    public BusinessGroupEntity getBusinessGroup() {
        return businessGroup;
    }

    public String getExtendJson() {
        // Reads straight from preferences rather than from a cached field.
        return prefs.getString(KEY_EXTEND_JSON, "");
    }

    public LiveSubscribeGuideEntity getSubscribeGuide() {
        return subscribeGuide;
    }
}
