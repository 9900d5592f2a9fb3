/*
 * Item view type codes for live-room text messages, declared as int constants in a source-retained
 * annotation. LiveComment.getViewType maps each comment onto one of them.
 */
package com.dorvinia.cylavik.commonbusiness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播间文本消息 itemViewType 叠加定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveChatViewType {
    /**
     * Returned for a comment with no image whose type has the CommentType.SYSTEM bit set.
     */
    int SYSTEM = 0;

    /**
     * 普通文本信息
     */
    int NORMAL_TEXT = 1;

    /**
     * 图片评论
     */
    int IMAGE = 2;

    /**
     * 表情包信息
     */
    int EMOTIONS = 3;

    /**
     * 富文本信息
     */
    int RICH_TEXT = 4;

    /**
     * 本地未付款引导消息
     */
    int LOCAL_UNPAY_GUIDE = 5;

    /**
     * 动态跳转
     */
    int DYNAMIC_JUMP = 6;

    /**
     * 打赏弹窗弹单
     */
    int LOCAL_PAYMENT_CARD = 7;

    /**
     * 首次充值弹窗弹单
     */
    int FIRST_RECHARGE = 8;

    /**
     * 加入守护引导
     */
    int GUARD_GUIDE = 9;

    /**
     * 关注引导
     */
    int FOLLOW_GUIDE = 10;
}
