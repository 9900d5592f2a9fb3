package com.dorvinia.cylavik.commonbusiness.push

/**
 * 推送消息类型码
 */
object PushTypeCodes {

    // ========= 系统类型推送（1000s） =========

    const val PUSH_TYPE_504 = 504
    /** 系统消息推送 */
    const val PUSH_TYPE_1001 = 1001
    /** IM消息推送 */
    const val PUSH_TYPE_1002 = 1002
    /** 用户信息刷新推送 */
    const val PUSH_TYPE_1003 = 1003
    /** 用户交互信息推送 */
    const val PUSH_TYPE_1004 = 1004
    /** 提示消息 */
    const val PUSH_TYPE_1005 = 1005
    /** 推广简版用户卡片推送 */
    const val PUSH_TYPE_1006 = 1006
    /** 推广自动注册卡片推送 */
    const val PUSH_TYPE_1007 = 1007

    // ========= 社交类型推送（2000s） =========
    /** 新增好友请求 */
    const val PUSH_TYPE_2001 = 2001
    /** 新增好友 */
    const val PUSH_TYPE_2002 = 2002
    /** 新增面试邀约 */
    const val PUSH_TYPE_2003 = 2003
    /** 删除好友 */
    const val PUSH_TYPE_2004 = 2004
    /** 帖子新增评论 */
    const val PUSH_TYPE_3003 = 3003
    /** 游戏类消息推送 */
    const val PUSH_TYPE_2005 = 2005

    // ========= 直播类型推送（3000s） =========

    /** start LiveRoom Push Type */
    const val PUSH_TYPE_3001 = 3001
    /**
     * 3003 is declared with the social codes above, and 3004 and 3012 have no constant in this
     * object.
     */
    const val PUSH_TYPE_3002 = 3002
    const val PUSH_TYPE_3005 = 3005
    const val PUSH_TYPE_3006 = 3006
    const val PUSH_TYPE_3007 = 3007
    const val PUSH_TYPE_3008 = 3008
    const val PUSH_TYPE_3009 = 3009
    const val PUSH_TYPE_3010 = 3010
    const val PUSH_TYPE_3011 = 3011
    const val PUSH_TYPE_3013 = 3013
    /** end LiveRoom Push Type */

    // ========= 老推送 =========

    /** PushActionType */
    const val PUSH_TYPE_1 = 1      //银行类
    /**
     * The legacy action codes all stay below 500, so they cannot collide with the 501-504 codes or
     * the four-digit ranges.
     */
    const val PUSH_TYPE_2 = 2      //十年红包
    const val PUSH_TYPE_3 = 3      //电台广播
    const val PUSH_TYPE_4 = 4      //系统通知
    const val PUSH_TYPE_5 = 5      //IM消息推送
    const val PUSH_TYPE_101 = 101    // 新增关注
    const val PUSH_TYPE_102 = 102    // 新增评论
    const val PUSH_TYPE_103 = 103    // 新增专辑
    const val PUSH_TYPE_104 = 104    // 新增广播
    /**
     * This shares its meaning with 104, so the same notice can arrive under either value.
     */
    const val PUSH_TYPE_302 = 302    // 新增广播 兼容老版本推送
    const val PUSH_TYPE_106 = 106//更新通知

    const val PUSH_TYPE_107 = 107//更新声音
    const val PUSH_TYPE_109 = 109//新增兴趣

    const val PUSH_TYPE_111 = 111//新增互动 (包含通知点赞动作)

    const val PUSH_TYPE_112 = 112//最新电台

    const val PUSH_TYPE_114 = 114//更新默认电台（申请电台结果）

    const val PUSH_TYPE_201 = 201    //新增评论(文字版美拍)
    const val PUSH_TYPE_202 = 202    //新增评论(视频版美拍)
    const val PUSH_TYPE_203 = 203    //新增评论(美拍)

    /**
     * 301 and 302 are adjacent values, yet they belong to different kinds of notice.
     */
    const val PUSH_TYPE_301 = 301    //用户开始直播
    // 锐微投币推送
    const val PUSH_TYPE_402 = 402    // 锐微投币推送

    /**
     * Values between 451 and 501 have no constant here.
     */
    const val PUSH_TYPE_451 = 451    // 明星投币

    // ========= 开黑相关Push Type =========

    /** 拉人上麦的 手动准备上麦的推送 **/
    const val PUSH_TYPE_501 = 501
    /** 开黑信息recoverbean推送 */
    const val PUSH_TYPE_502 = 502
    /** 开黑语音房间房间状态更新 */
    const val PUSH_TYPE_503 = 503
}
