/*
 * Reports IM analytics events to CobubEventTracker through top-level functions, one per user
 * action or page. Each function brackets its report with BlockTracer.enter and exit, using the
 * same numeric id for both. Most functions pass fixed element, title and page-type strings to
 * trackAppClick, trackAppViewScreen, trackViewScreen, trackElementExposure or
 * trackResultBackRealTime, plus one value from the caller. trackSendMessageSuccess is the
 * exception: it builds its own JSONObject and calls trackEvent. The functions share no state and
 * need no call order, and JvmName lets Java call them as static methods of ImCobubEventsKt.
 */
@file:JvmName("ImCobubEventsKt")

package com.dorvinia.cylavik.chat.cobubevent

import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import org.json.JSONObject

/**
 * im的cobub埋点
 */
fun trackSendMessageSuccess(toUserId: String,isTrue:String?, source: String?) {
    // The escaped dollar signs make the keys the literal strings $title and $element_name, not
    // Kotlin templates; isTrue and source are put exactly as passed.
    BlockTracer.enter(78753)
    val params = JSONObject()
    params.put("\$title", "IM")
    params.put("\$element_name", "发消息")
    params.put("isTrue",isTrue)
    params.put("source",source)
    CobubEventTracker.trackEvent("ActionSuccess", params)
    BlockTracer.exit(78753)
}

/**
 * pageBusinessType carries the new-message flag as a string: true gives "1" and false gives "0";
 * page_business_id goes through unchanged.
 */
fun trackChatMessageListPage(hasNewMsg: Boolean,page_business_id:String) {
    BlockTracer.enter(78757)
    CobubEventTracker.trackAppClick(
        elementName = "聊天消息",
        title = "消息列表页",
        pageType = "im",
        pageBusinessType = if (hasNewMsg) "1" else "0",
        pageBusinessId = page_business_id
    )
    BlockTracer.exit(78757)
}

/**
 * Shares its element, title and page type with trackJoinPrivateChatAlt, but reports a click where
 * that function reports an exposure.
 */
fun trackJoinPrivateChatClick(userId:String) {
    BlockTracer.enter(78762)
    CobubEventTracker.trackAppClick(
        elementName = "加入按钮",
        title = "私聊页",
        pageType = "im",
        pageBusinessId = userId,
    )
    BlockTracer.exit(78762)
}

/**
 * Same flag encoding as trackChatMessageListPage, but no business id is sent.
 */
fun trackFriendRequestListPage(hasNewMsg: Boolean) {
    BlockTracer.enter(78756)
    CobubEventTracker.trackAppClick(
        elementName = "好友申请",
        title = "消息列表页",
        pageType = "im",
        pageBusinessType = if (hasNewMsg) "1" else "0"
    )
    BlockTracer.exit(78756)
}

/**
 * Identifies the screen by title and exclusiveId only, with no page type.
 */
fun trackGetFragmentPage(){
    BlockTracer.enter(78770)
    CobubEventTracker.trackAppViewScreen(
        title = "获得碎片页",
        exclusiveId = "AVS2023052508"
    )
    BlockTracer.exit(78770)
}


/**
 * A null userId is replaced with an empty string, so pageBusinessId is never null here.
 */
fun trackInviteButtonClick(userId: String?){
    BlockTracer.enter(78764)
    CobubEventTracker.trackAppClick(
        elementName = "互动邀请按钮",
        title = "私聊页",
        pageType = "im",
        pageBusinessId = userId ?:"",
    )
    BlockTracer.exit(78764)
}

/**
 * Reports through trackAppClick with pageBusinessType fixed at "1", unlike
 * trackInviteDialogExpose, which reports a screen view for the same page title.
 */
fun trackInviteDialogShow(){
    BlockTracer.enter(78765)
    CobubEventTracker.trackAppClick(
        elementName = "互动邀请",
        title = "互动邀请弹窗页",
        pageType = "invite",
        pageBusinessType = "1"
    )
    BlockTracer.exit(78765)
}

fun trackInviteDialogExpose() {
    BlockTracer.enter(78766)
    CobubEventTracker.trackViewScreen(
        title = "互动邀请弹窗页",
        pageType = "invite",
    )
    BlockTracer.exit(78766)
}
  /**
   * gameSubType, possibly null, is sent as pageBusinessId; trackInviteIgnore sends the same fields
   * under a different element name.
   */
  fun trackInviteAgree(userId: String,gameSubType: String?) {
     BlockTracer.enter(78769)
     CobubEventTracker.trackAppClick(
         elementName = "同意",
         title = "邀请浮窗页",
         pageType = "invite",
         toUserId = userId,
         pageBusinessId = gameSubType
     )
     BlockTracer.exit(78769)
  }

  /**
   * The inviter's id is the only caller-supplied value and goes in as pageBusinessId.
   */
  fun trackInvitePopupShow(inviterId:String){
    BlockTracer.enter(78767)
    CobubEventTracker.trackViewScreen(
        title = "邀请浮窗页",
        pageType = "invite",
        pageBusinessId = inviterId
    )
    BlockTracer.exit(78767)
  }

fun trackInviteIgnore(userId: String,gameSubType:String? ) {
    BlockTracer.enter(78768)
    CobubEventTracker.trackAppClick(
        elementName = "忽略",
        title = "邀请浮窗页",
        pageType = "invite",
        toUserId = userId,
        pageBusinessId = gameSubType
    )
    BlockTracer.exit(78768)
}

/**
 * Reports an element exposure rather than a click.
 */
fun trackJoinPrivateChatAlt(userId:String) {
    BlockTracer.enter(78761)
    CobubEventTracker.trackElementExposure(
        elementName = "加入按钮",
        title = "私聊页",
        pageType = "im",
        pageBusinessId = userId,
    )
    BlockTracer.exit(78761)
}

/**
 * Sends no page type and no business id; the event is told apart by its exclusiveId.
 */
fun trackReceiveClick(){
    BlockTracer.enter(78771)
    CobubEventTracker.trackAppClick(
        elementName = "收下",
        title = "私聊页",
        exclusiveId = "AC2023072507"
    )
    BlockTracer.exit(78771)
}

/**
 * msg has a default but comes before userId, so a caller that omits msg must name userId. The Long
 * id is sent as text, for example 42L becomes "42".
 */
fun trackSendAddFriend(
    success: Boolean,
    msg: String? = null,
    userId: Long
) {
    BlockTracer.enter(78759)
    CobubEventTracker.trackResultBackRealTime(
        resultType = "SendAddFriend",
        isSuccess = success,
        elementBusinessContent = msg,
        toUserId = userId.toString(),
        businessType = "6"
    )
    BlockTracer.exit(78759)
}


fun trackAddFriendClick(uid:String) {
    BlockTracer.enter(78758)
    CobubEventTracker.trackAppClick(
        elementName = "加好友",
        title = "私聊页",
        pageType = "im",
        pageBusinessId = uid
    )
    BlockTracer.exit(78758)
}

/**
 * Reports through trackAppViewScreen, so the private chat page is logged as a screen view keyed by
 * the peer uid.
 */
fun trackPrivateChatShow(uid: String) {
    BlockTracer.enter(78754)
    CobubEventTracker.trackAppViewScreen(
        title = "私聊页",
        pageType = "im",
        pageBusinessId = uid,
    )
    BlockTracer.exit(78754)
}

/**
 * Has the same element name as trackInviteAgree but a different title, and uses an exclusiveId
 * instead of a page type.
 */
fun trackInviteDialogAgree(){
    BlockTracer.enter(78772)
    CobubEventTracker.trackAppClick(
        elementName = "同意",
        title = "邀请弹窗",
        exclusiveId = "AC2023082504"
    )
    BlockTracer.exit(78772)
}

/**
 * Uses the same "1"/"0" flag encoding as the other message-list entries.
 */
fun trackSystemMessageListPage(hasNewMsg: Boolean) {
    BlockTracer.enter(78755)
    CobubEventTracker.trackAppClick(
        elementName = "系统消息",
        title = "消息列表页",
        pageType = "im",
        pageBusinessType = if (hasNewMsg) "1" else "0"
    )
    BlockTracer.exit(78755)
}

fun trackProfileEntryClick(userId :String) {
    BlockTracer.enter(78763)
    CobubEventTracker.trackAppClick(
        elementName = "资料页入口按钮",
        title = "私聊页",
        pageType = "im",
        pageBusinessId = userId,
    )
    BlockTracer.exit(78763)
}
