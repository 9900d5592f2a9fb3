/*
 * Integer comment type codes: those up to 16 are single bits, while 32 and above are whole codes.
 * LiveComment.getViewType tests SYSTEM as a bit mask before comparing the larger codes with ==,
 * and none of those larger codes has the 8 bit set.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

public class CommentType {
    //正常评论
    public static final int NORMAL = 0;
    //广告
    public static final int AD = 1;
    // 送丽枝
    public static final int SEND_LITCH = 2;
    //分享
    public static final int SHARE = 4;
    //系统
    public static final int SYSTEM = 8;
    //关注
    public static final int FOLLOW_ME = 16;
    //表情包
    public static final int EMOTIONS = 32;
    //本地未付款欢迎信息
    public static final int LOCAL_UNPAY_GUIDE = 33;
    //首次充值欢迎信息
    public static final int FIRST_RECHARGE = 34;
    // 打赏卡片本地弹单
    public static final int LOCAL_PAYMENT_CARD = 35;
    //动态跳转
    public static final int DYNAMIC_JUMP = 65;
    // 守护引导消息
    public static final int GUIDE_CARD_FOR_GUARD = 80;
    // 打赏富文本消息
    public static final int RICH_TEXT_FOR_SEND_GIFT = 81;
}
