/*
 * Chat message in a live room that serves as a multitype list item. It combines server data such
 * as content, user and type with local send and review state. getViewType picks the
 * LiveChatViewType used for rendering: a follow guide wins first, then any attached image, then
 * the SYSTEM bit of type, and finally exact matches on the remaining CommentType codes.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

import com.dorvinia.cylavik.commonbusiness.ILiveChatViewData;
import com.dorvinia.cylavik.commonbusiness.LiveChatViewType;
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import me.drakeet.multitype.Item;

// 直播间消息评论实体
public class LiveComment implements Item, ILiveChatViewData {
    public static final int EXAMINE_STATUS_NORMAL = 0;
    public static final int EXAMINE_STATUS_CLOSURE = 1;
    public static final int EXAMINE_STATUS_DELETE = 2;
    public static final int SEND_STATUS_SENDING = 1;
    public static final int SEND_STATUS_FAIL = 2;
    public static final int SEND_STATUS_SUCCESS = 3;
    public long upLoadImgId;  // 上传图片 id
    public boolean isRead = false; //是否是看过
    public boolean isResend;  // 标记接口重发
    public boolean isFromLocal;  // 是否本地创建
    public boolean mIsFinishSvga = false;
    public int sendStatus = 0; //发送状态 0：未发送 1：发送中 2：发送失败 3：发送成功

    public long id;
    public int examineStatus = 0; //送审状态 0：正常 1：封禁 2：删除
    /**
     * 本地使用的唯一 id，用于区分用户发送的内容
     */
    public long uuId = 0;
    public long liveId;
    public String content;
    public BaseMedia baseMedia;
    public DetailImage image;
    public long createTime;
    public LiveUser user;
    public int type; // 评论类型有过滤，送礼，系统等类型,默认为0
    public RichTextContent richTextContent; //  富文本
    public List<AtUser> atUsers;
    /**
     * 评论气泡特效
     */
    public LiveCommentEffect commentEffect;

    public LiveEmotionMsg emotionMsg; //表情
    public String actionTitle; // 动态跳转文本
    public String jumpAction; // 跳转路由
    public boolean isFollow; // 是否关注
    /**
     * Only followGuide changes rendering; other values leave the choice to type and images.
     */
    public @GuideType
    int guideType; // 引导消息类型

    /**
     * 文本颜色
     */
    public long getTextColor() {
        if (commentEffect == null) return 0;
        return commentEffect.textColor;
    }

    @Override
    public int getViewType() {
        // A follow guide renders as FOLLOW_GUIDE even when an image is attached.
        if (guideType == GuideType.followGuide) {
            return LiveChatViewType.FOLLOW_GUIDE;
        } else if (image == null && baseMedia == null) {
            // This is a bit test, not equality, so type 24 (SYSTEM plus FOLLOW_ME) also renders as
            // SYSTEM.
            if ((type & CommentType.SYSTEM) > 0) {
                return LiveChatViewType.SYSTEM;
            } else if (type == CommentType.EMOTIONS) {
                return LiveChatViewType.EMOTIONS;
            } else if (type == CommentType.RICH_TEXT_FOR_SEND_GIFT && richTextContent != null) {
                return LiveChatViewType.RICH_TEXT;
            } else if (type == CommentType.DYNAMIC_JUMP) {
                return LiveChatViewType.DYNAMIC_JUMP;
            } else if (type == CommentType.LOCAL_UNPAY_GUIDE) {
                return LiveChatViewType.LOCAL_UNPAY_GUIDE;
            } else if (type == CommentType.FIRST_RECHARGE) {
                return LiveChatViewType.FIRST_RECHARGE;
            } else if (type == CommentType.LOCAL_PAYMENT_CARD) {
                return LiveChatViewType.LOCAL_PAYMENT_CARD;
            } else if (type == CommentType.GUIDE_CARD_FOR_GUARD) {
                return LiveChatViewType.GUARD_GUIDE;
            } else {
                // Also covers NORMAL, AD, SEND_LITCH, SHARE, FOLLOW_ME and any unknown code.
                return LiveChatViewType.NORMAL_TEXT;
            }
        } else {
            return LiveChatViewType.IMAGE;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GuideType {
        /** 关注引导 */
        int followGuide = 1;
        /**
         * getViewType never reads guardGuide; GUARD_GUIDE comes only from type 80.
         */
        int guardGuide = 2;
    }
}
