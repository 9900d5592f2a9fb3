/*
 * Turns social-tab user actions and list results into event tracker calls with fixed page names,
 * element names and source tags. Each method makes a single tracker call. Booleans become "1"/"0"
 * or "success"/"fail" strings, and the success flag comes from the error string being empty. Three
 * click reporters map a SocialTabEnum to a page name and a source tag through the same pair of
 * when blocks.
 */
package social.friends

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum

object SocialStatsReporter {
    
    // FB好友那个tab
    fun reportFbFriendPageShow() {
        CobubEventTracker.trackAppViewScreen("FB好友页", "friend")
    }

    fun reportFbFriendBindResult(pageBusinessId: String?, elementBusinessType: String?) {
        // Uses the Async tracker variant, with the page id as the third argument and the element
        // type as the sixth; the rest are null.
        CobubEventTracker.trackResultBackAsync("FBFriendBindResult", null, pageBusinessId, null, null, elementBusinessType)
    }

    /**
     * error has a default but comes before the required source, so a caller that omits error must
     * pass source by name. hasRewards becomes "1"/"0" and isSuccess becomes "success"/"fail".
     */
    fun reportBindFacebookResult(hasRewards: Boolean, isSuccess: Boolean, error: String = "", source: String) {
        CobubEventTracker.trackResultBackAsync("BindFacebook", null, null, null, error, if(hasRewards) "1" else "0", if(isSuccess) "success" else "fail", source)
    }

    fun reportFbFriendResult(hasFriends: Boolean, hasBind: Boolean) {
        CobubEventTracker.trackResultBackRealTime("FBFriendResult", null, if(hasFriends) "1" else "0")
    }

    fun reportSendAddFriend(error: String = "", userId: String) {
        // The success flag is error.isEmpty(), so leaving out error reports success. The trailing
        // "7" separates this from reportSendAddFriendAlt, which sends "8".
        CobubEventTracker.trackResultBackRealTime("SendAddFriend", error.isEmpty(), null, null, null, null, error, false, userId, "7")
    }

    fun reportSendAddFriendAlt(error: String = "", userId: String) {
        CobubEventTracker.trackResultBackRealTime("SendAddFriend", error.isEmpty(), null, null, null, null, error, false, userId, "8")
    }

    fun reportBindFacebook(error: String = "") {
        // Sends only the event name, a success flag from error.isEmpty() and the error text,
        // unlike reportBindFacebookResult, which uses the same event name.
        CobubEventTracker.trackResultBackRealTime("BindFacebook", error.isEmpty(), null, null, null, null, error)
    }

    fun reportPrivateChatElementName(userId: String, from: SocialTabEnum) {
        // Mapping example: RECENT_PLAYERS gives "最近同玩页" and "recent", FUNBOX_FRIENDS gives "好友列表页"
        // and "friend", and any other tab falls back to "FB好友页" with "friend".
        val businessTypeStr = when (from) {
            SocialTabEnum.FUNBOX_FRIENDS -> {
                "好友列表页"
            }

            SocialTabEnum.RECENT_PLAYERS -> {
                "最近同玩页"
            }

            else -> {
                "FB好友页"
            }
        }
        val sourceType = when (from) {
            SocialTabEnum.RECENT_PLAYERS -> {
                "recent"
            }

            else -> {
                "friend"
            }
        }
        CobubEventTracker.trackAppClick(
            "私聊按钮",
            businessTypeStr,
            sourceType,
            null,
            userId
        )
    }

    /**
     * Uses the same tab mapping as reportPrivateChatElementName and differs only in the element
     * name.
     */
    fun reportUserAvatarElementName(userId: String, from: SocialTabEnum) {
        val businessTypeStr = when (from) {
            SocialTabEnum.FUNBOX_FRIENDS -> {
                "好友列表页"
            }

            SocialTabEnum.RECENT_PLAYERS -> {
                "最近同玩页"
            }

            else -> {
                "FB好友页"
            }
        }
        val sourceType = when (from) {
            SocialTabEnum.RECENT_PLAYERS -> {
                "recent"
            }

            else -> {
                "friend"
            }
        }
        CobubEventTracker.trackAppClick(
            "用户头像昵称",
            businessTypeStr,
            sourceType,
            null,
            userId
        )
    }

    fun reportBindNowBusinessType(hasRewards: Boolean) {
        // The reward flag goes in the seventh position as "1" or "0", and the source and the
        // middle arguments are null.
        CobubEventTracker.trackAppClick(
            "立即绑定",
            "FB好友页",
            null,
            null,
            null,
            null,
            if(hasRewards) 1.toString() else 0.toString()
        )
    }

    fun reportBindFbAccount() {
        CobubEventTracker.trackAppClick("绑定FB账号", "FB绑定提示弹窗", "friend")
    }

    fun reportFbInviteButtonElementName() {
        CobubEventTracker.trackAppClick("FB邀请按钮", "FB好友页", "friend")
    }

    fun reportBindFbPopupShow() {
        // Calls trackViewScreen, not the trackAppViewScreen used by the page-show reporters.
        CobubEventTracker.trackViewScreen("FB绑定提示弹窗", "friend")
    }

    // 好友列表那个tab
    fun reportFriendListPageShow() {
        CobubEventTracker.trackAppViewScreen("好友列表页", "friend")
    }

    fun reportAddFriendButton() {
        CobubEventTracker.trackAppClick("添加好友按钮", "好友列表页", "friend")
    }

    fun reportFollowFansEntry() {
        CobubEventTracker.trackAppClick("关注与粉丝入口", "好友列表页", "friend")
    }

    fun reportFollowFansEntryShow() {
        CobubEventTracker.trackElementExposure("关注与粉丝入口", "好友列表页", "friend")
    }

    fun reportFriendListResult(hasFriends: Boolean) {
        // Encodes hasFriends as "1" or "0" in the third argument, like the other list and request
        // result reporters.
        CobubEventTracker.trackResultBackRealTime("FriendListResult", null, if(hasFriends) "1" else "0")
    }

    // 好友申请那个tab
    fun reportFriendRequestPageShow() {
        CobubEventTracker.trackAppViewScreen("好友申请页", "friend")
    }

    fun reportAgreeFriendRequestButtonClick(uid: String) {
        // The uid goes in the fifth argument, the same slot the other click reporters use for a
        // user id.
        CobubEventTracker.trackAppClick("同意", "好友申请页", "friend", null, uid)
    }

    fun reportIgnoreFriendRequestButtonClick(uid: String) {
        CobubEventTracker.trackAppClick("忽略", "好友申请页", "friend", null, uid)
    }

    fun reportIgnoreAllButtonClick() {
        CobubEventTracker.trackAppClick("全部忽略", "好友申请页", "friend")
    }

    fun reportIgnoreAllPopupConfirmButtonClick() {
        CobubEventTracker.trackAppClick("确认", "全部忽略弹窗", "friend")
    }

    fun reportFriendRequestResult(hasNewRequest: Boolean) {
        CobubEventTracker.trackResultBackRealTime("FiendRequestResult", null, if(hasNewRequest) "1" else "0")
    }

    // 最近同玩页
    fun reportRecentPlayersPageShow() {
        CobubEventTracker.trackAppViewScreen("最近同玩页", "recent")
    }

    fun reportRecentPlayersForwardFriend(userId: String) {
        CobubEventTracker.trackAppClick("加好友", "最近同玩页", "recent", null,  userId)
    }

    fun reportRecentListResult(hasFriends: Boolean) {
        CobubEventTracker.trackResultBackRealTime("RecentListResult", null, if(hasFriends) "1" else "0")
    }

    /**
     * Same tab mapping as the other two click reporters; only the element name "加入按钮" changes.
     */
    fun reportJoinButton(userId: String, type: SocialTabEnum) {
        val businessTypeStr = when (type) {
            SocialTabEnum.FUNBOX_FRIENDS -> {
                "好友列表页"
            }

            SocialTabEnum.RECENT_PLAYERS -> {
                "最近同玩页"
            }

            else -> {
                "FB好友页"
            }
        }
        val sourceType = when (type) {
            SocialTabEnum.RECENT_PLAYERS -> {
                "recent"
            }

            else -> {
                "friend"
            }
        }
        CobubEventTracker.trackAppClick("加入按钮", businessTypeStr, sourceType, null, userId)
    }
}
