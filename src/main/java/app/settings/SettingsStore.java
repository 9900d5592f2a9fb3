/*
 * Stores small device-wide and per-user values (flags, timestamps, counters, ids and JSON strings)
 * in a key-value store, exposing each value as a static setter and getter pair built on one key
 * constant. Most methods go through getPrefs, which asks MmkvFactory for the store named by
 * AppContext.getPreferencesName(). Four pairs go to the platform SharedPreferences of that name
 * instead: new function click, im5 token, debug ludo URL and request service ip.
 * clearCommonDialogSp works on separate named stores. Per-user, per-peer and per-room entries
 * append an id to a prefix, sometimes with an underscore and sometimes without, so a getter must
 * build its key exactly as its setter does, and each getter supplies the default callers see until
 * the first write.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.zentezo.component.quasafen.base.MmkvFactory;

/**
 * All members are static and there is no instance state. Each accessor fetches the store again
 * through getPrefs or the platform call, so nothing here has to be set up before use beyond what
 * AppContext provides.
 */
public class SettingsStore {
    /**
     * These strings are the keys actually written to storage. Renaming a constant is harmless, but
     * changing its text leaves values already saved on devices unreachable, and the matching
     * getter then returns its default.
     */
    public static final String appflyerLiveRoomStayTimeKey = "KEY_APPFLYER_REPORT_LIVE_ROOM_STAY_TIME";
    private static final String isFullProfilePageShowOfficialKey = "full_profile_page_show_official";
    public static final String appflyerLoginNextDayKey = "KEY_APPFLYER_REPORT_LOGIN_NEXT_DAY";
    private static final String isHalfProfilePageShowOfficialKey = "half_profile_page_show_official";
    /**
     * This prefix ends with an underscore, so setImPromotionReplyStatus appends the peer id
     * directly: peer 7 gives KEY_IM_PROMOTION_REPLY_STATUS_7.
     */
    public static final String imPromotionReplyStatusPerfix = "KEY_IM_PROMOTION_REPLY_STATUS_";
    private static final String userGuideAbDataPerfix = "user_guide_ab_data";
    /**
     * This prefix also ends with an underscore. Peer 7's extra lives under
     * KEY_IM_PROMOTION_REPLY_EXTRA_7, beside that peer's status key and distinct from it.
     */
    public static final String imPromotionReplyExtraPerfix = "KEY_IM_PROMOTION_REPLY_EXTRA_";
    private static final String permissionAutoRequestRecordKey = "permission_auto_request_record";
    private static final String pongUserTypeKey = "pong_user_type";
    private static final String lastDateShowMicTipsKey = "last_date_show_mic_tips";
    private static final String pongVisitorLoginKey = "pong_visitor_login";
    private static final String guideDataCachePerfix = "guide_data_cache";
    private static final String crownLevelConfigKey = "KEY_CROWN_LEVEL_CONFIG";
    /**
     * Read and written with dynamicTextKey as a pair, both device-wide strings defaulting to "".
     */
    private static final String dynamicTextPerformanceIdKey = "dynamic_text_performance_id";//首页动态文本位置id
    public static final String skillCertificationKey = "KEY_SKILL_CERTIFICATION";
    private static final String dynamicTextKey = "dynamic_text";//首页动态文本位置
    /**
     * This prefix has no trailing underscore, but the accessors insert one between the two ids:
     * user 5 and peer 9 give KEY_VIEW_SOMEONE_CHAT_PAGE_FOR_PEIWAN5_9.
     */
    public static final String viewSomeoneChatPageForPeiwanPerfix = "KEY_VIEW_SOMEONE_CHAT_PAGE_FOR_PEIWAN";
    private static final String loginRecentChannel = "login_recent_channel";
    /**
     * The peer id is appended with no separator, so peer 9 gives KEY_SEND_GIFT_TO_SOMEONE_TODAY9.
     * The stored value is a long time, and it reads 0 when unset.
     */
    public static final String sendGiftToSomeoneTodayPerfix = "KEY_SEND_GIFT_TO_SOMEONE_TODAY";
    private static final String liveRoomFollowTipPerfix = "live_room_follow_tip";
    /**
     * The accessors add an underscore before the user id: user 42 gives
     * KEY_NOBLE_HOME_TIP_SHOW_TIME_42.
     */
    public static final String nobleHomeTipShowTimePerfix = "KEY_NOBLE_HOME_TIP_SHOW_TIME";
    private static final String liveRoomJoinTipPerfix = "live_room_join_tip";
    /**
     * The value is kept as a String, not a number, and reads "0" when unset, so callers parse it
     * themselves.
     */
    private static final String friendInviteDialogShowTimeKey = "FRIEND_INVITE_DIALOG_SHOW_TIME";//邀请朋友弹框展示时间
    private static final String isBindFbKey = "isBindFB";//是否绑定fb
    private static final String makeFriendFirstHostHelpTipKey = "make_friend_first_host_help_tip";
    private static final String hasRewardKey = "hasReward";//是否有社交奖励
    public static final String freeGiftByFirstLiveKey = "KEY_GET_FREE_GIFT_BY_FIRST_LIVE";//首次直播领取免费礼物
    private static final String bindRewardsKey = "bindRewards";
    public static final String loginDataKey = "KEY_GET_LOGIN_DATA";
    private static final String socialRewardsShowKey = "social_rewards_show";
    public static final String countryCodeKey = "KEY_COUNTRY_CODE"; //国家代码
    private static final String preloadGameGuideKey = "preload_game_guide";
    public static final String popChangeModeCodeKey = "KEY_POP_CHANGE_MODE_CODE";
    /**
     * Joined to a String user id with an underscore, so user "abc" maps to IM_permission_abc.
     */
    private static final String imPermissionPerfix = "IM_permission";//IM 接口权限
    private static final String shortcutInstalledKey = "shortcut_installed";//是否已显示快捷栏
    private static final String storeCategoryConfigKey = "store_category_config";
    private static final String adInfoKey = "KEY_AD_INFO";
    private static final String storeCategoryGoodsPerfix = "store_category_goods";
    private static final String hostServerKey = "HOST_SERVER";//用于host
    private static final String playGameIdKey = "play_game_id";
    private static final String homeTipsPerformanceIdKey = "home_tips_performanceId";//首页tips  performanceId
    private static final String gameMicStatusPerfix = "game_mic_status";
    private static final String ppH5RechargeSourceKey = "pp_h5_rechare_source";
    private static final String deceivePerformanceGradeKey = "deceive_performance_grade";
    private static final String clickMoreChannelKey = "click_more_channel";
    private static final String deceiveVibrationGameKey = "deceive_vibration_game";
    private static final String enableCacheKey = "enable_cache";//缓存启用状态
    private static final String receiveStrangerPieceDialogKey = "receive_stranger_piece_dialog";
    private static final String enableJsBridgeKey = "enable_js_bridge";// js bridge启用状态
    private static final String sendStrangerPieceDialogKey = "send_stranger_piece_dialog";
    private static final String enableRemoteConfigKey = "enable_remote_config";
    private static final String doNotPromptAgainKey = "do_not_prompt_again";//不在提示
    private static final String lastCheckVersionTimeKey = "last_check_version_time";//上次检查版本时间
    private static final String checkJsUrlKey = "CHECK_JS_URL";
    private static final String mysteryStoreGuideKey = "mystery_store_guide";
    private static final String cacHeckVersionTimesKey = "check_version_times";
    private static final String forceH5RemoteKey = "force_h5_remote";//强制h5走远程控制启用状态
    private static final String crownUpLevelKey = "key_crown_up_level";
    private static final String newestVersionKey = "newest_version";//最新的更新版本信息
    private static final String cachedPaymentActionKey = "cached_payment_action";
    private static final String crownUpStepKey = "key_crown_up_step";
    private static final String newFunctionClickKey = "is_new_function_click";//新功能点击标记
    private static final String noLongerRemindKey = "no_longer_remind";
    private static final String rankLikeRemindPerfix = "key_rank_like_remind";
    private static final String notificationTipsKey = "notification_tips";
    /**
     * This prefix ends with an underscore, so room 3 gives last_alert_time_3.
     */
    private static final String lastAlertTimePerfix = "last_alert_time_";
    private static final String afAdsetKey = "key_af_adset";//af_adset
    private static final String eventPushReminderExposureKey = "event_push_reminder_exposure";//活动提醒气泡
    private static final String showLudoGuideWebActivity = "show_ludo_guide_web_activity";//显示ludo新手引导详情页面
    private static final String keyOpenRocketKey = "keyopenrocket";
    private static final String currentGamePageKey = "current_game_page";//当前的game页面
    private static final String requestServiceIpKey = "key_request_service_ip"; //请求数据的host
    private static final String paymentNotifyKey = "payment_notify";
    private static final String debugLudoGameUrlKey = "key_debug_ludo_game_url";//debug ludo服务器地址
    private static final String addFriendTipShowKey = "add_friend_tip_show";
    private static final String pushLogingOutKey = "push_loging_out";//埋点退出账号状态
    private static final String userOnMicKey = "user_on_mic";
    private static final String hasRequestNotificationPermissionKey = "has_request_notificaiton_permission"; //是否已请求通知
    private static final String recentPlayShowKey = "recent_play_show";
    /**
     * The user id is appended with no separator: user 42 gives key_im5_token42.
     */
    private static final String im5TokenKey = "key_im5_token";//用于互踢token
    private static final String settingMusicSwitchKey = "setting_music_switch";//设置内音乐开关
    private static final String currentLanKey = "current_lan";//当前的语言切换设置
    private static final String settingSoundEffectSwitchKey = "setting_sound_effect_switch";//设置内音效开关
    /**
     * This is public, like the other public keys, so code outside this class can build the same
     * per-user key. Here it is always followed by an underscore and the user id.
     */
    public static final String isRealSuspectPerfix = "AUDIT_CHECK_IS_REAL_SUSPECT";//提审包判断是否过审的标记
    private static final String gameChatSwitchKey = "game_chat_switch";//设置内游戏聊天开关
    public static final String firstRechargeHasShownPerfix = "first_recharge_has_shown";
    private static final String luddoGuideBlockDailyKey = "ludo_guide_block_daily";//当日禁止显示ludo新手引导
    public static final String giftGuidanceHasShownPerfix = "gift_guidance_has_shown";
    private static final String luddoGuideBlockPermanentKey = "ludo_guide_block_permanent";//永久禁止显示ludo新手引导
    public static final String rechargeHasShownPerfix = "recharge_has_shown";
    private static final String luddoGuideMicOnKey = "ludo_guide_mic_on";//ludo新手引导上麦成功
    /**
     * The per-user entry built from this prefix holds a yyyy-MM-dd string written by
     * markTodayDate.
     */
    public static final String todayDatePerfix = "today_date";//当前的日期
    private static final String keySearchHistory = "key_search_history";
    public static final String globalJsonConfigKey = "global_config_json";
    private static final String showLudoPlayGuideKey = "show_ludo_play_guide";
    private static final String liveMinTypeKey = "live_min_type";//直播最小化类型
    private static final String homeGamePageConfigKey = "home_game_page_config";//发现-游戏-配置
    public static final String appAutoStartKey = "app_auto_start";//是否开机自启动
    private static final String notifyIdCancelKey = "key_notifyid_cancel";//记录取消推送的通知栏id
    public static final String accompanyTipsShowKey = "accomany_tips_show";//陪伴模式当日提示显示过
    /**
     * This prefix ends with an underscore, so user 42 gives KEY_MY_LEVEL_42.
     */
    public static final String myLevelPerfix = "KEY_MY_LEVEL_";
    public static final String notificationCloseKey = "notificaiton_close";//通知渠道关闭
    /**
     * One base serves two keys per user: the id alone and the id followed by "vip", for example
     * save_invited_friends42 and save_invited_friends42vip.
     */
    private static final String save_invited_friends = "save_invited_friends";
    public static final String listenDurationJsonKey = "listen_duration_json";//收听时长
    private static final String liveRoomBgmMusicModeKey = "live_room_bgm_music_mode";
    public static final String notificationPushTypeKey = "notification_push_type";
    private static final String liveRoomBgmMusicVolumeKey = "live_room_bgm_music_volume";
    private static final String installResultKey = "install_result";//埋点安装状态
    private static final String privateChatShowOfficialKey = "private_chat_show_official";
    /**
     * This prefix ends with an underscore, so the String user id is appended directly: "abc" gives
     * daily_dorvolix_dismissed_abc.
     */
    private static final String dailyDorvoLixDismissedPerfix = "daily_dorvolix_dismissed_";
    private static final String accountAuthStateKey = "account_auth_state";
    private static final String homeLaunchedKey = "home_launched";
    private static final String socialTabVisitedKey = "social_tab_visited";
    private static final String socialMessagesReadKey = "social_messages_read";

    /**
     * Opens the main store in private mode through MmkvFactory. Most accessors below depend on
     * this one line, so changing the name or mode moves all of them to another store at once.
     */
    public static SharedPreferences getPrefs() {
        return MmkvFactory.getMmkv(AppContext.getPreferencesName(), Context.MODE_PRIVATE);
    }

    /**
     * Uses the same factory with a name and mode chosen by the caller. clearCommonDialogSp uses it
     * to reach one store per dialog type, apart from the main store.
     */
    public static SharedPreferences getNamedPrefs(String name, int mode) {
        return MmkvFactory.getMmkv(name, mode);
    }

    /**
     * This is shorthand for getPrefs().edit(). Setters use either form, and both reach the same
     * main store.
     */
    public static Editor getEditor() {
        return getPrefs().edit();
    }

    /**
     * Returns "" rather than null when nothing has been saved, so a caller parsing the JSON has to
     * treat an empty string as having no config.
     */
    public static String getGlobalConfigJson() {
        return getPrefs().getString(globalJsonConfigKey, "");
    }

    /**
     * Overwrites the whole JSON string. Nothing here merges the new value with the old one.
     */
    public static void setGlobalConfigJson(String json) {
        getPrefs().edit().putString(globalJsonConfigKey, json).apply();
    }

    /**
     * Reads 0 until setLiveMinType stores a value.
     */
    public static int getLiveMinType() {
        return getPrefs().getInt(liveMinTypeKey, 0);
    }

    public static void setLiveMinType(int type) {
        getPrefs().edit().putInt(liveMinTypeKey, type).apply();
    }

    // 以 "日期_开关" 的形式保存，只有当天写入且为 true 时才算显示过
    public static void setAccompanyTipsShow(boolean show) {
        // SimpleDateFormat without an explicit zone uses the device's default time zone, so
        // "today" turns over at local midnight. The stored text is that date, an underscore, and
        // the flag's text.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        getEditor().putString(accompanyTipsShowKey, date + "_" + show).apply();
    }

    /**
     * Splits the stored text at underscores. The date uses only hyphens, so parts[0] is the date
     * and parts[1] is the flag. The method returns true only when the date equals today's local
     * date and the flag text is exactly "true". A missing entry, yesterday's entry or a false flag
     * all give false.
     */
    public static boolean isAccompanyTipsShowToday() {
        String value = getPrefs().getString(accompanyTipsShowKey, "");
        if (StringUtils.isEmpty(value)) {
            return false;
        }
        String[] parts = value.split("_");
        // Stored text with no underscore splits into one part, and reading parts[1] would then
        // throw, so such a value counts as not shown.
        if (parts.length < 2) {
            return false;
        }
        // A new formatter is built on each call, so the comparison always uses the current date
        // rather than a cached one.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(parts[0]) && "true".equals(parts[1]);
    }

    public static void setListenDurationJson(String json) {
        getPrefs().edit().putString(listenDurationJsonKey, json).apply();
    }

    public static String getListenDurationJson() {
        return getPrefs().getString(listenDurationJsonKey, "");
    }

    public static void setAdInfo(String adInfo) {
        getPrefs().edit().putString(adInfoKey, adInfo).apply();
    }

    public static String getAdInfo() {
        return getPrefs().getString(adInfoKey, "");
    }

    /**
     * The stored time is a long. The getter's -1 default lets callers tell an entry that was never
     * recorded from a stored time of 0.
     */
    public static void setNobleHomeTipShowTime(long userId, long time) {
        getPrefs().edit().putLong(nobleHomeTipShowTimePerfix + "_" + userId, time).apply();
    }

    public static long getNobleHomeTipShowTime(long userId) {
        return getPrefs().getLong(nobleHomeTipShowTimePerfix + "_" + userId, -1L);
    }

    /**
     * When StringUtils.isEmpty reports the extra as empty, nothing is written, so any earlier
     * extra for that peer stays in place. There is no way to clear it through this method.
     */
    public static void setImPromotionReplyExtra(long peerId, String extra) {
        if (!StringUtils.isEmpty(extra)) {
            getPrefs().edit().putString(imPromotionReplyExtraPerfix + peerId, extra).apply();
        }
    }

    public static String getImPromotionReplyExtra(long peerId) {
        return getPrefs().getString(imPromotionReplyExtraPerfix + peerId, "");
    }

    /**
     * Reads -1 for a peer whose status was never stored, which sets it apart from any stored
     * status of 0 or more.
     */
    public static void setImPromotionReplyStatus(long peerId, int status) {
        getPrefs().edit().putInt(imPromotionReplyStatusPerfix + peerId, status).apply();
    }

    public static int getImPromotionReplyStatus(long peerId) {
        return getPrefs().getInt(imPromotionReplyStatusPerfix + peerId, -1);
    }

    /**
     * The level is per user and reads -1 until it is set.
     */
    public static void setMyLevel(long userId, int level) {
        getPrefs().edit().putInt(myLevelPerfix + userId, level).apply();
    }

    public static int getMyLevel(long userId) {
        return getPrefs().getInt(myLevelPerfix + userId, -1);
    }

    /**
     * Both profile-page flags and the private-chat flag below read false until set true.
     */
    public static boolean isHalfProfilePageShowOfficial() {
        return getPrefs().getBoolean(isHalfProfilePageShowOfficialKey, false);
    }

    public static void setHalfProfilePageShowOfficial(boolean isShow) {
        getPrefs().edit().putBoolean(isHalfProfilePageShowOfficialKey, isShow).apply();
    }

    public static boolean isFullProfilePageShowOfficial() {
        return getPrefs().getBoolean(isFullProfilePageShowOfficialKey, false);
    }

    public static void setFullProfilePageShowOfficial(boolean isShow) {
        getPrefs().edit().putBoolean(isFullProfilePageShowOfficialKey, isShow).apply();
    }

    public static boolean isPrivateChatShowOfficial() {
        return getPrefs().getBoolean(privateChatShowOfficialKey, false);
    }

    public static void setPrivateChatShowOfficial(boolean showOfficial) {
        getPrefs().edit().putBoolean(privateChatShowOfficialKey, showOfficial).apply();
    }

    /**
     * These social flags and bindRewards are device-wide rather than per user, so they carry over
     * from one logged-in account to the next unless they are overwritten.
     */
    public static void setIsBindFb(boolean isBindFb) {
        getEditor().putBoolean(isBindFbKey, isBindFb).apply();
    }

    public static boolean isBindFb() {
        return getPrefs().getBoolean(isBindFbKey, false);
    }

    public static void setHasReward(boolean hasReward) {
        getEditor().putBoolean(hasRewardKey, hasReward).apply();
    }

    public static boolean hasReward() {
        return getPrefs().getBoolean(hasRewardKey, false);
    }

    public static void setBindRewards(String bindRewards) {
        getEditor().putString(bindRewardsKey, bindRewards).apply();
    }

    public static String getBindRewards() {
        return getPrefs().getString(bindRewardsKey, "");
    }

    public static void setSocialRewardsShow(boolean isShow) {
        getEditor().putBoolean(socialRewardsShowKey, isShow).apply();
    }

    public static boolean isSocialRewardsShow() {
        return getPrefs().getBoolean(socialRewardsShowKey, false);
    }

    /**
     * The login data is stored as an opaque string and reads "" when absent.
     */
    public static void setLoginData(String value) {
        getPrefs().edit().putString(loginDataKey, value).apply();
    }

    public static String getLoginData() {
        return getPrefs().getString(loginDataKey, "");
    }

    /**
     * Unlike most flags here, this one reads true until setNotificationTips(false) is called.
     */
    public static boolean isNotificationTips() {
        return getPrefs().getBoolean(notificationTipsKey, true);
    }

    public static void setNotificationTips(boolean isOpen) {
        getPrefs().edit().putBoolean(notificationTipsKey, isOpen).apply();
    }

    /**
     * Reads false until setNoLongerRemind(true) is called.
     */
    public static boolean isNoLongerRemind() {
        return getPrefs().getBoolean(noLongerRemindKey, false);
    }

    public static void setNoLongerRemind(boolean isClose) {
        getEditor().putBoolean(noLongerRemindKey, isClose).apply();
    }

    /**
     * Uses the platform's Context.getSharedPreferences with the same name instead of getPrefs.
     * Keep this setter and isNewFunctionClick on the same route so that each reads what the other
     * wrote.
     */
    public static void setNewFunctionClick(boolean isClick) {
        AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).edit().putBoolean(newFunctionClickKey, isClick).apply();
    }

    public static boolean isNewFunctionClick() {
        return AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).getBoolean(newFunctionClickKey, false);
    }

    /**
     * The push type is kept as a String and reads "0", not "", when unset.
     */
    public static void setNotificationPushType(String type) {
        getEditor().putString(notificationPushTypeKey, type).apply();
    }

    public static String getNotificationPushType() {
        return getPrefs().getString(notificationPushTypeKey, "0");
    }

    /**
     * A device-wide flag that reads false until set.
     */
    public static void setShortcutInstalled(boolean installed) {
        getPrefs().edit().putBoolean(shortcutInstalledKey, installed).apply();
    }

    public static boolean isShortcutInstalled() {
        return getPrefs().getBoolean(shortcutInstalledKey, false);
    }

    /**
     * 埋点安装状态
     */
    public static void setInstallResult(boolean installResult) {
        // A device-wide flag that reads false until set.
        getPrefs().edit().putBoolean(installResultKey, installResult).apply();
    }

    public static boolean isInstallResult() {
        return getPrefs().getBoolean(installResultKey, false);
    }

    /**
     * 埋点退出账号状态
     */
    public static void setPushLogingOut(boolean isLogingOut) {
        // A device-wide flag that reads false until set.
        getEditor().putBoolean(pushLogingOutKey, isLogingOut).apply();
    }

    public static boolean isPushLogingOut() {
        return getPrefs().getBoolean(pushLogingOutKey, false);
    }

    /**
     * The time is stored as a long and reads 0L when unset, which corresponds to epoch time 0.
     */
    public static void setLastCheckVersionTime(long time) {
        getPrefs().edit().putLong(lastCheckVersionTimeKey, time).apply();
    }

    public static long getLastCheckVersionTime() {
        return getPrefs().getLong(lastCheckVersionTimeKey, 0L);
    }

    /**
     * 保存 im互踢 token
     */
    public static void setIm5Token(String token, long userId) {
        // Goes through the platform SharedPreferences like setNewFunctionClick, and getIm5Token
        // must use the same route and the same unseparated key to find the token.
        AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).edit().putString(im5TokenKey + userId, token).apply();
    }

    /**
     * 获取im互踢 token
     */
    public static String getIm5Token(long userId) {
        return AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).getString(im5TokenKey + userId, "");
    }

    public static void setHostServer(String host) {
        getEditor().putString(hostServerKey, host).apply();
    }

    /**
     * The argument is not stored. It is only the fallback returned when no host has been saved
     * yet.
     */
    public static String getHostServer(String host) {
        return getPrefs().getString(hostServerKey, host);
    }

    /**
     * 记住选择的语言
     */
    public static void setCurrentLan(String language) {
        getEditor().putString(currentLanKey, language).apply();
    }

    /**
     * As with getHostServer, the argument is the value returned when no language has been saved.
     */
    public static String getCurrentLan(String language) {
        return getPrefs().getString(currentLanKey, language);
    }

    /**
     * The rocket flag reads false until set.
     */
    public static void setKeyOpenRocket(boolean isOpen) {
        getEditor().putBoolean(keyOpenRocketKey, isOpen).apply();
    }

    public static boolean isKeyOpenRocket() {
        return getPrefs().getBoolean(keyOpenRocketKey, false);
    }

    public static void setPpH5RechargeSource(String ppH5RechargeSource) {
        // A null source is ignored and leaves the previous value, but an empty string is stored
        // and overwrites it.
        if (ppH5RechargeSource != null) {
            getEditor().putString(ppH5RechargeSourceKey, ppH5RechargeSource).apply();
        }
    }

    public static String getPpH5RechargeSource() {
        return getPrefs().getString(ppH5RechargeSourceKey, "");
    }

    public static void setHomeTipsPerformanceId(long userId, String performanceId) {
        // A null id is ignored. The user id is appended without a separator, so user 42 gives
        // home_tips_performanceId42.
        if (performanceId != null) {
            getEditor().putString(homeTipsPerformanceIdKey + userId, performanceId).apply();
        }
    }

    public static String getHomeTipsPerformanceId(long userId) {
        return getPrefs().getString(homeTipsPerformanceIdKey + userId, "");
    }

    /**
     * The adset is stored as given, including null or empty values, and reads "" when absent.
     */
    public static void setAfAdset(String adset) {
        getEditor().putString(afAdsetKey, adset).apply();
    }

    public static String getAfAdset() {
        return getPrefs().getString(afAdsetKey, "");
    }

    // 清除各类型通用弹窗缓存的标题和内容
    public static void clearCommonDialogSp() {
        // These are the nine dialog types cleared here. Stores for any type not in this array are
        // left untouched.
        final int types[] = {1, 2, 11, 12, 13, 14, 15, 16, 17};

        for (int type : types) {
            // Each type has its own store: type 11 opens the store named CommonDialogSp_type=11.
            SharedPreferences commonDialogSharedPreferences = getNamedPrefs("CommonDialogSp_type=" + type, Context.MODE_PRIVATE);
            Editor commonDialogSharedPreferencesEdit = commonDialogSharedPreferences.edit();
            commonDialogSharedPreferencesEdit.remove("title");
            commonDialogSharedPreferencesEdit.remove("jsonStr");
            // Both removals go in one apply per store, so the title and jsonStr of a type are
            // cleared together. Other keys in those stores remain.
            commonDialogSharedPreferencesEdit.apply();
        }
    }

    public static void setDebugLudoGameUrl(String url) {
        // A null or empty URL becomes "" and is still written. Passing null therefore clears any
        // earlier URL, unlike setRequestServiceIp, which ignores null.
        if (StringUtils.isNullOrEmpty(url)) {
            url = "";
        }
        // Goes through the platform SharedPreferences, and getDebugLudoGameUrl reads through the
        // same route.
        AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).edit().putString(debugLudoGameUrlKey, url).apply();
    }

    public static String getDebugLudoGameUrl() {
        return AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).getString(debugLudoGameUrlKey, "");
    }

    public static void setRequestServiceIp(String requestServiceIp) {
        // A null ip returns early and keeps the stored ip. An empty string is written and replaces
        // it.
        if (requestServiceIp == null) {
            return;
        }
        AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).edit().putString(requestServiceIpKey, requestServiceIp).apply();
    }

    /**
     * Reads through the platform SharedPreferences, matching the setter, and returns "" when
     * unset.
     */
    public static String getRequestServiceIp() {
        return AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).getString(requestServiceIpKey, "");
    }

    /**
     * The on-mic flag reads false until set.
     */
    public static void setUserOnMic(boolean mic) {
        getPrefs().edit().putBoolean(userOnMicKey, mic).apply();
    }

    public static boolean isUserOnMic() {
        return getPrefs().getBoolean(userOnMicKey, false);
    }

    /**
     * The setter and getKeyCrownLevelConfig have different names but share crownLevelConfigKey.
     */
    public static void setCrownLevelConfig(String value) {
        getEditor().putString(crownLevelConfigKey, value).apply();
    }

    public static String getKeyCrownLevelConfig() {
        return getPrefs().getString(crownLevelConfigKey, "");
    }

    /**
     * 保存首页动态文本的数据
     */
    public static void setDynamicText(String jsonStr) {
        // Reads and writes the same device-wide key as getDynamicText, defaulting to "".
        getEditor().putString(dynamicTextKey, jsonStr).apply();
    }

    public static String getDynamicText() {
        return getPrefs().getString(dynamicTextKey, "");
    }

    /**
     * Reads and writes the same device-wide key as getDynamicTextPerformanceId, defaulting to "".
     */
    public static void setDynamicTextPerformanceId(String performanceId) {
        getEditor().putString(dynamicTextPerformanceIdKey, performanceId).apply();
    }

    public static String getDynamicTextPerformanceId() {
        return getPrefs().getString(dynamicTextPerformanceIdKey, "");
    }

    /**
     * Takes the user id as a String, unlike most per-user accessors, which take a long. The getter
     * must receive the same text form.
     */
    public static void setImPermission(String userId, String permissionJson) {
        getEditor().putString(imPermissionPerfix + "_" + userId, permissionJson).apply();
    }

    public static String getImPermission(String userId) {
        return getPrefs().getString(imPermissionPerfix + "_" + userId, "");
    }

    /**
     * Reads 0L for a peer with no recorded time.
     */
    public static long getSendGiftToSomeoneToday(long peerId) {
        return getPrefs().getLong(sendGiftToSomeoneTodayPerfix + peerId, 0L);
    }

    public static void setSendGiftToSomeoneToday(long peerId, long time) {
        getPrefs().edit().putLong(sendGiftToSomeoneTodayPerfix + peerId, time).apply();
    }

    /**
     * Reads -1 when nothing is stored for this user and peer pair. The setter must pass the two
     * ids in the same order, because swapping them addresses a different key.
     */
    public static long getViewSomeoneChatPageForPeiwan(long userid, long peerId) {
        return getPrefs().getLong(viewSomeoneChatPageForPeiwanPerfix + userid + "_" + peerId, -1);
    }

    public static void setViewSomeoneChatPageForPeiwan(long userid, long peerId, long time) {
        getPrefs().edit().putLong(viewSomeoneChatPageForPeiwanPerfix + userid + "_" + peerId, time).apply();
    }

    /**
     * The type is kept as a String and reads "" when unset.
     */
    public static void setPongUserType(String type) {
        getEditor().putString(pongUserTypeKey, type).apply();
    }

    public static String getPongUserType() {
        return getPrefs().getString(pongUserTypeKey, "");
    }

    /**
     * Writes only true, and nothing in this class sets the flag back to false.
     */
    public static void setPongVisitorLogin() {
        getEditor().putBoolean(pongVisitorLoginKey, true).apply();
    }

    public static boolean isPongVisitorLogin() {
        return getPrefs().getBoolean(pongVisitorLoginKey, false);
    }

    /**
     * Both of these long values read -1L until first stored.
     */
    public static void setAppflyerLoginNextDay(long nextDay) {
        getPrefs().edit().putLong(appflyerLoginNextDayKey, nextDay).apply();
    }

    public static long getAppflyerLoginNextDay() {
        return getPrefs().getLong(appflyerLoginNextDayKey, -1L);
    }

    /**
     * Reads -1L until a stay time is stored.
     */
    public static void setAppflyerLiveRoomStayTime(long stayTime) {
        getPrefs().edit().putLong(appflyerLiveRoomStayTimeKey, stayTime).apply();
    }

    public static long getAppflyerLiveRoomStayTime() {
        return getPrefs().getLong(appflyerLiveRoomStayTimeKey, -1L);
    }

    /**
     * The key joins a String user id with an underscore. The level reads -1 when unset, while the
     * step below reads 0.
     */
    public static void setKeyCrownUpLevel(String userId, int level) {
        getEditor().putInt(crownUpLevelKey + "_" + userId, level).apply();
    }

    public static int getKeyCrownUpLevel(String userId) {
        return getPrefs().getInt(crownUpLevelKey + "_" + userId, -1);
    }

    /**
     * Reads 0 for a user with no stored step.
     */
    public static void setKeyCrownUpStep(String userId, int step) {
        getEditor().putInt(crownUpStepKey + "_" + userId, step).apply();
    }

    public static int getKeyCrownUpStep(String userId) {
        return getPrefs().getInt(crownUpStepKey + "_" + userId, 0);
    }

    /**
     * The time is a boxed Long that is unboxed for putLong, so passing null throws a
     * NullPointerException. The getter returns 0L when unset.
     */
    public static void setRankLikeRemind(String id, Long time) {
        getEditor().putLong(rankLikeRemindPerfix + "_" + id, time).apply();
    }

    public static long getRankLikeRemind(String id) {
        return getPrefs().getLong(rankLikeRemindPerfix + "_" + id, 0L);
    }

    /**
     * Writes only true, and the getter reads false until then.
     */
    public static void markEventPushReminderExposure() {
        getPrefs().edit().putBoolean(eventPushReminderExposureKey, true).apply();
    }

    public static boolean isEventPushReminderExposure() {
        return getPrefs().getBoolean(eventPushReminderExposureKey, false);
    }

    /**
     * The user id is appended with no separator: "abc" gives show_ludo_guide_web_activityabc.
     */
    public static void setShowLudoGuideWebActivity(String userId, boolean show) {
        getEditor().putBoolean(showLudoGuideWebActivity + userId, show).apply();
    }

    public static boolean isShowLudoGuideWebActivity(String userId) {
        return getPrefs().getBoolean(showLudoGuideWebActivity + userId, false);
    }

    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws a
     * NullPointerException. The key inserts an underscore before the user id.
     */
    public static void setMysteryStoreGuide(String userId, Boolean show) { getEditor().putBoolean(mysteryStoreGuideKey + "_" + userId, show).apply(); }
    public static boolean isMysteryStoreGuide(String userId) {
        return getPrefs().getBoolean(mysteryStoreGuideKey + "_" + userId, false);
    }

    /**
     * The tip flag reads false until set.
     */
    public static void setAddFriendTipShow(boolean show) {
        getEditor().putBoolean(addFriendTipShowKey, show).apply();
    }

    public static boolean isAddFriendTipShow() {
        return getPrefs().getBoolean(addFriendTipShowKey, false);
    }

    /**
     * Holds a page index that reads 0 until set.
     */
    public static void setCurrentGamePage(int position) {
        getEditor().putInt(currentGamePageKey, position).apply();
    }

    public static int getCurrentGamePage() {
        return getPrefs().getInt(currentGamePageKey, 0);
    }

    /**
     * Keyed per room. A room with no stored alert time reads 0.
     */
    public static void setLastAlertTime(long roomId, long time) {
        getEditor().putLong(lastAlertTimePerfix + roomId, time).apply();
    }

    public static long getLastAlertTime(long roomId) {
        return getPrefs().getLong(lastAlertTimePerfix + roomId, 0);
    }

    /**
     * Stores a script id per room under a key with an underscore, for example
     * live_room_follow_tip_12. The join tip below follows the same pattern with its own prefix.
     */
    public static void setLiveRoomFollowTip(String roomId, String scriptId) {
        getEditor().putString(liveRoomFollowTipPerfix + "_" + roomId, scriptId).apply();
    }

    public static String getLiveRoomFollowTip(String roomId) {
        return getPrefs().getString(liveRoomFollowTipPerfix + "_" + roomId, "");
    }

    /**
     * Reads "" for a room with no stored join tip.
     */
    public static void setLiveRoomJoinTip(String roomId, String scriptId) {
        getEditor().putString(liveRoomJoinTipPerfix + "_" + roomId, scriptId).apply();
    }

    public static String getLiveRoomJoinTip(String roomId) {
        return getPrefs().getString(liveRoomJoinTipPerfix + "_" + roomId, "");
    }

    public static void setPaymentNotify(String payment) {
        // A null or empty value is skipped, so once a payment notice is stored this setter cannot
        // clear it.
        if (!StringUtils.isNullOrEmpty(payment)) {
            getEditor().putString(paymentNotifyKey, payment).apply();
        }
    }

    public static String getPaymentNotify() {
        return getPrefs().getString(paymentNotifyKey, "");
    }

    public static void setCachedPaymentAction(String action) {
        // This setter skips null or empty values in the same way and therefore cannot clear a
        // stored action.
        if (!StringUtils.isNullOrEmpty(action)) {
            getEditor().putString(cachedPaymentActionKey, action).apply();
        }
    }

    public static String getCachedPaymentAction() {
        return getPrefs().getString(cachedPaymentActionKey, "");
    }

    /**
     * Remote config, the JS bridge and the cache all read true until explicitly disabled. The
     * force-H5-remote flag between them reads false.
     */
    public static void setEnableRemoteConfig(boolean enable) {
        getEditor().putBoolean(enableRemoteConfigKey, enable).apply();
    }

    public static boolean isEnableRemoteConfig() {
        return getPrefs().getBoolean(enableRemoteConfigKey, true);
    }

    /**
     * Reads false until set true.
     */
    public static void setForceH5Remote(boolean enable) {
        getEditor().putBoolean(forceH5RemoteKey, enable).apply();
    }

    public static boolean isForceH5Remote() {
        return getPrefs().getBoolean(forceH5RemoteKey, false);
    }

    /**
     * Reads true until set false.
     */
    public static void setEnableJsBridge(boolean enable) {
        getEditor().putBoolean(enableJsBridgeKey, enable).apply();
    }

    public static boolean isEnableJsBridge() {
        return getPrefs().getBoolean(enableJsBridgeKey, true);
    }

    /**
     * Reads true until set false.
     */
    public static void setEnableCache(boolean enable) {
        getEditor().putBoolean(enableCacheKey, enable).apply();
    }

    public static boolean isEnableCache() {
        return getPrefs().getBoolean(enableCacheKey, true);
    }

    /**
     * This counter reads 0 when unset, and the setter stores whatever value it is given without
     * incrementing anything.
     */
    public static void setCheckVersionTimes(int value) {
        getPrefs().edit().putInt(cacHeckVersionTimesKey, value).apply();
    }

    public static int getCheckVersionTimes() {
        return getPrefs().getInt(cacHeckVersionTimesKey, 0);
    }

    /**
     * The version text reads "" when nothing has been stored.
     */
    public static void setNewestVersion(String value) {
        getPrefs().edit().putString(newestVersionKey, value).apply();
    }

    public static String getNewestVersion() {
        return getPrefs().getString(newestVersionKey, "");
    }

    /**
     * The channel click flag reads false until set.
     */
    public static void setClickMoreChannel(boolean clickMoreChannel) {
        getEditor().putBoolean(clickMoreChannelKey, clickMoreChannel).apply();
    }

    public static boolean isClickMoreChannel() {
        return getPrefs().getBoolean(clickMoreChannelKey, false);
    }

    /**
     * Reads false until set.
     */
    public static void setCheckJsUrl(boolean show) {
        getEditor().putBoolean(checkJsUrlKey, show).apply();
    }

    public static boolean isCheckJsUrl() {
        return getPrefs().getBoolean(checkJsUrlKey, false);
    }

    /**
     * The user id is appended with no separator, so user 42 gives save_invited_friends42.
     */
    public static void setSaveInvitedFriends(long userId, String value) {
        getEditor().putString(save_invited_friends + userId, value).apply();
    }

    public static String getSaveInvitedFriends(long userId) {
        return getPrefs().getString(save_invited_friends + userId, "");
    }

    /**
     * Adds "vip" after the id, for example save_invited_friends42vip. A long id cannot end in
     * letters, so this key never coincides with the plain list key.
     */
    public static void setSaveInvitedFriendsVip(long userId, String value) {
        getEditor().putString(save_invited_friends + userId + "vip", value).apply();
    }

    public static String getSaveInvitedFriendsVip(long userId) {
        return getPrefs().getString(save_invited_friends + userId + "vip", "");
    }

    /**
     * Reads -1 until a channel has been stored.
     */
    public static void setLoginRecentChannel(int channel) {
        getEditor().putInt(loginRecentChannel, channel).apply();
    }

    public static int getLoginRecentChannel() {
        return getPrefs().getInt(loginRecentChannel, -1);
    }

    /**
     * Reads false until set.
     */
    public static void setNotificationClose(boolean isClose) {
        getEditor().putBoolean(notificationCloseKey, isClose).apply();
    }

    public static boolean isNotificationClose() {
        return getPrefs().getBoolean(notificationCloseKey, false);
    }

    /**
     * History is kept per peer id with no separator, for example key_search_history9.
     */
    public static void setKeySearchHistory(long peerId, String searchHistory) {
        getEditor().putString(keySearchHistory + peerId, searchHistory).apply();
    }

    public static String getKeySearchHistory(long peerId) {
        return getPrefs().getString(keySearchHistory + peerId, "");
    }

    /**
     * Reads 4 when nothing has been stored.
     */
    public static void setDeceivePerformanceGrade(int grade) {
        getEditor().putInt(deceivePerformanceGradeKey, grade).apply();
    }

    public static int getDeceivePerformanceGrade() {
        return getPrefs().getInt(deceivePerformanceGradeKey, 4);
    }

    /**
     * Reads true until set false.
     */
    public static void setDeceiveVibrationGame(boolean vibrationGame) {
        getEditor().putBoolean(deceiveVibrationGameKey, vibrationGame).apply();
    }

    public static boolean isDeceiveVibrationGame() {
        return getPrefs().getBoolean(deceiveVibrationGameKey, true);
    }

    /**
     * The boxed return always holds a value and reads true by default. disablePreloadGameGuide is
     * the only writer in this class and writes false, so after that call it stays false.
     */
    public static Boolean getPreloadGameGuide() {
        return getPrefs().getBoolean(preloadGameGuideKey, true);
    }

    public static void disablePreloadGameGuide() {
        getEditor().putBoolean(preloadGameGuideKey, false).apply();
    }

    /**
     * The user id is appended with no separator, so user 42 gives app_auto_start42.
     */
    public static void setAppAutoStart(long userId, boolean auto) {
        getEditor().putBoolean(appAutoStartKey + userId, auto).apply();
    }

    public static boolean isAppAutoStart(long userId) {
        return getPrefs().getBoolean(appAutoStartKey + userId, false);
    }

    /**
     * The key inserts an underscore, for example KEY_GET_FREE_GIFT_BY_FIRST_LIVE_42. The country
     * code below is keyed the same way.
     */
    public static void setFreeGiftByFirstLive(long userId, String liveInfo) {
        getPrefs().edit().putString(freeGiftByFirstLiveKey + "_" + userId, liveInfo).apply();
    }

    public static String getFreeGiftByFirstLive(long userId) {
        return getPrefs().getString(freeGiftByFirstLiveKey + "_" + userId, "");
    }

    /**
     * Reads "" for a user with no stored code.
     */
    public static void setCountryCode(long userId, String code) {
        getPrefs().edit().putString(countryCodeKey + "_" + userId, code).apply();
    }

    public static String getCountryCode(long userId) {
        return getPrefs().getString(countryCodeKey + "_" + userId, "");
    }

    /**
     * The show time is kept as a String and reads "0" when unset.
     */
    public static void setFriendInviteDialogShowTime(String siting) {
        getPrefs().edit().putString(friendInviteDialogShowTimeKey, siting).apply();
    }

    public static String getFriendInviteDialogShowTime() {
        return getPrefs().getString(friendInviteDialogShowTimeKey, "0");
    }

    /**
     * The Boolean argument is unboxed for putBoolean, so null throws. The boxed getter never
     * returns null and reads false by default.
     */
    public static void setSendStrangerPieceDialog(Boolean count) {
        getEditor().putBoolean(sendStrangerPieceDialogKey, count).apply();
    }

    public static Boolean getSendStrangerPieceDialog() {
        return getPrefs().getBoolean(sendStrangerPieceDialogKey, false);
    }

    /**
     * The same unboxing applies here, and the getter reads false when unset.
     */
    public static void setReceiveStrangerPieceDialog(Boolean count) {
        getEditor().putBoolean(receiveStrangerPieceDialogKey, count).apply();
    }

    public static Boolean getReceiveStrangerPieceDialog() {
        return getPrefs().getBoolean(receiveStrangerPieceDialogKey, false);
    }

    /**
     * A null argument throws on unboxing, and the getter reads false until set.
     */
    public static void setDoNotPromptAgain(Boolean isNo) {
        getEditor().putBoolean(doNotPromptAgainKey, isNo).apply();
    }

    public static boolean isDoNotPromptAgain() {
        return getPrefs().getBoolean(doNotPromptAgainKey, false);
    }

    /**
     * The config is stored as a device-wide string and reads "" when absent.
     */
    public static void setHomeGamePageConfig(String config) {
        getEditor().putString(homeGamePageConfigKey, config).apply();
    }

    public static String getHomeGamePageConfig() {
        return getPrefs().getString(homeGamePageConfigKey, "");
    }

    /**
     * The boxed Long is unboxed for putLong, so null throws. The getter boxes a stored long and
     * returns 0L when unset, never null.
     */
    public static void setLastDateShowMicTips(String id, Long date) {
        getEditor().putLong(lastDateShowMicTipsKey + "_" + id, date).apply();
    }

    public static Long getLastDateShowMicTips(String id) {
        return getPrefs().getLong(lastDateShowMicTipsKey + "_" + id, 0L);
    }

    /**
     * Reads "" when no category config has been stored.
     */
    public static void setStoreCategoryConfig(String config) {
        getEditor().putString(storeCategoryConfigKey, config).apply();
    }

    public static String getStoreCategoryConfig() {
        return getPrefs().getString(storeCategoryConfigKey, "");
    }

    /**
     * The key is built from three parts, so category "a" with sub "b" gives
     * store_category_goods_a_b. The getter must pass the same two keys.
     */
    public static void setStoreCategoryGoods(String goodsJson, String categoryKey, String subKey) {
        getEditor().putString(storeCategoryGoodsPerfix + "_" + categoryKey + "_" + subKey, goodsJson).apply();
    }

    public static String getStoreCategoryGoods(String categoryKey, String subKey) {
        return getPrefs().getString(storeCategoryGoodsPerfix + "_" + categoryKey + "_" + subKey, "");
    }

    // 记录当日屏蔽ludo新手引导的时间
    public static void blockLudoGuideToday() {
        // Stores the current time in milliseconds, not a date. Deciding whether that time falls
        // within today is left to whoever reads getLudoGuideBlockDaily.
        getEditor().putLong(luddoGuideBlockDailyKey, System.currentTimeMillis()).apply();
    }

    /**
     * Returns 0L when the guide was never blocked.
     */
    public static long getLudoGuideBlockDaily() {
        return getPrefs().getLong(luddoGuideBlockDailyKey, 0L);
    }

    /**
     * A device-wide flag that reads false until set.
     */
    public static void setLudoGuideBlockPermanent(boolean block) {
        getEditor().putBoolean(luddoGuideBlockPermanentKey, block).apply();
    }

    public static boolean isLudoGuideBlockPermanent() {
        return getPrefs().getBoolean(luddoGuideBlockPermanentKey, false);
    }

    /**
     * Writes only true, and nothing in this class clears the flag.
     */
    public static void markLudoGuideMicOn() {
        getEditor().putBoolean(luddoGuideMicOnKey, true).apply();
    }

    public static boolean isLudoGuideMicOn() {
        return getPrefs().getBoolean(luddoGuideMicOnKey, false);
    }

    /**
     * Both this method and disableLudoPlayGuide write the same key. isShowLudoPlayGuide reads
     * false until enableLudoPlayGuide runs.
     */
    public static void enableLudoPlayGuide() {
        getEditor().putBoolean(showLudoPlayGuideKey, true).apply();
    }

    public static void disableLudoPlayGuide() {
        getEditor().putBoolean(showLudoPlayGuideKey, false).apply();
    }

    public static boolean isShowLudoPlayGuide() {
        return getPrefs().getBoolean(showLudoPlayGuideKey, false);
    }

    /**
     * The user id is appended with no separator, and only true is ever written. The
     * pop-change-mode marker below works the same way.
     */
    public static void markMakeFriendFirstHostHelpTip(long userId) {
        getPrefs().edit().putBoolean(makeFriendFirstHostHelpTipKey + userId, true).apply();
    }

    public static boolean isMakeFriendFirstHostHelpTip(long userId) {
        return getPrefs().getBoolean(makeFriendFirstHostHelpTipKey + userId, false);
    }

    /**
     * Writes only true under the public key followed directly by the user id.
     */
    public static void markPopChangeModeCode(long userId) {
        getPrefs().edit().putBoolean(popChangeModeCodeKey + userId, true).apply();
    }

    public static boolean isPopChangeModeCode(long userId) {
        return getPrefs().getBoolean(popChangeModeCodeKey + userId, false);
    }

    /**
     * The stored value comes first in the argument list and the notification id second. The key is
     * suffixed with the notification id, and it reads -1 when unset.
     */
    public static void setNotifyIdCancel(int value, int notifyId) {
        getEditor().putInt(notifyIdCancelKey + notifyId, value).apply();
    }

    public static int getNotifyIdCancel(int notifyId) {
        return getPrefs().getInt(notifyIdCancelKey + notifyId, -1);
    }

    /**
     * The BGM mode reads 0 and the volume reads 50 until they are stored.
     */
    public static void setLiveRoomBgmMusicMode(int mode) {
        getEditor().putInt(liveRoomBgmMusicModeKey, mode).apply();
    }

    public static int getLiveRoomBgmMusicMode() {
        return getPrefs().getInt(liveRoomBgmMusicModeKey, 0);
    }

    /**
     * Stores the volume as given, and the value read back when unset is 50.
     */
    public static void setLiveRoomBgmMusicVolume(int volume) {
        getEditor().putInt(liveRoomBgmMusicVolumeKey, volume).apply();
    }

    public static int getLiveRoomBgmMusicVolume() {
        return getPrefs().getInt(liveRoomBgmMusicVolumeKey, 50);
    }

    /**
     * Keyed per user with no separator, and it reads false until set.
     */
    public static void setHasRequestNotificationPermission(long userId, boolean requested) {
        getEditor().putBoolean(hasRequestNotificationPermissionKey + userId, requested).apply();
    }

    public static boolean hasRequestNotificationPermission(long userId) {
        return getPrefs().getBoolean(hasRequestNotificationPermissionKey + userId, false);
    }

    /**
     * Game chat, the music switch and the sound-effect switch all read true until turned off.
     */
    public static void setGameChatSwitch(boolean open) {
        getEditor().putBoolean(gameChatSwitchKey, open).apply();
    }

    public static boolean isGameChatSwitch() {
        return getPrefs().getBoolean(gameChatSwitchKey, true);
    }

    /**
     * Reads true until set false.
     */
    public static void setSettingMusicSwitch(boolean open) {
        getEditor().putBoolean(settingMusicSwitchKey, open).apply();
    }

    public static boolean isSettingMusicSwitch() {
        return getPrefs().getBoolean(settingMusicSwitchKey, true);
    }

    /**
     * Reads true until set false.
     */
    public static void setSettingSoundEffectSwitch(boolean open) {
        getEditor().putBoolean(settingSoundEffectSwitchKey, open).apply();
    }

    public static boolean isSettingSoundEffectSwitch() {
        return getPrefs().getBoolean(settingSoundEffectSwitchKey, true);
    }

    /**
     * The game id reads "" when none has been stored.
     */
    public static void setPlayGameId(String gameId) {
        getEditor().putString(playGameIdKey, gameId).apply();
    }

    public static String getPlayGameId() {
        return getPrefs().getString(playGameIdKey, "");
    }

    /**
     * Reads false until set.
     */
    public static void setRecentPlayShow(boolean show) {
        getEditor().putBoolean(recentPlayShowKey, show).apply();
    }

    public static boolean isRecentPlayShow() {
        return getPrefs().getBoolean(recentPlayShowKey, false);
    }

    /**
     * These three shown-flags are per user with an underscore, for example
     * first_recharge_has_shown_42, and each reads false until set.
     */
    public static void setFirstRechargeHasShown(long userId, boolean shown) {
        getPrefs().edit().putBoolean(firstRechargeHasShownPerfix + "_" + userId, shown).apply();
    }

    public static boolean isFirstRechargeHasShown(long userId) {
        return getPrefs().getBoolean(firstRechargeHasShownPerfix + "_" + userId, false);
    }

    /**
     * Reads false for a user until set true.
     */
    public static void setGiftGuidanceHasShown(long userId, boolean shown) {
        getPrefs().edit().putBoolean(giftGuidanceHasShownPerfix + "_" + userId, shown).apply();
    }

    public static boolean isGiftGuidanceHasShown(long userId) {
        return getPrefs().getBoolean(giftGuidanceHasShownPerfix + "_" + userId, false);
    }

    /**
     * Reads false for a user until set true.
     */
    public static void setRechargeHasShown(long userId, boolean shown) {
        getPrefs().edit().putBoolean(rechargeHasShownPerfix + "_" + userId, shown).apply();
    }

    public static boolean isRechargeHasShown(long userId) {
        return getPrefs().getBoolean(rechargeHasShownPerfix + "_" + userId, false);
    }

    public static void markTodayDate(long userId) {
        // Stores today's local date as yyyy-MM-dd for this user, replacing any earlier date.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        getPrefs().edit().putString(todayDatePerfix + "_" + userId, date).apply();
    }

    /**
     * Returns true only when the stored date equals today's local date. Yesterday's date or no
     * entry gives false, so the mark lapses at midnight without an explicit reset.
     */
    public static boolean isTodayDateSaved(long userId) {
        String date = getPrefs().getString(todayDatePerfix + "_" + userId, "");
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(date);
    }

    public static void setRealSuspect(long userId, boolean suspect) {
        // Keyed with an underscore, for example AUDIT_CHECK_IS_REAL_SUSPECT_42, and it reads false
        // until set.
        getPrefs().edit().putBoolean(isRealSuspectPerfix + "_" + userId, suspect).apply();
    }

    public static boolean isRealSuspect(long userId) {
        return getPrefs().getBoolean(isRealSuspectPerfix + "_" + userId, false);
    }

    /**
     * Takes the key exactly as given, with no prefix, so any key in the main store can be written
     * or read. An absent key reads "".
     */
    public static void setStringValue(String key, String value) {
        getEditor().putString(key, value).apply();
    }

    public static String getStringValue(String key) {
        return getPrefs().getString(key, "");
    }

    /**
     * The caller's key is joined with an underscore, so "home" gives guide_data_cache_home. The AB
     * data below uses the same layout.
     */
    public static void setGuideDataCache(String key, String json) {
        getEditor().putString(guideDataCachePerfix + "_" + key, json).apply();
    }

    public static String getGuideDataCache(String key) {
        return getPrefs().getString(guideDataCachePerfix + "_" + key, "");
    }

    /**
     * Reads "" for a key with no stored data.
     */
    public static void setUserGuideAbData(String key, String data) {
        getEditor().putString(userGuideAbDataPerfix + "_" + key, data).apply();
    }

    public static String getUserGuideAbData(String key) {
        return getPrefs().getString(userGuideAbDataPerfix + "_" + key, "");
    }

    /**
     * Writes only true, and the boxed getter reads false until this is called.
     */
    public static void markPermissionAutoRequestRecord() {
        getEditor().putBoolean(permissionAutoRequestRecordKey, true).apply();
    }

    public static Boolean getPermissionAutoRequestRecord() {
        return getPrefs().getBoolean(permissionAutoRequestRecordKey, false);
    }

    /**
     * The Boolean is unboxed for putBoolean, so null throws. The status reads true, meaning open,
     * for any key never stored.
     */
    public static void setGameMicStatus(String key, Boolean open) {
        getEditor().putBoolean(gameMicStatusPerfix + "_" + key, open).apply();
    }

    public static boolean getGameMicStatus(String key) {
        return getPrefs().getBoolean(gameMicStatusPerfix + "_" + key, true);
    }

    /**
     * Per user: whether the daily task guide was dismissed for good. Unset reads false.
     */
    public static void setDailyDorvoLixDismissed(String userId, boolean dismissed) {
        // Because the prefix already ends with an underscore, the user id follows it directly.
        getEditor().putBoolean(dailyDorvoLixDismissedPerfix + userId, dismissed).apply();
    }

    public static boolean isDailyDorvoLixDismissed(String userId) {
        return getPrefs().getBoolean(dailyDorvoLixDismissedPerfix + userId, false);
    }

    /**
     * A single device-wide int rather than a per-user value, so a later call overwrites the state
     * for every account.
     */
    public static void setAccountAuthState(int state) {
        getEditor().putInt(accountAuthStateKey, state).apply();
    }

    /**
     * Records that the home screen has been set up once.
     */
    public static void markHomeLaunched() {
        // Writes only true, and nothing in this class clears the flag.
        getEditor().putBoolean(homeLaunchedKey, true).apply();
    }

    /**
     * Nothing writes these two yet, so they read false: the social tab counts as not visited and
     * its messages as unread.
     */
    public static boolean isSocialTabVisited() {
        return getPrefs().getBoolean(socialTabVisitedKey, false);
    }

    public static boolean hasReadSocialMessages() {
        return getPrefs().getBoolean(socialMessagesReadKey, false);
    }
}
