/*
 * Action is a serializable bean that describes where a tap or push should navigate, with the
 * target chosen by an integer type code and details carried in public fields. parseJson builds one
 * from a JSONObject, reading each key only when present. It also derives mNavSource from the
 * caller's source title through getNavSourceByTitle. For two type codes it records the notify id
 * in SettingsStore as a side effect. toJson writes a subset of the fields back under the same key
 * names, so passing its output to parseJson restores only that subset.
 */
package com.dorvinia.cylavik.common.base.models.bean.action;

import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.settings.SettingsStore;

/**
 * All fields are public and mutable and are set directly by parseJson or by callers. A field whose
 * key is absent from the parsed JSON keeps the default declared here.
 */
public class Action implements Serializable {
    public static final String BUSINESS_LIVE = "live";

    public static final int FRAGMENT_RECEIVED = 113;

    /**
     * 顶层非任何一个 Tab
     */
    public static int NAV_SOURCE_OTHER = 100;
    /**
     * 电台列表
     */
    public static int NAV_SOURCE_LIST = 1;
    /**
     * 电台分类
     */
    public static int NAV_SOURCE_CLASSIFY = 3;
    /**
     * 首页
     */
    public static int NAV_SOURCE_NEW_FINDER = 10;

    /**
     * 无 -1
     */
    public static final int TYPE_NAV_BAR_ACTIVITY = -1;
    /**
     * 拼接h5
     */
    public static final int TYPE_PAGE = 2;

    /**
     * 电台 id第一个为当前电台
     */
    public static final int TYPE_RADIO = 3;

    /**
     * 节目
     */
    public static final int TYPE_PROGRAM = 14;

    public static final int TYPE_IMPROVE_ARPU = 89;

    /**
     * 直播间
     */
    public static final int TYPE_LIVE = 16;

    /**
     * 本地h5
     */
    public static final int TYPE_URL_EXTERNAL = 6;
    /**
     * h5
     */
    public static final int TYPE_URL_INTERNAL = 7;
    /**
     * 搜索
     */
    public static final int TYPE_SEARCH = 8;

    /**
     * 直播房间类型等价于 TYPE_LIVE，需要区分一下直播房间和直播红包详情页面的埋点请求接口
     */
    public static final int TYPE_LIVE_RED_PACKET = 20;
    /**
     * 跳转direction指定位置
     */
    public static final int TYPE_LBS_PAGE = 22;

    /**
     * 排行榜-url
     */
    public static final int TYPE_URL_RANK_LIST = 80;

    /**
     * 染色页WEEX
     */
    public static final int TYPE_WEEX = 53;

    /**
     * 关闭当前activity
     */
    public static final int TYPE_FINISH_ACTIVITY = 35;

    /**
     * 陪伴页
     */
    public static final int TYPE_ACCOMPANY_TAB = 82;

    /**
     * 陪伴广告
     */
    public static final int TYPE_DIALOG_WEB = 84;

    /**
     * 陪伴我的页
     */
    public static final int TYPE_PERSONAL_PAGE = 83;

    public static final int TYPE_GO_TO_OPEN_MOBILE_LIVE = 85;

    /**
     * 听友圈游戏聊天
     */
    public static final int TYPE_GAME_CHAT = 86;

    /**
     * 跳转进入直播页并弹出送礼物弹窗
     */
    public static final int TYPE_AUTO_POP_UP_GIFT_PANEL = 87;

    /**
     * 厂牌达人
     */
    public static final int TYPE_CNANE_USER_INFO = 88;

    /**
     * 视频游戏列表聊天
     */
    public static final int TYPE_GAME_CHAT_FOR_PLAY_ORDER = 90;

    public static final int TYPE_VOICE_ORDER_MATCH = 92;

    /**
     * 跳转比赛
     */
    public static final int TYPE_GO_TO_GAME_MATCH = 101;

    /**
     * 跳转flutter 页面
     */
    public static final int TYPE_GO_TO_FLUTTER_PAGE = 102;

    /**
     * 跳转世界杯
     */
    @Deprecated
    public static final int TYPE_GO_TO_GAME_WORLD_CUP = 103;

    /**
     * 打开直播间
     */
    public static final int TYPE_GO_TO_LIVE_ROOM = 104;

    /**
     * 跳转2v2 组队
     */
    public static final int TYPE_GO_TO_2V2_TEAM_UP = 105;

    /**
     * 跳转第三方服务
     */
    public static final int TYPE_GO_TO_THIRD_SERVICE = 106;

    /**
     * 跳转主会场页面
     */
    public static final int TYPE_MAIN_VENUE_ACTIVITY = 45;

    /**
     * 首页
     */
    public static final int TYPE_HOME = 47;

    /**
     * 主页面底部 Tab 分页跳转
     */
    public static final int TYPE_GO_TO_HOME_EVENT_TAB = 98;

    /**
     * 跳转首页推荐 tab
     */
    public static final int TYPE_GO_TO_HOME_TAB = 100;

    /**
     * 绑定手机
     */
    public static final int TYPE_BIND_PLATFORM = 48;

    /**
     * 帖子详情
     */
    public static final int TYPE_THEME_POST_DETAIL_ACTIVITY = 46;
    /**
     * 帖子详情
     */
    public static final int TYPE_POST_DETAIL_ACTIVITY = 44;

    /**
     * 我的活动
     */
    public static final int TYPE_MY_ACTIVITY = 49;

    /**
     * 通过 intent-schema 路由出来的页面
     */
    public static final int TYPE_INTENT_ROUTER = 97;

    /**
     * 评论输入框
     */
    public static final int TYPE_GENERAL_COMMENT_ACTIVITY = 51;

    /**
     * 通知消息列表
     */
    public static final int TYPE_NOTIFY_MSG_ACTIVITY = 52;

    /**
     * 排行榜 tab 内部申请单列表页面
     */
    public static final int TYPE_VOICE_STAR_RANK_ACTIVITY = 54;

    /**
     * 直接跳转 weex FreescreenActivity
     */
    public static final int TYPE_WEEX_ACTIVE_PAGE = 55;

    /**
     * 声优详情
     */
    public static final int TYPE_JOCKEY_INFO_ACTIVITY = 56;

    /**
     * 歌单详情
     */
    public static final int TYPE_PLAY_COLLECTION_ACTIVITY = 57;

    /**
     * 声优列表 (搜索)
     */
    public static final int TYPE_JOCKEY_LIST_ACTIVITY = 58;

    /**
     * 明星列表
     */
    public static final int TYPE_STAR_LIST_ACTIVITY = 60;

    /**
     * 百宝箱
     */
    public static final int TYPE_VOICE_MODULE_ACTIVITY = 61;

    /**
     * 消息页面
     */
    public static final int TYPE_MESS_ACTIVITY = 62;

    /**
     * 电台 tab
     */
    public static final int TYPE_FM_CLASSIC_PLAYER_ACTIVITY = 63;

    /**
     * 草稿箱
     */
    public static final int TYPE_DRAFT_LIST_ACTIVITY = 65;

    /**
     * 集录音页面
     */
    public static final int TYPE_RECORD_ACTIVITY = 66;

    /**
     * 私聊天界面
     */
    public static final int TYPE_PRIVATE_CHAT_ACTIVITY = 69;

    /**
     * 模板样式列表
     */
    public static final int TYPE_TEMPLATE_LIST = 32;
    /**
     * 模板作品详情
     */
    public static final int TYPE_TEMPLATE_DETAIL = 33;
    /**
     * 跳转外部(强制进入的)充值页面
     */
    public static final int TYPE_RECHARGE_ACTIVITY = 37;
    /**
     * 动态红包
     */
    public static final int TYPE_TREND_MSG_ACTIVITY = 36;
    /**
     * 跳转到微信登录或者LZ帐号登录Fragment
     */
    public static final int TYPE_LOGIN_ACTIVITY = 42;
    /**
     * 央广页面
     */
    public static final int TYPE_STATION_DETAIL_ACTIVITY = 43;

    /**
     * 新用户奖励
     */
    public static final int TYPE_NEW_USER_RED_PACKET = 40;

    /**
     * 反馈
     */
    public static final int TYPE_FEED_BACK_ACTIVITY = 41;

    /**
     * 感兴趣推荐用户
     */
    public static final int TYPE_NEW_USER_RECOMMEND = 31;

    /**
     * 跳转好友请求页面
     */
    public static final int TYPE_FRIEND_REQUEST_ENTRANCE = 99;

    /**
     * 跳转房间
     */
    public static final int TYPE_VOICE_CHAT_ROOM = 94;

    /**
     * 广告红点提醒
     */
    public static final int TYPE_LIVE_WEB_ANIM = 21;

    /**
     * 商城IM回调路由
     */
    public static final int TYPE_STORE = 110;

    /**
     * 会员主页
     */
    public static final int TYPE_VIP_ROOM = 109;

    /**
     * 用户卡片
     */
    public static final int TYPE_GENERAL_USER_CARD = 107;

    /**
     * 分享页
     */
    public static final int TYPE_SHARE_PAGE = 108;

    /**
     * 用户使用周边商城商品
     */
    public static final int TYPE_USE_GOODS = 112;

    /**
     * 使用后跳转弹窗
     */
    public static final int COMMON_DIALOG = 111;

    /**
     * 周边商城黑盒（属于商品） 盲盒页面
     */
    public static final int TYPE_MYSTERY_STORE = 114;

    /**
     * 通用打开系统活动列表页
     */
    public static final int TYPE_COMMON_REWARDS_PAGE = 115;

    /**
     * 打开公会活动列表页
     */
    public static final int TYPE_PARTY_MEMBER_CLUB_PAGE = 116;

    public static final int TYPE_COMMON_SIGN = 118;

    /**
     * 通用打开权益中心页面
     */
    public static final int TYPE_PRIVILEGE_PAGE = 119;

    /**
     * 通用统一 生态查询排行榜的列表页
     */
    public static final int TYPE_RANK = 120;
    /**
     * 来源标题，用于统计
     */
    public String mSourceTitle = "";
    /**
     * 来源位置，用于统计
     */
    public int mNavSource = 100;

    /**
     * sign and keyId are read with optString and optInt, so they become an empty string and 0 when
     * the key is missing. toJson does not write them back.
     */
    public String sign;
    public int keyId;
    /**
     * width, aspect, styleFlag and paddingInLR default to zero, and toJson writes them only when
     * they are greater than zero. Zero therefore means unset and does not survive a round trip as
     * an explicit value.
     */
    public double width = 0;
    public double aspect = 0;
    public double paddingInLR = 0;
    public int styleFlag = 0;
    //右上值类型
    public int groupType;
    /**
     * id is parsed from a trimmed string, so a value such as " 42 " becomes 42. An empty or
     * non-numeric value leaves it at 0.
     */
    public long id;
    /**
     * type stays 0 when the key is absent, and 0 matches none of the TYPE_ codes above.
     */
    public int type = 0;
    public String url;
    /**
     * urlShareable starts as true, so an Action parsed without that key is still shareable.
     */
    public boolean urlShareable = true;
    //　路由配置
    public String business;
    public String action;
    public String page;
    public String flutterData;
    public boolean isFull = false;
    public boolean isLight = false;
    public boolean hideReturnBtn;//是否隐藏返回键
    public boolean isHalf;//模态方式打开页面
    public boolean hideMoreBtn;//隐藏右上角更多按钮

    // 弹窗推送消息id
    public String pushId;
    public String invitationId;
    /**
     * isHideNavBar is read from and written to the JSON key "hideNavBar", not "isHideNavBar".
     */
    public boolean isHideNavBar;
    public boolean isFake;
    public boolean isFitKeyboard = false;
    // 直播id
    public String liveId;
    // 直播间类型
    public String mode;

    // 广告效果通过SDK探测
    public int countSDK;

    /**
     * extraData is set only when the key exists, and toJson copies it back only when it is
     * non-null.
     */
    public JSONObject extraData;
    public boolean isCount;
    public String clickUrl;
    public String appareUrl;
    /**
     * clickUrls and exposeUrls stay null unless the source holds a JSON array under the matching
     * key.
     */
    public JSONArray clickUrls;
    public JSONArray exposeUrls;

    /**
     * Neither parseJson nor toJson touches align. It keeps 0 unless a caller sets it.
     */
    public int align; // 1 左对齐, 2 居中, 3 择行填充
    public int showRichView;
    //消息具体类型
    public int msgType;
    /**
     * 全屏推广位入口
     */
    public String bigImageUrl;
    public String packageName;
    public String notifyId;

    /**
     * 底部菜单显示角标的数字
     */
    public int badge;

    /**
     * roomEnterType is read with getInt outside any try block, so a value that is not an int makes
     * parseJson throw a JSONException.
     */
    public int roomEnterType;

    /**
     * 跳转Tab的标识符，对应外部配置的id
     */
    public String tabIdentifier;

    /**
     * Tab页面下的Tab标识
     */
    public String subTabIdentifier;

    /**
     * 从哪个导航点击跳转
     */
    public int pageSource;

    /**
     * 跳转指定uid房间
     */
    public boolean isForEnterRoom = false;
    /**
     * 跳转指定 uid 房间标识
     */
    public long targetUidForEnterRoom = -1L;

    /**
     * fromWhere, liveUserId and liveLeftAnimator are filled in by callers only. parseJson and
     * toJson leave them alone.
     */
    public String fromWhere;

    public long liveUserId;

    public boolean liveLeftAnimator;

    /**
     * Errors are handled unevenly. id, the two URL arrays and the grouped flags are inside try
     * blocks that only log a failure. type, url, width and most other keys use get methods outside
     * any try, so a wrong-typed value aborts the whole parse with a JSONException. For example,
     * {"id":"x","type":3} yields id 0 and type 3, while {"type":"x"} throws. sourceTitle is stored
     * as given and also mapped to mNavSource.
     */
    public static Action parseJson(JSONObject object, String sourceTitle) throws JSONException {
        Action action = new Action();
        // Logs the complete incoming object at debug level before any field is read.
        LegacyLog.debug("Action parseJson =%s", object.toString());
        try {
            if (object.has("id")) {
                String temp = object.getString("id");
                if (!StringUtils.isNullOrEmpty(temp)) {
                    // The trim step is what lets padded numeric strings parse. A
                    // NumberFormatException from Long.parseLong is caught by the surrounding try
                    // and leaves id at 0.
                    action.id = Long.parseLong(temp.trim());
                }
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        if (object.has("type")) {
            action.type = object.getInt("type");
        }
        if (object.has("url")) {
            action.url = object.getString("url");
        }

        if (object.has("width")) {
            action.width = object.getDouble("width");
        }

        if (object.has("aspect")) {
            action.aspect = object.getDouble("aspect");
        }

        if (object.has("styleFlag")) {
            action.styleFlag = object.getInt("styleFlag");
        }

        if (object.has("paddingInLR")) {
            action.paddingInLR = object.getDouble("paddingInLR");
        }

        if (object.has("urlShareable")) {
            action.urlShareable = object.getBoolean("urlShareable");
        }

        if (object.has("groupType")) {
            action.groupType = object.getInt("groupType");
        }

        if (object.has("extraData")) {
            action.extraData = object.getJSONObject("extraData");
        }

        if (object.has("isCount")) {
            action.isCount = object.getBoolean("isCount");
        }

        if (object.has("clickUrl")) {
            action.clickUrl = object.getString("clickUrl");
        }
        if (object.has("appareUrl")) {
            action.appareUrl = object.getString("appareUrl");
        }
        if (object.has("countSDK")) {
            action.countSDK = object.getInt("countSDK");
        }
        if (object.has("isFull")) {
            action.isFull = object.getBoolean("isFull");
        }
        if (object.has("page")) {
            action.page = object.getString("page");
        }
        if (object.has("flutterData")) {
            action.flutterData = object.getString("flutterData");
        }
        if (object.has("isLight")) {
            action.isLight = object.getBoolean("isLight");
        }
        if (object.has("showRichView")) {
            action.showRichView = object.getInt("showRichView");
        }
        // Each array has its own try block, so a clickUrls value that is not an array does not
        // prevent exposeUrls from being read.
        try {
            if (object.has("clickUrls")) {
                action.clickUrls = object.getJSONArray("clickUrls");
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }

        try {
            if (object.has("exposeUrls")) {
                action.exposeUrls = object.getJSONArray("exposeUrls");
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        // msgType, hideReturnBtn and isHalf share one try block. If msgType fails, the two
        // booleans after it are skipped and keep false.
        try {
            if (object.has("msgType")) {
                action.msgType = object.getInt("msgType");
            }
            if (object.has("hideReturnBtn")) {
                action.hideReturnBtn = object.getBoolean("hideReturnBtn");
            }
            if (object.has("isHalf")) {//模态方式打开页面
                action.isHalf = object.getBoolean("isHalf");
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        try {
            // The has check matters here because optString returns an empty string for a missing
            // key. Without the check, bigImageUrl would change from null to "" even when the key
            // is absent.
            if (object.has("bigImageUrl")) {
                action.bigImageUrl = object.optString("bigImageUrl");
            }
            // optBoolean returns false instead of throwing for a value it cannot read as a
            // boolean, so these five keys fall back quietly to false.
            if (object.has("hideNavBar")) {
                action.isHideNavBar = object.optBoolean("hideNavBar");
            }
            if (object.has("hideMoreBtn")) {
                action.hideMoreBtn = object.optBoolean("hideMoreBtn");
            }
            if (object.has("isFake")) {
                action.isFake = object.optBoolean("isFake");
            }
            if (object.has("isFitKeyboard")) {
                action.isFitKeyboard = object.optBoolean("isFitKeyboard");
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        if (object.has("pushId")) { // 给弹窗推薦用
            action.pushId = object.optString("pushId");
        }
        // These opt reads run whether or not the key exists. tabIdentifier, subTabIdentifier,
        // packageName and notifyId therefore end up as "" rather than null when absent, and keyId
        // ends up as 0.
        action.tabIdentifier = object.optString("tabIdentifier");
        action.subTabIdentifier = object.optString("subTabIdentifier");
        action.packageName = object.optString("packageName");
        action.sign = object.optString("sign");
        action.keyId = object.optInt("keyId");
        action.business = object.optString("business");
        action.action = object.optString("action");
        action.mSourceTitle = sourceTitle;
        // The numeric source is derived from the same title on every parse. Callers do not need to
        // set mNavSource separately.
        action.mNavSource = getNavSourceByTitle(sourceTitle);
        action.notifyId = object.optString("notifyId");
        // This branch applies only to the friend-request and home-event-tab types with a non-empty
        // notifyId. Integer.parseInt runs outside any try, so a non-numeric notifyId throws
        // NumberFormatException out of parseJson after most fields are already set. For example,
        // type 99 with notifyId "7" calls setNotifyIdCancel(7, 99).
        if ((action.type == Action.TYPE_FRIEND_REQUEST_ENTRANCE || action.type == Action.TYPE_GO_TO_HOME_EVENT_TAB)
                && !StringUtils.isEmpty(action.notifyId)) {
            SettingsStore.setNotifyIdCancel(Integer.parseInt(action.notifyId), action.type);
        }
        // badge is read with optInt, which falls back to 0 for an unreadable value instead of
        // throwing.
        if (object.has("badge")) {
            action.badge = object.optInt("badge");
        }

        if (object.has("roomEnterType")) {
            action.roomEnterType = object.getInt("roomEnterType");
        }
        if (object.has("invitationId")) {
            action.invitationId = object.optString("invitationId");
        }
        if (object.has("liveId")) {
            action.liveId = object.optString("liveId");
        }
        // liveId and mode stay null when absent. toJson writes them only when non-null, which
        // matches this.
        if (object.has("mode")) {
            action.mode = object.optString("mode");
        }
        return action;
    }

    /**
     * Matches the title against localized string resources, so the result follows the current app
     * language. A null or empty title gives NAV_SOURCE_OTHER (100), the fmlist title gives
     * NAV_SOURCE_NEW_FINDER (10), the rank-list title gives NAV_SOURCE_LIST (1), and any other
     * text gives NAV_SOURCE_CLASSIFY (3).
     */
    public static int getNavSourceByTitle(String sourceTitle) {
        if (StringUtils.isNullOrEmpty(sourceTitle)) {
            return NAV_SOURCE_OTHER;
        } else if (sourceTitle.equals(StringUtilsKt.getLocalizedString(R.string.fmlist_title))) {
            return NAV_SOURCE_NEW_FINDER;
        } else if (sourceTitle.equals(StringUtilsKt.getLocalizedString(R.string.finder_nav_rank_list_txt))) {
            return NAV_SOURCE_LIST;
        }
        return NAV_SOURCE_CLASSIFY;
    }

    /**
     * Any exception during building is caught and logged, and the object filled so far is
     * returned. Several fields are never written, including sign, keyId, business, action, pushId,
     * msgType, hideReturnBtn, isHalf, isFake, isFitKeyboard, the tab identifiers, packageName,
     * notifyId, bigImageUrl, invitationId and mSourceTitle. Feeding the result to parseJson
     * therefore leaves those fields at their parse defaults.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("type", type);
            if (url != null) {
                json.put("url", url);
            }
            json.put("urlShareable", urlShareable);
            json.put("isFull", isFull);
            // In org.json, putting a null value removes the key, so a null page or flutterData
            // leaves its key out instead of writing a JSON null.
            json.put("page", page);
            json.put("flutterData", flutterData);
            json.put("isLight", isLight);
            json.put("groupType", groupType);
            json.put("showRichView", showRichView);
            // The key name "hideNavBar" is the one parseJson reads back into isHideNavBar.
            json.put("hideNavBar", isHideNavBar);
            json.put("hideMoreBtn", hideMoreBtn);
            json.put("roomEnterType", roomEnterType);
            // Zero or negative sizes are skipped. On a later parse they come back as the default
            // 0, which toJson treats the same way.
            if (width > 0) {
                json.put("width", width);
            }
            if (aspect > 0) {
                json.put("aspect", aspect);
            }
            if (styleFlag > 0) {
                json.put("styleFlag", styleFlag);
            }
            if (paddingInLR > 0) {
                json.put("paddingInLR", paddingInLR);
            }
            if (extraData != null) {
                json.put("extraData", extraData);
            }
            // isCount and countSDK are always written, so a false or 0 is kept explicitly.
            json.put("isCount", isCount);
            if (clickUrl != null) {
                json.put("clickUrl", clickUrl);
            }
            if (appareUrl != null) {
                json.put("appareUrl", appareUrl);
            }
            json.put("countSDK", countSDK);
            if (clickUrls != null) {
                json.put("clickUrls", clickUrls);
            }
            if (exposeUrls != null) {
                json.put("exposeUrls", exposeUrls);
            }
            // badge is written even when it is 0. parseJson reads it back with optInt.
            json.put("badge", badge);
            if (liveId != null) {
                json.put("liveId", liveId);
            }
            if (mode != null) {
                json.put("mode", mode);
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        return json;
    }

    /**
     * Serializes through toJson, so it carries the same subset of fields and also returns a
     * partial object when toJson logs an error.
     */
    public String toJsonString() {
        return toJson().toString();
    }
}
