/*
 * Builds JSON labels for chat analytics events and passes them to CobubEventTracker under the
 * event-name constants below. Some report methods wrap the tracking in a TriggerExecutor scheduled
 * on ThreadPools.background(), so the caller returns before anything is tracked.
 * reportSendMessageDuration, reportSendMessageSuccess, reportCustomEvent and reportGroupPush track
 * on the caller's thread instead. The static isTrue field is state shared across calls: setIsTrue
 * writes it and reportSendMessageSuccess reads it.
 */
package com.dorvinia.cylavik.chat.cobubevent;

import com.tortevan.protocol.live.bean.SimpleLive;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadPools;
import com.dorvinia.cylavik.sdk.platformtools.thread.TriggerScheduler;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CobubEvents {
    /**
     * Starts at 0 and keeps whatever setIsTrue last stored, so every later send-success event
     * reports that value as a string, such as "0".
     */
    private static int isTrue = 0;

    /**
     * Tab names returned by tabNameForType.
     */
    public static final String TRENDING_TAB = "trending";
    public static final String LIVE_HOME_TAB = "livehome";
    public static final String GET_COIN_TAB = "getcoin";
    public static final String COIN_TAB = "coin";

    public CobubEvents() {
    }

    // 点击已关注下的IM图标
    public static final String EVENT_CHAT_FOLLOW_ENTRANCE_CLICK = "EVENT_CHAT_FOLLOW_ENTRANCE_CLICK";
    // 进房工具条中点击表情按钮
    public static final String EVENT_MY_IM_EXPRESSION_CLICK = "EVENT_MY_IM_EXPRESSION_CLICK";
    // 进房工具条中点击+加号按钮
    public static final String EVENT_MY_IM_ADD_PHOTO_CLICK = "EVENT_MY_IM_ADD_PHOTO_CLICK";
    // 进房工具条中点击消息发送按钮
    public static final String EVENT_MY_IM_SEND_MESSAGE_SEND_CLICK = "EVENT_MY_IM_SEND_MESSAGE_SEND_CLICK";
    // 进房工具条中点击消息发送结果
    public static final String EVENT_MY_IM_SEND_MESSAGE_SUCCESS_RESULT = "EVENT_MY_IM_SEND_MESSAGE_SUCCESS_RESULT";
    public static final String EVENT_PUSH_NOTIFICATION_ARRIVAL_ONLINE_RESULT = "EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_ONLINE_RESULT";

    // 进房工具条中点击消息从输入到找发送按钮结果
    public static final String EVENT_MY_IM_SEND_MESSAGE_DURATION_RESULT = "EVENT_MY_IM_SEND_MESSAGE_DURATION_RESULT";

    // 进房后自动连接IM结果
    public static final String EVENT_MY_IM_START_CONNECT_RESULT = "EVENT_MY_IM_START_CONNECT_RESULT";
    // 进房后自动连接IM成功
    public static final String EVENT_MY_IM_CONNECT_SUCCESS_RESULT = "EVENT_MY_IM_CONNECT_SUCCESS_RESULT";

    // 开播提醒 搜索用户到达成功页面事件
    public static final String EVENT_MY_IM_OPENLIVE_TIPS_ARRIVAL_RESULT = "EVENT_MY_IM_OPENLIVE_TIPS_ARRVIAL_RESULT";
    // 开播提醒 点击进入按钮
    public static final String EVENT_MY_IM_OPENLIVE_TIPS_ENTER_CLICK = "EVENT_MY_IM_OPENLIVE_TIPS_ENTER_CLICK";

    // 带关注按钮的系统消息曝光埋点
    public static final String EVENT_MY_IM_FOLLOW_GUIDE_EXPOSURE = "EVENT_MY_IM_FOLLOW_GUIDE_EXPOSURE";
    // 带关注按钮的系统消息点击关注埋点
    public static final String EVENT_MY_IM_FOLLOW_GUIDE_CLICK = "EVENT_MY_IM_FOLLOW_GUIDE_CLICK";

    // 公聊提醒曝光埋点
    public static final String EVENT_PUBLIC_MESSAGE_REMINDER_EXPOSURE = "EVENT_PUBLIC_MESSAGE_REMINDER_EXPOSURE";
    // 公聊提醒点击开播埋点
    public static final String EVENT_PUBLIC_MESSAGE_REMINDER_OPEN_CLICK = "EVENT_PUBLIC_MESSAGE_REMINDER_OPEN_CLICK";

    // 私聊点击关注按钮点击埋点
    public static final String EVENT_MY_IM_FOLLOW_CLICK = "EVENT_MY_IM_FOLLOW_CLICK";

    // 带时间是订阅系统消息点击订阅按钮
    public static final String EVENT_MY_IM_ORDER_CLICK = "EVENT_MY_IM_ORDER_CLICK";
    // 带时间是订阅系统消息点击订阅按钮后结果
    public static final String EVENT_MY_IM_ORDER_SUCCESS_RESULT = "EVENT_MY_IM_ORDER_SUCCESS_RESULT";

    /**
     * Converts each entry into a string property of one JSON object. A null or empty map gives ""
     * rather than "{}". An entry whose put throws is printed and skipped, and the other entries
     * are kept. With org.json, a null value leaves its key out, so {"a":"1","b":null} becomes
     * {"a":"1"}.
     */
    private static String mapToJson(Map<String, String> map) {
        if (map == null || map.isEmpty())
            return "";
        JSONObject jsonObject = new JSONObject();
        for (String key : map.keySet()) {
            try {
                jsonObject.put(key, map.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * Tracks nothing when type is empty. The same JSONObject is sent twice. It is serialised for
     * the first event while it holds only "type", then extended with $title, $element_name and
     * content and sent as $AppClick, so moving the extra puts earlier would change the first
     * label. A null content is sent as "".
     */
    public static void reportFakeMessageEnterClick(final String type, final String content) {
        TriggerScheduler.schedule(new TriggerExecutor() {
            @Override
            public boolean execute() {
                try {
                    if (!StringUtils.isEmpty(type)) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", type);
                        CobubEventTracker.trackEventLabel(EVENT_MY_IM_OPENLIVE_TIPS_ENTER_CLICK, jsonObject.toString(), false);
                        jsonObject.put("$title", "IM");
                        jsonObject.put("$element_name", "假消息进房按钮");
                        jsonObject.put("content", content != null ? content : "");
                        CobubEventTracker.trackEvent("$AppClick", jsonObject);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }
        }, ThreadPools.background());
    }

    public static void reportOpenLiveTipsArrival() {
        TriggerScheduler.schedule(new TriggerExecutor() {
            @Override
            public boolean execute() {
                try {
                    // This arrival event carries no label at all, passed as null.
                    CobubEventTracker.trackEventLabel(EVENT_MY_IM_OPENLIVE_TIPS_ARRIVAL_RESULT, null, false);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }
        }, ThreadPools.background());
    }

    /**
     * eventName is supplied by the caller. A null toUserId leaves the key out, so the label
     * becomes "{}".
     */
    public static void reportEventToUser(final String eventName, final String toUserId) {
        TriggerScheduler.schedule(new TriggerExecutor() {
            @Override
            public boolean execute() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("toUserId", toUserId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CobubEventTracker.trackEventLabel(eventName, jsonObject.toString(), false);
                return false;
            }
        }, ThreadPools.background());
    }

    /**
     * The elapsed time is taken at the moment of the call, on the caller's thread, and sent as a
     * string. For example, startTime 1000 and a current time of 1350 give "350".
     */
    public static void reportSendMessageDuration(long startTime) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("duration", String.valueOf(System.currentTimeMillis() - startTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        CobubEventTracker.trackEventLabel(EVENT_MY_IM_SEND_MESSAGE_DURATION_RESULT, jsonObject.toString(), false);
    }


    /**
     * If any put throws, the keys after it are missing but the event is still tracked. liveId is
     * added only while getCurrentLive returns a live. The same toUserId, isTrue and source values
     * are then passed to a second tracker, ImCobubEventsKt.trackSendMessageSuccess.
     */
    public static void reportSendMessageSuccess(String source, String toUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("toUserId", toUserId);
            jsonObject.put("source", source);
            jsonObject.put("isTrue", String.valueOf(isTrue));
            SimpleLive simpleLive = ModuleServiceUtil.LiveRoomService.liveRoomService.getCurrentLive();
            if (simpleLive != null) {
                jsonObject.put("liveId", simpleLive.liveId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CobubEventTracker.trackEventLabel(EVENT_MY_IM_SEND_MESSAGE_SUCCESS_RESULT, jsonObject.toString(), false);
        ImCobubEventsKt.trackSendMessageSuccess(toUserId, String.valueOf(isTrue), source);
    }

    public static void reportCustomEvent(String eventId, String name) {

        // Only the event id and name are passed; the five remaining arguments are null.
        CobubEventTracker.trackAppViewScreen(eventId, name, null, null, null, null, null);
    }

    public static void reportGroupPush(String eventName, String groupId, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId);
            // The pushType value 10000 is fixed and sent as a string.
            jsonObject.put("pushType", String.valueOf(10000));
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CobubEventTracker.trackEventLabel(eventName, jsonObject.toString(), false);
    }

    /**
     * The map is converted when the background task runs, not at call time, so changes the caller
     * makes to it before then end up in the label. A null map sends "".
     */
    public static void reportEventWithMap(final String eventName, final Map<String, String> map) {
        TriggerScheduler.schedule(new TriggerExecutor() {
            @Override
            public boolean execute() {
                CobubEventTracker.trackEventLabel(eventName, mapToJson(map), false);
                return false;
            }
        }, ThreadPools.background());
    }

    /**
     * 1 and 3 map to livehome, 2 to trending and 4 to coin. Any other value, such as 0, 5 or a
     * negative number, falls through to livehome.
     */
    public static String tabNameForType(int type) {
        if (type == 1) {
            return LIVE_HOME_TAB;
        } else if (type == 2) {
            return TRENDING_TAB;
        } else if (type == 3) {
            return LIVE_HOME_TAB;
        } else if (type == 4) {
            return COIN_TAB;
        }
        return LIVE_HOME_TAB;
    }

    /**
     * A plain static write with no synchronisation; the value stays in effect for every later
     * send-success report.
     */
    public static void setIsTrue(int isTrue) {
        CobubEvents.isTrue = isTrue;
    }


}
