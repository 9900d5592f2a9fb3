/*
 * Keeps one shared app configuration object for the process, backed by a private key-value
 * preferences store. The process named after the package plus ":push" uses its own store name. On
 * construction, and after each saveAndEffect call, loadFromPrefs rereads the config id, timestamp
 * and flag synchronously. It then parses the stored extend JSON on the RxJava computation
 * scheduler, so the image widths, URL replacements, JSBridge rules, app scheme and DNS URLs change
 * some time after the call returns. A caller-supplied resolver can copy extra values from the same
 * JSON into paramValues, which getParamValue reads.
 */
package com.dorvinia.cylavik.sdk.platformtools.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.PlatformFlags;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.http.UrlReplace;

import com.zentezo.component.quasafen.base.MmkvFactory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {

    private final static String KEY_CONFIG_ID = "config_id";//配置ID
    private final static String KEY_TIME_STAMP = "time_stamp";//时间戳
    private final static String KEY_EXTEND_JSON = "extend_json";//扩展字段
    private final static String KEY_FLAG = "flag";//标志位

    private static final int DEFAULT_INT = 0;
    /**
     * Default for imageSizeSection, kept until a parsed extend JSON supplies an "imageSizeSection"
     * integer.
     */
    public static final int DEFAULT_IMAGE_SIZE_SECTION = 40;
    /**
     * Per-network defaults for the webp.minWidth entries of the extend JSON; 2G starts at 160
     * while 3G, 4G and wifi all start at 640.
     */
    private static final int DEFAULT_MIN_WIDTH_2G = 160;

    private static final int DEFAULT_MIN_WIDTH_3G = 640;

    public static final int DEFAULT_MIN_WIDTH_4G = 640;

    private static final int DEFAULT_MIN_WIDTH_WIFI = 640;

    public static final int DEFAULT_MAX_WIDTH = 960;

    public static final int DEFAULT_MAX_HEIGHT = 960;

    /**
     * Serves both as the field initializer and as the fallback when KEY_FLAG is absent from the
     * store.
     */
    private static final int DEFAULT_FLAG = 512;
    /**
     * flag 属性配置
     */
    private static final int FLAG_1 = 1;
    /**
     * Each constant is a single bit whose name is its numeric value, e.g. FLAG_2048 is 1 << 11 =
     * 2048.
     */
    private static final int FLAG_2 = 1 << 1;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_8 = 1 << 3;
    private static final int FLAG_16 = 1 << 4;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_256 = 1 << 8;
    private static final int FLAG_512 = 1 << 9;
    private static final int FLAG_2048 = 1 << 11;

    /**
     * AppContext.getContext() is called during class initialization, so it has to return a context
     * before AppConfig is first touched.
     */
    public final static String CONFIG_FILE_PATH = AppContext.getContext().getFilesDir() + "/app.cfg";

    /**
     * Mirrors of the stored values, refreshed synchronously by loadFromPrefs; both read as 0 when
     * nothing is stored.
     */
    public long configId; //   配置Id
    public int timeStamp;  //  时间戳
    public long flag = DEFAULT_FLAG;//   标志位
    /**
     * Read only by isExtFlag2, which tests its bit 1 (value 2).
     */
    public long extendFlag;//  扩展标志位
    public int imageSizeSection = DEFAULT_IMAGE_SIZE_SECTION;//   图片大小分区
    public int minWidth2G = DEFAULT_MIN_WIDTH_2G;//   不同网络状态最小宽度
    public int minWidth3G = DEFAULT_MIN_WIDTH_3G;
    public int minWidth4G = DEFAULT_MIN_WIDTH_4G;
    public int minWidthWifi = DEFAULT_MIN_WIDTH_WIFI;
    /**
     * Null until a parsed extend JSON contains "myIpUrl"; a later JSON without that key leaves the
     * previous value in place.
     */
    public String myIpUrl;//  我的IP地址URL
    /** RDS upload on (non-zero) or off, and the bytes its archive may keep; no config key sets them yet. */
    public int rdsFlag = 1;
    public long rdsMaxCacheSize = 2L * 1024 * 1024;
    /**
     * Keyed by rule name. parseSpecialRules clears and refills it on the computation thread while
     * other threads may read it, and the concurrent map lets those reads proceed without extra
     * locking.
     */
    public Map<String, UrlRule> specialRules = new ConcurrentHashMap<>();//  JSBridge 特殊规则
    /**
     * Set only when the JSBridge "global" object has a non-blank type. parseSpecialRules never
     * resets it, so an earlier rule stays after a later config that lacks one.
     */
    private UrlRule globalRule = null;
    /**
     * Switches defaulting to 1; the isModeOne, isOption* and isUiEnabled checks compare them with
     * exactly 1.
     */
    public int l = 1;
    public int m = 1;
    public int n = 1;
    public int o = 1;
    public int p = 1;
    public long q = 0;
    public String r = "";
    public int s = 1;
    public int t = 1;
    public int u = 1;
    public String appScheme;//  scheme地址
    public long w = 3000;
    /**
     * Filled from appdnsHttp.urls and returned by getAppDnsUrls. Any parsed extend JSON that lacks
     * appdnsHttp or its urls array sets it back to null.
     */
    private List<String> jsBridgeUrls;
    /**
     * Replaced by a new Gson-built list whenever the JSON has "urlReplace". The old list is
     * cleared first, so callers that kept it from getUrlReplaceList see it empty.
     */
    private List<UrlReplace> urlReplaceList = new LinkedList<>();
    /**
     * Holds either the JSBridge object from the extend JSON or whatever setJsBridgeConfigIfAbsent
     * supplied first; a parsed JSBridge entry overwrites it either way.
     */
    private JSONObject jsBridgeConfig;


    public int retryCount = 4; // 默认4次
    public int failCount = 0;

    /**
     * Captured from PlatformFlags once when the class loads; afterwards only setDebugMode changes
     * it, and that method pushes the value back to PlatformFlags too.
     */
    private static boolean debugMode = PlatformFlags.isDebugMode();

    public static boolean jsCheckEnabled = true;

    private SharedPreferences prefs;
    /**
     * Filled by paramResolver while the extend JSON is parsed, and read through getParamValue with
     * int keys that the resolver chooses.
     */
    public SparseArray<Object> paramValues = new SparseArray<>();
    private AppConfigParamResolver paramResolver;

    /**
     * Guarded by the class lock that the synchronized getInstance takes.
     */
    private static AppConfig instance = null;

    /**
     * Called with each parsed extend JSON object, on the computation thread, to store extra values
     * into the shared paramValues.
     */
    public interface AppConfigParamResolver {
        void execute(JSONObject jsonObject, SparseArray<Object> paramValues);
    }

    /**
     * Pairs an old and a new int id; toString renders them as JSON under "oldId" and "newId", e.g.
     * {"oldId":3,"newId":7}.
     */
    public static class IdMapping {
        public int oldId;
        public int newId;

        public IdMapping(int oldId, int newId) {
            this.oldId = oldId;
            this.newId = newId;
        }

        @Override
        public String toString() {
            BlockTracer2.start(9587);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("oldId", oldId);
                jsonObject.put("newId", newId);
            } catch (JSONException e) {
                Logz.error(e);
            }
            String result = jsonObject.toString();
            BlockTracer2.end(9587);
            return result;
        }
    }

    /**
     * Stored only with a non-blank type; urlPattern stays null when the JSON omits it.
     */
    private static class UrlRule {
        public String type;
        public String urlPattern;

        public UrlRule(String type, String urlPattern) {
            this.type = type;
            this.urlPattern = urlPattern;
        }
    }

    @Deprecated
    public static void setDebugMode(boolean debugMode) {
        BlockTracer2.start(9767);
        AppConfig.debugMode = debugMode;
        PlatformFlags.setDebugMode(debugMode);
        BlockTracer2.end(9767);
    }

    public static void setChannel(String channel) {
        BlockTracer2.start(9770);
        PlatformFlags.setChannel(channel);
        BlockTracer2.end(9770);
    }

    /**
     * The first call builds the instance on the calling thread, which reads the store and starts
     * the background parse before returning.
     */
    public static final synchronized AppConfig getInstance() {
        BlockTracer2.start(9741);
        if (instance == null) {
            instance = new AppConfig();
        }
        AppConfig result = instance;
        BlockTracer2.end(9741);
        return result;
    }

    private AppConfig() {
        String currentProcessName = AppContext.getProcessName();
        String preferencesName = AppContext.getPreferencesName() + "_AppConfig";
        // Only the ":push" process switches to the _push_AppConfig name and turns dots into
        // underscores. E.g. with preferences name "a.b" it opens "a_b_push_AppConfig", while other
        // processes open "a.b_AppConfig".
        try {
            String pushProcessName = AppContext.getPackageName() + ":push";
            if (pushProcessName.equals(currentProcessName)) {
                preferencesName = AppContext.getPreferencesName() + "_push_AppConfig";
                preferencesName = preferencesName.replace(".", "_");
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        // Opening and loading here means the id, timestamp and flag hold stored values or defaults
        // as soon as getInstance returns; the extend-JSON fields arrive later.
        prefs = MmkvFactory.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        loadFromPrefs();
    }

    /**
     * 处理a值
     *
     * @param configId
     */
    public void saveAndEffectConfigId(long configId) {
        BlockTracer2.start(9742);
        Logz.debug("method:saveAndEffectConfigId configId=%d", configId);
        // commit() writes synchronously before loadFromPrefs rereads the store, so configId
        // already holds the new id when this returns.
        prefs.edit().putLong(KEY_CONFIG_ID, configId).commit();
        loadFromPrefs();
        BlockTracer2.end(9742);
    }

    /**
     * 处理b值
     *
     * @param timestamp
     */
    public void saveAndEffectTimeStamp(int timestamp) {
        BlockTracer2.start(9743);
        Logz.debug("method:saveAndEffectTimeStamp timeStamp=%d", timestamp);
        // Besides the timestamp, the reload also re-parses the whole stored extend JSON in the
        // background, not only the changed key.
        prefs.edit().putInt(KEY_TIME_STAMP, timestamp).commit();
        loadFromPrefs();
        BlockTracer2.end(9743);
    }

    /**
     * 处理flag值
     *
     * @param flag
     */
    public void saveAndEffectFlag(long flag) {
        BlockTracer2.start(9744);
        Logz.debug("method:saveAndEffectFlag flag=%d", flag);
        // Replaces the whole bit mask, so callers that want to change one bit must merge it with
        // the current flag. E.g. saving 2 drops the default 512, and isFlag512 turns false.
        prefs.edit().putLong(KEY_FLAG, flag).commit();
        loadFromPrefs();
        BlockTracer2.end(9744);
    }

    /**
     * 处理扩展数据
     *
     * @param extendVal
     */
    public void saveAndEffectExtendJson(String extendVal) {
        BlockTracer2.start(9745);
        // Null or empty input is stored as "". applyLocalConfig treats that as blank and skips it,
        // so fields parsed earlier keep their values.
        prefs.edit().putString(KEY_EXTEND_JSON, StringUtils.isEmpty(extendVal) ? "" : extendVal).commit();
        loadFromPrefs();
        BlockTracer2.end(9745);
    }

    /**
     * Returns the raw stored string, "" when nothing was saved, whether or not it parses.
     */
    public String getExtendJson() {
        BlockTracer2.start(9771);
        String result = prefs.getString(KEY_EXTEND_JSON, "");
        BlockTracer2.end(9771);
        return result;
    }

    /**
     * Takes effect only while no JSBridge entry has been parsed yet, and it leaves specialRules
     * and globalRule untouched.
     */
    public void setJsBridgeConfigIfAbsent(JSONObject jsonObject) {
        if (jsBridgeConfig == null) {
            this.jsBridgeConfig = jsonObject;
        }
    }

    /**
     * May return null, either before any parse or when the last parsed config had no
     * appdnsHttp.urls.
     */
    public List<String> getAppDnsUrls() {
        return jsBridgeUrls;
    }

    public List<UrlReplace> getUrlReplaceList() {
        return urlReplaceList;
    }

    @SuppressLint("CheckResult")
    public synchronized void loadFromPrefs() {
        BlockTracer2.start(9746);
        configId = prefs.getLong(KEY_CONFIG_ID, 0);
        timeStamp = prefs.getInt(KEY_TIME_STAMP, 0);
        flag = prefs.getLong(KEY_FLAG, DEFAULT_FLAG);

        // 扩展配置在后台线程解析
        Observable.just(KEY_EXTEND_JSON)
                .subscribeOn(Schedulers.computation())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        BlockTracer2.start(9405);
                        Boolean result = applyLocalConfig(prefs.getString(KEY_EXTEND_JSON, ""));
                        BlockTracer2.end(9405);
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BlockTracer2.start(9395);
                        Logz.error("AppConfig", throwable.getMessage());
                        BlockTracer2.end(9395);
                    }
                });
        BlockTracer2.end(9746);
    }

    /**
     * Returns false only when a non-blank string fails to parse as a JSON object; blank input
     * returns true without touching any field. Each section has its own try, so one bad value such
     * as "imageSizeSection":"x" is logged and the remaining sections still apply. Keys absent from
     * the JSON keep their current values, except appdnsHttp, which resets jsBridgeUrls.
     */
    private boolean applyLocalConfig(String extend_json) {
        BlockTracer2.start(9747);
        long t = System.currentTimeMillis();
        // The do/while(false) lets a blank string break straight to the shared timing log and the
        // true result.
        do {
            if (StringUtils.isBlank(extend_json)) {
                break;
            }

            JSONObject extendObj = null;
            try {
                extendObj = new JSONObject(extend_json);
            } catch (JSONException e) {
                Logz.error(e);
            }
            if (extendObj == null) {
                // end is called before this early return so that the start marker opened above is
                // closed.
                BlockTracer2.end(9747);
                return false;
            }

            try {
                if (extendObj.has("imageSizeSection")) {
                    imageSizeSection = extendObj.getInt("imageSizeSection");
                }
            } catch (Exception e) {
                Logz.error(e);
            }

            try {
                // Each network width updates on its own; e.g. {"webp":{"minWidth":{"wifi":720}}}
                // changes only minWidthWifi and leaves the others at 160, 640 and 640.
                if (extendObj.has("webp")) {
                    JSONObject m = extendObj.getJSONObject("webp");
                    if (m.has("minWidth")) {
                        JSONObject minW = m.getJSONObject("minWidth");
                        if (minW.has("2G")) {
                            minWidth2G = minW.getInt("2G");
                        }
                        if (minW.has("3G")) {
                            minWidth3G = minW.getInt("3G");
                        }
                        if (minW.has("4G")) {
                            minWidth4G = minW.getInt("4G");
                        }
                        if (minW.has("wifi")) {
                            minWidthWifi = minW.getInt("wifi");
                        }
                    }
                }
            } catch (Exception e) {
                Logz.error(e);
            }

            try {
                if (extendObj.has("myIpUrl")) {
                    myIpUrl = extendObj.getString("myIpUrl");
                }
            } catch (Exception e) {
                Logz.error(e);
            }

            try {
                if (extendObj.has("urlReplace")) {
                    urlReplaceList.clear();
                    urlReplaceList = new Gson().fromJson(extendObj.getJSONArray("urlReplace").toString(), new TypeToken<List<UrlReplace>>() {
                    }.getType());
                }

            } catch (Exception e) {
                Logz.error(e);
            }


            try {
                // Parsing also rebuilds specialRules. If parseSpecialRules throws partway through
                // the array, the rules read so far stay in the map.
                if (extendObj.has("JSBridge")) {
                    jsBridgeConfig = extendObj.getJSONObject("JSBridge");
                    parseSpecialRules(jsBridgeConfig);
                }
            } catch (Exception e) {
                Logz.error(e);
            }

            try {
                if (extendObj.has("webView")) {
                    JSONObject m = extendObj.getJSONObject("webView");
                    if (m.has("appScheme")) {
                        JSONObject minW = m.getJSONObject("appScheme");
                        if (minW.has("android")) {
                            appScheme = minW.getString("android");
                        }
                    }
                }
            } catch (Exception e) {
                Logz.error(e);
            }

            try {
                if (extendObj.has("appdnsHttp")) {
                    JSONObject appdnsHttp = extendObj.getJSONObject("appdnsHttp");
                    if(appdnsHttp.has("urls")) {
                        JSONArray appDnsUrls = appdnsHttp.getJSONArray("urls");
                        jsBridgeUrls = new Gson().fromJson(appDnsUrls.toString(),
                                new TypeToken<List<String>>() {
                                }.getType());
                    }else{
                        jsBridgeUrls = null;
                    }
                }else{
                    jsBridgeUrls = null;
                }
            } catch (Exception e) {
                Logz.error(e);
            }

            try {
                // Runs after all built-in fields are set. Its exceptions are logged here, so they
                // do not abort the parse or change the true result.
                if (paramResolver != null) {
                    paramResolver.execute(extendObj, paramValues);
                }
            } catch (Exception e) {
                Logz.error(e);
            }
        } while (false);

        Logz.debug("effectFromLocal time=%s", System.currentTimeMillis() - t);
        BlockTracer2.end(9747);
        return true;
    }

    /**
     * Clears specialRules before reading, so the new config replaces all earlier named rules. An
     * entry without a non-blank name or type is skipped, and a repeated name keeps the last one in
     * array order.
     */
    private void parseSpecialRules(JSONObject JSBridgeObj) throws JSONException {
        BlockTracer2.start(9754);
        if (JSBridgeObj != null) {
            specialRules.clear();
            if (JSBridgeObj.has("global")) {
                JSONObject globalObj = JSBridgeObj.getJSONObject("global");
                if (globalObj != null) {
                    String type = null;
                    String urlPattern = null;
                    if (globalObj.has("type")) {
                        type = globalObj.getString("type");
                    }
                    if (globalObj.has("urlPattern")) {
                        urlPattern = globalObj.getString("urlPattern");
                    }
                    if (!StringUtils.isBlank(type)) {
                        globalRule = new UrlRule(type, urlPattern);
                    }
                }
            }

            if (JSBridgeObj.has("special")) {
                JSONArray specialArray = JSBridgeObj.getJSONArray("special");
                if (specialArray != null && specialArray.length() > 0) {
                    int len = specialArray.length();
                    for (int i = 0; i < len; ++i) {
                        JSONObject specialRuleObj = specialArray.getJSONObject(i);
                        if (specialRuleObj != null) {
                            String name = null;
                            String type = null;
                            String urlPattern = null;
                            if (specialRuleObj.has("name")) {
                                name = specialRuleObj.getString("name");
                            }
                            if (specialRuleObj.has("type")) {
                                type = specialRuleObj.getString("type");
                            }
                            if (specialRuleObj.has("urlPattern")) {
                                urlPattern = specialRuleObj.getString("urlPattern");
                            }
                            if (!StringUtils.isBlank(name)
                                    && !StringUtils.isBlank(type)) {
                                UrlRule urlRule = new UrlRule(type, urlPattern);
                                specialRules.put(name, urlRule);
                            }
                        }
                    }
                }
            }
        }
        BlockTracer2.end(9754);
    }

    public <T> T getParamValue(int key) {
        BlockTracer2.start(9740);
        T result;
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment rather than here; a missing key yields null.
        try {
            Object value = paramValues.get(key);
            result = (T) (value != null ? value : null);
        } catch (ArrayIndexOutOfBoundsException e) {
            BlockTracer2.end(9740);
            return null;
        }
        BlockTracer2.end(9740);
        return result;
    }

    //flag值

    public boolean isFlag512() {
        // flag starts at DEFAULT_FLAG 512, so by default only this check is true. For example, flag =
        // 514 (512 | 2) makes both isFlag512 and isFlag2 true.
        return (flag & FLAG_512) > 0;
    }

    /**
     * FLAG_256 is widened to long before the AND, and any nonzero result counts as set.
     */
    public boolean isFlag256() {
        return (flag & FLAG_256) > 0;
    }

    public boolean isFlag2() {
        return (flag & FLAG_2) > 0;
    }

    public boolean isFlag4() {
        return (flag & FLAG_4) > 0;
    }

    public boolean isFlag16() {
        return (flag & FLAG_16) > 0;
    }

    public boolean isFlag32() {
        return (flag & FLAG_32) > 0;
    }

    public boolean isFlag2048() {
        return (flag & FLAG_2048) > 0;
    }

    //extendFlag值
    public boolean isExtFlag2() {
        // Uses the same bit constants as flag but tests extendFlag; e.g. extendFlag = 3 makes this
        // true.
        return (extendFlag & FLAG_2) > 0;
    }

    /**
     * Any value other than exactly 1, including 2, counts as false; the same holds for the other
     * switch checks.
     */
    public boolean isModeOne() {
        return m == 1;
    }

    public boolean isUiEnabled() {
        return u == 1;
    }

    public boolean isOptionS() {
        return s == 1;
    }

    public boolean isOptionO() {
        return o == 1;
    }


    public boolean isOptionN() {
        return n == 1;
    }

    public boolean isOptionP() {
        return p == 1;
    }


    public static String getAppKey() {
        BlockTracer2.start(9768);
        // A straight pass-through to PlatformFlags, wrapped in the tracing markers.
        String result = PlatformFlags.getAppKey();
        BlockTracer2.end(9768);
        return result;
    }

    @Deprecated
    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Affects only parses that start after it is set; to apply it to the stored config, set it and
     * then call loadFromPrefs.
     */
    public void setParamResolver(AppConfigParamResolver paramResolver) {
        this.paramResolver = paramResolver;
    }

    public boolean isOptionT() {
        // Compares t with exactly 1, like the other switch checks.
        return t == 1;
    }
}
