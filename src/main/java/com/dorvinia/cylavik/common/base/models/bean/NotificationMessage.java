/*
 * Turns a protocol msg whose raw bytes carry a JSON object into a notification with an id, type,
 * key object, content, push type, group id and channel. The TYPE_ constants list known type
 * values, not in numeric order. copyFrom is the only filler: absent JSON fields fall back to 0,
 * null or empty strings, and an invalid payload gives null instead of a partly filled object.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知消息
 *
 */
public class NotificationMessage {

    public static final String KEY_NOTIFICATION_TYPE = "push_notification_type";
    public static final String KEY_NOTIFICATION_KEY = "push_notification_key";
    public static final String KEY_NOTIFICATION_TITLE = "push_notification_title";
    public static final String KEY_NOTIFICATION_PUSH_TYPE = "push_notification_push_type";
    public static final String KEY_NOTIFICATION_GROUP_ID = "push_notification_group_id";
    public static final String KEY_NOTIFICATION_CHANNEL = "push_notification_channel";

    public static final int TYPE_NOTIFICATION = 14;

    public static final int TYPE_WEB_PAGE = 6;

    /**
     * 用户信息
     */
    public static final int TYPE_USER_INFO = 7;

    /**
     * 页面
     */
    public static final int TYPE_PAGE = 9;

    /**
     * 第三方好友
     */
    public static final int TYPE_THIRD_PLATFORM_FRIENDS = 10;

    /**
     * 私聊
     */
    public static final int TYPE_PRIVATE_CHAT = 11;

    /**
     * 节目
     */
    public static final int TYPE_PROGRAM = 12;

    /**
     * 直播
     */
    public static final int TYPE_LIVE = 16;

    /**
     * 道具
     */
    public static final int TYPE_PROP = 15;

    /**
     * 群聊
     */
    public static final int TYPE_QUN_CHAT = 18;

    /**
     * 跳转到游戏房间
     */
    public static final int TYPE_TO_GAME_ROOM = 19;

    /**
     * 其他Action
     */
    public static final int TYPE_ACTION = 20;

    /**
     * 消息id
     */
    public long id;

    /**
     * 消息参数
     */
    public JSONObject key;

    /**
     * 消息类型
     */
    public int type;
    /**
     * 消息内容
     */
    public String content;
    /**
     * 推送类型
     */
    public int pushType;
    /**
     * 分组Id
     */
    public String groupId;
    /**
     * 渠道
     */
    public String channel;

    public NotificationMessage() {

    }

    /**
     * Decodes the raw bytes as UTF-8 and parses them as one JSON object; any JSONException, such
     * as a non-object payload or a key holding the wrong type, is logged and turns into a null
     * result, so callers must check for null.
     */
    public static NotificationMessage copyFrom(LZModelsPtlbuf.msg msg) {
        NotificationMessage notificationMessage = null;
        try {
            notificationMessage = new NotificationMessage();
            JSONObject object = new JSONObject(msg.getRawDataBytes().toStringUtf8());
            // The id comes from the protocol message, not the JSON; an unset msgId gives 0.
            notificationMessage.id = msg.hasMsgId() ? msg.getMsgId() : 0;
            // Each field is read only if its key exists: for example {"type":16} yields type 16,
            // key null, content "", pushType 0 and empty group id and channel.
            notificationMessage.type = object.has("type") ? object.getInt("type") : 0;
            notificationMessage.key = object.has("key") ? object.getJSONObject("key") : null;
            notificationMessage.content = object.has("content") ? object.getString("content") : "";
            notificationMessage.pushType = object.has("pushType") ? object.getInt("pushType") : 0;
            notificationMessage.groupId = object.has("groupId") ? object.getString("groupId") : "";
            notificationMessage.channel = object.has("channel") ? object.getString("channel") : "";
        } catch (org.json.JSONException e) {
            LegacyLog.error(e);
            return null;
        }
        return notificationMessage;
    }
}
