/*
 * Each function makes exactly one CobubEventTracker call, either a click, an element exposure, a
 * screen view or an async result. The element name comes first, then the page title, and any id or
 * type is passed as a named extra. The two constants give every private chat event and every
 * fragment dialog event the same page title. @JvmStatic lets Java call these as static methods,
 * and the expression bodies return whatever the tracker returns.
 */
package com.dorvinia.cylavik.commonbusiness.cobub

/**
 * Click, exposure and result events of the private chat and its dialogs (stranger fragments,
 * invitations, live-room replies), sent through [CobubEventTracker].
 */
object ChatEventReport {
    /**
     * Page title for the chat page's clicks and for the message card exposure.
     */
    private const val CHAT_PAGE = "私聊页"
    private const val PIECE_DIALOG = "碎片弹窗"

    @JvmStatic
    fun reportVipIcon() = CobubEventTracker.trackAppClick("VIP图标", CHAT_PAGE)

    @JvmStatic
    fun reportAlbum() = CobubEventTracker.trackAppClick("相册", CHAT_PAGE)

    @JvmStatic
    fun reportChatExtensionDialog() = CobubEventTracker.trackAppClick("更多功能", CHAT_PAGE)

    @JvmStatic
    fun reportInvite() = CobubEventTracker.trackAppClick("邀请", CHAT_PAGE)

    @JvmStatic
    fun reportSendFragment() = CobubEventTracker.trackAppClick("送碎片", CHAT_PAGE)

    @JvmStatic
    fun reportPartyMemberAcceptClick() = CobubEventTracker.trackAppClick("接受成员邀请", CHAT_PAGE)

    @JvmStatic
    fun reportPartyMemberVisitClick() = CobubEventTracker.trackAppClick("访问房间", CHAT_PAGE)

    /** chatType: 1 and 2 for the two party invitation cards, 0 for any other message. */
    @JvmStatic
    fun reportChatListType(chatType: Int) =
        CobubEventTracker.trackElementExposure("消息卡片", CHAT_PAGE, elementBusinessType = chatType.toString())

    /**
     * The hint dialogs report an exposure when shown and a click on confirm, and both events share
     * the dialog title.
     */
    @JvmStatic
    fun reportReceiveHintDialog() = CobubEventTracker.trackElementExposure("接收碎片提示", PIECE_DIALOG)

    @JvmStatic
    fun reportConfirmReceive() = CobubEventTracker.trackAppClick("确认接收", PIECE_DIALOG)

    @JvmStatic
    fun reportSendHintDialog() = CobubEventTracker.trackElementExposure("发送碎片提示", PIECE_DIALOG)

    @JvmStatic
    fun reportOkSendHint() = CobubEventTracker.trackAppClick("确认发送", PIECE_DIALOG)

    /**
     * This click and the screen view below use the same page title string.
     */
    @JvmStatic
    fun reportGoGift() = CobubEventTracker.trackAppClick("去送礼", "收到的碎片页")

    @JvmStatic
    fun reportReceiveFragmentPage() = CobubEventTracker.trackViewScreen("收到的碎片页")

    /**
     * The room id goes in pageBusinessId, and replies and collections share one page title.
     */
    @JvmStatic
    fun reportReplyLive(liveId: String) =
        CobubEventTracker.trackAppClick("回复", "直播间公屏", pageBusinessId = liveId)

    @JvmStatic
    fun reportCollectLive(liveId: String) =
        CobubEventTracker.trackAppClick("收藏房间", "直播间公屏", pageBusinessId = liveId)

    /** The result of sending a letter to targetId. */
    @JvmStatic
    fun reportSendLetterResult(targetId: String, isSuccess: Boolean) =
        CobubEventTracker.trackResultBackAsync(
            "SendLetter", pageBusinessId = targetId, isSuccess = if (isSuccess) "1" else "0"
        )
}
