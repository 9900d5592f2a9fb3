/*
 * Keeps one process-wide copy of the server's global configuration in a static field. The
 * constructor loads it from the JSON cached in SettingsStore. requestGlobalConfig fetches fresh
 * config on an io thread and hands it to onGlobalConfigResponse on the main thread. That handler
 * persists the JSON, replaces the bean, starts CDN detection, may log a banned user out, applies
 * WebView settings and posts GlobalConfigUpdatedEvent from the computation executor. The
 * requesting flag marks a fetch in flight and is cleared on every response, error or completion.
 */
package com.dorvinia.cylavik.commonbusiness.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.pongpong.PongpongBasic;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.event.GlobalConfigUpdatedEvent;
import com.dorvinia.cylavik.commonbusiness.models.bean.GlobalConfigBean;
import com.dorvinia.cylavik.commonbusiness.network.INetCommonModel;
import com.dorvinia.cylavik.commonbusiness.webview.WebViewRemoteConfigApplier;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import app.settings.SettingsStore;

public class GlobalConfigManager {
    public static final int GLOBAL_CONFIG_VERSION = 1;
    private static GlobalConfigBean globalConfig = null;
    private boolean requesting;
    /**
     * Arrays.asList gives a fixed-size list, and getTrackingKeys hands out this same instance, so
     * callers calling add or remove get UnsupportedOperationException.
     */
    private final List<String> trackingKeys = Arrays.asList("af_adset", "adset", "adgroup", "campaign");

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the
     * constructor and its cache read run exactly once, lazily.
     */
    static class SingletonHolder {
        static final GlobalConfigManager INSTANCE = new GlobalConfigManager();
    }

    /**
     * An empty or missing cache leaves globalConfig null, and a parse error is only logged, so
     * getGlobalConfig can return null until a request succeeds.
     */
    private GlobalConfigManager() {
        String globalConfigJson = SettingsStore.getGlobalConfigJson();
        if (!TextUtils.isEmpty(globalConfigJson)) {
            try {
                globalConfig = (GlobalConfigBean) new Gson().fromJson(globalConfigJson, GlobalConfigBean.class);
            } catch (Exception e) {
                Logz.tag("test_push_env").e(e);
            }
        }
        Logz.debug("GlobalConfigManager getFromCache = " + globalConfigJson);
    }

    public static GlobalConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static void postConfigUpdateEvent() {
        BlockTracer2.enter(74575);
        EventBus.getDefault().post(new GlobalConfigUpdatedEvent());
        BlockTracer2.exit(74575);
    }

    /**
     * Clearing the flag here and in onRequestComplete lets the next requestGlobalConfig call start
     * a new fetch instead of waiting behind a failed one.
     */
    private void onRequestError(Throwable throwable) throws Exception {
        this.requesting = false;
    }

    private void onRequestComplete() throws Exception {
        this.requesting = false;
    }

    private void onGlobalConfigResponse(PongpongBasic.ResponseGlobalConfig responseGlobalConfig) throws Exception {
        BlockTracer2.enter(74574);
        Logz.debug("GlobalConfigManager rcode= " + responseGlobalConfig.getRcode());
        if (responseGlobalConfig.getRcode() == 0) {
            this.requesting = false;
            String configJson = responseGlobalConfig.getGlobalConfig();
            // An empty payload keeps the previous cache and bean and posts no update event.
            if (TextUtils.isEmpty(configJson)) {
                BlockTracer2.exit(74574);
                return;
            }
            // The raw JSON is stored before parsing, so it is cached even if parsing throws, and
            // the constructor will retry it on the next launch.
            SettingsStore.setGlobalConfigJson(configJson);
            try {
                globalConfig = (GlobalConfigBean) new Gson().fromJson(configJson, GlobalConfigBean.class);
                Logz.tag("CdnManager").d("getGlobalConfig start");
                // CDN detection starts only when parsing did not throw.
                CdnManager.INSTANCE.startDetect();
            } catch (Exception e) {
                Logz.tag("test_push_env").e(e);
            }
            // The bean is null here only when nothing had been loaded before and this parse failed
            // or produced null.
            if (globalConfig == null) {
                BlockTracer2.exit(74574);
                return;
            }
            IHostModuleService hostModuleService = ModuleServiceUtil.HostService.hostModuleService;
            // An accountStatus of 1 logs the user out from the current activity with the localized
            // banned-account message; without a host service the status is ignored.
            if (globalConfig.getAccountStatus() == 1 && hostModuleService != null) {
                hostModuleService.loginOut(CurrentActivityTracker.getInstance().getActivity(), StringUtilsKt.getLocalizedString(R.string.login_verify_account_user_has_banned));
            }
            if (hostModuleService != null) {
                WebViewRemoteConfigApplier.INSTANCE.applyConfig();
            }
            // The event is posted from the computation executor, so default EventBus subscribers
            // run on that thread, not the main thread.
            ThreadExecutor.COMPUTATION.execute(() -> postConfigUpdateEvent());
        } else {
            this.requesting = false;
        }
        BlockTracer2.exit(74574);
    }

    @SuppressLint({"CheckResult"})
    public void requestGlobalConfig() {
        BlockTracer2.enter(74572);
        // With no fetch in flight, a fetch always starts. While one is in flight, another starts
        // only if the network is enabled, so two subscriptions can overlap.
        if (!this.requesting || NetworkChecker.isEnabled(AppContext.getContext())) {
            this.requesting = true;
            // The returned Disposable is dropped, which is why CheckResult is suppressed. The
            // callbacks run on the main thread because of observeOn.
            INetCommonModel.INSTANCE.getGlobalConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(config -> onGlobalConfigResponse(config), e -> onRequestError(e), () -> onRequestComplete());
        }
        BlockTracer2.exit(74572);
    }

    /**
     * The server map replaces the defaults rather than merging with them. For example, an
     * amongusRegion of {"na":"X"} yields only the "na" entry, while null, empty, unparsable or
     * empty-map values yield the three localized defaults.
     */
    public Map<String, String> getAmongusRegionMap() {
        BlockTracer2.enter(74573);
        HashMap hashMap = new HashMap();
        hashMap.put("na", StringUtilsKt.getLocalizedString(R.string.live_among_us_region_america));
        hashMap.put("sa", StringUtilsKt.getLocalizedString(R.string.live_among_us_region_asia));
        hashMap.put("ep", StringUtilsKt.getLocalizedString(R.string.live_among_us_region_europe));
        GlobalConfigBean globalConfigBean = globalConfig;
        if (globalConfigBean == null) {
            BlockTracer2.exit(74573);
            return hashMap;
        } else if (TextUtils.isEmpty(globalConfigBean.getAmongusRegion())) {
            BlockTracer2.exit(74573);
            return hashMap;
        } else {
            try {
                // An anonymous TypeToken subclass keeps the generic Map<String, String> type,
                // which Gson needs to build a typed map.
                Map<String, String> map = (Map) new Gson().fromJson(globalConfig.getAmongusRegion(), new TypeToken<Map<String, String>>() {
                }.getType());
                if (map == null || map.isEmpty()) {
                    BlockTracer2.exit(74573);
                    return hashMap;
                }
                BlockTracer2.exit(74573);
                return map;
            } catch (Exception unused) {
                BlockTracer2.exit(74573);
                return hashMap;
            }
        }
    }

    public GlobalConfigBean getGlobalConfig() {
        return globalConfig;
    }

    public List<String> getTrackingKeys() {
        return this.trackingKeys;
    }
}
