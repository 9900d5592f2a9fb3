/*
 * Route page names as compile-time string constants, where each value is the same text as its
 * property name.
 */
package app.route.pages

object PageNames {
    const val mainPage = "mainPage"
    const val data = "data"
    const val liveRoomCardPage = "liveRoomCardPage"
    const val treasureChestPage = "treasureChestPage"
    const val giftPanelPage = "giftPanelPage"


    // 主持人主页
    const val roomHomeProfilePage = "roomHomeProfilePage"
    // 主持人主页编辑公告
    const val roomHomeAnnouncementSettingPage = "roomHomeAnnouncementSettingPage"
    // 主持人主页点击入会
    const val roomHomeMemberJoinPage = "roomHomeMemberJoinPage"
    /**
     * Has no note of its own; the comment above belongs to the member-join page.
     */
    const val roomHomeMemberClubPage = "roomHomeMemberClubPage"
    // vip房间列表页面
    const val vipRoomListPage ="vipRoomListPage"
    // 领取奖励页
    const val claimRewardPage ="claimRewardPage"
}
