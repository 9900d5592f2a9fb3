/*
 * Manages the comment feed of one live room. Outgoing text, image and emotion comments are shown
 * at once as locally numbered placeholders, sent through LiveCommentModel, and then either given
 * the server's id or removed when the reply arrives. Incoming comments come from polling, via
 * PollingWrapper calling onPolling, and from EventBus pushes, and both pass through
 * processLatestComments. That method drops ids already recorded in localCommentIds before handing
 * the rest to PCLiveCenter's liveCenterEvents. EventBus registration starts in init, ends in
 * release and is restored by updateScope.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers

import app.live.seat.isSpecialCode
import com.tortevan.protocol.live.bean.CommentExtra
import com.tortevan.protocol.live.bean.CommentImageTextInfo
import com.tortevan.protocol.live.bean.LiveCommentsWrapper
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentDeletePush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentScrollToBottom
import com.dorvinia.cylavik.commonbusiness.manager.OnPollingCallback
import com.dorvinia.cylavik.commonbusiness.manager.PollingWrapper
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.bean.comment.LiveEmotionMsg
import com.dorvinia.cylavik.live_center.bean.comment.ResponseLiveCommentsData
import com.dorvinia.cylavik.live_center.controller.component.ILiveCommentController
import com.dorvinia.cylavik.live_center.controller.model.LiveCommentModel
import com.dorvinia.cylavik.live_center.utils.LiveUserCache
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveCommentController(val liveId: String, var liveType: LiveType?, var scope: CoroutineScope) :
    ILiveCommentController, OnPollingCallback {

    companion object {
        const val TAG = "LiveCommentController"
    }

    /**
     * Created on first use, when polling starts or a fetch reads the polling tag; this controller
     * is its OnPollingCallback, so its polls arrive in onPolling.
     */
    private val commentsPollingWrapper by lazy { PollingWrapper(this, "comment") }

    /**
     * Holds both placeholder ids and adopted server ids, so that processLatestComments can drop
     * polled or pushed copies of comments this client already shows.
     */
    private val localCommentIds = hashSetOf<Long>()
    /**
     * Placeholder ids count up from 0 for each controller: the first sent comment gets 0, the next
     * 1. Server ids can fall into the same range.
     */
    private var nextLocalCommentId = 0L

    /**
     * Registration is guarded so that a repeated register call cannot occur; the result of
     * requestMyselfLiveUser is not used here.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        PCLiveCenter.getCenter()?.postControllerEvent(this)
        requestMyselfLiveUser()
    }

    override fun sendTextMessage(content: String, extra: CommentExtra?, callback: ((Boolean) -> Unit)?) {
        Logz.tag(TAG).d("Send Text Message, content: $content")
        val comment = LiveCommentModel.createLocalComment(liveId.toLong())
        comment.content = content
        comment.isFromLocal = true
        comment.extra = extra
        comment.type = 0
        // The id is recorded in localCommentIds before the placeholder is posted, so a copy seen
        // by a poll in the meantime is filtered out.
        comment.id = nextLocalCommentId++
        val newLiveCommentsData = ResponseLiveCommentsData(liveCommentsWrapperData = null, liveId = liveId.toLong(), liveComment = comment)
        localCommentIds.add(comment.id)
        PCLiveCenter.getCenter()?.liveCenterEvents?.onLiveCenterLatestComments(newLiveCommentsData, false)
        // The callback reports true whenever the server reply arrives. If removeId is true, the
        // placeholder takes the server id; otherwise the placeholder is removed from the feed.
        LiveCommentModel.sendTextComment(liveId.toLong(), content, extra, scope) { liveComment, removeId ->
            callback?.invoke(true)
            // Copies the current user's bubble effect onto the server comment when the cached
            // LiveUser exists.
            requestMyselfLiveUser()?.let { liveComment.bubbleEffectId = it.bubbleEffectId }
            if (removeId) {
                adoptServerId(comment, liveComment)
            } else {
                PCLiveCenter.getCenter()?.liveCenterEvents?.onRemoveComments(comment.id)
            }
        }
    }

    override fun sendImageMessage(
        imagePath: String?,
        imageUrl: String?,
        comment: LiveComment?,
        callback: ((LiveComment) -> Unit)?,
    ) {
        Logz.tag(TAG).d("Send Image Message, imageUrl: $imageUrl")
        // First phase: with a local path and no existing comment, only a placeholder is built,
        // shown and handed back through callback, and nothing is sent. The caller is expected to
        // call again with imageUrl and that placeholder.
        if (comment == null && imagePath != null) {
            val localComment = LiveCommentModel.createLocalComment(liveId.toLong())
            localComment.isFromLocal = true
            localComment.type = 89
            val extra = CommentExtra(null, null, null, null, null, null)
            extra.imageTextInfo = CommentImageTextInfo(imagePath, null, null, 0)
            localComment.extra = extra
            localComment.sendStatus = 1
            localComment.id = nextLocalCommentId++
            val newLiveCommentsData = ResponseLiveCommentsData(liveCommentsWrapperData = null, liveId = liveId.toLong(), liveComment = localComment)
            localCommentIds.add(localComment.id)
            PCLiveCenter.getCenter()?.liveCenterEvents?.onLiveCenterLatestComments(newLiveCommentsData, false)
            callback?.invoke(localComment)
            return
        }
        // Second phase: uploads by URL. If comment is null, a successful reply can still record
        // the server id, but a failed reply has nothing to remove.
        if (imageUrl != null) {
            LiveCommentModel.sendImageComment(
                liveId.toLong(),
                imageUrl,
                scope
            ) { liveComment, removeId ->
                requestMyselfLiveUser()?.let { liveComment.bubbleEffectId = it.bubbleEffectId }
                if (removeId) {
                    adoptServerId(comment, liveComment)
                } else {
                    comment?.apply {
                        val removeLocalId = this.id
                        PCLiveCenter.getCenter()?.liveCenterEvents?.onRemoveComments(removeLocalId)
                    }
                }
            }
        }
    }

    override fun sendCommentEmotionMessage(
        commentType: Int,
        emotionId: Long,
        svgaPackageId: Long,
        repeatStopImageIndex: Int,
        callback: ((Boolean) -> Unit)?,
    ) {
        Logz.tag(TAG).d("Send Text Message, emotionId: $emotionId svgaPackageId: $svgaPackageId")
        // Unlike the other send methods, the placeholder is neither recorded nor shown before the
        // request; it appears only after the server reply with removeId true.
        val comment = LiveCommentModel.createLocalComment(liveId.toLong())
        val liveEmotionMsg = LiveEmotionMsg()
        liveEmotionMsg.emotionId = emotionId
        liveEmotionMsg.svgaPackageId = svgaPackageId
        liveEmotionMsg.repeatStopImageIndex = repeatStopImageIndex
        comment.isFromLocal = false
        comment.type = commentType
        comment.emotionMsg = liveEmotionMsg
        comment.id = nextLocalCommentId++
        val newLiveCommentsData = ResponseLiveCommentsData(liveCommentsWrapperData = null, liveId = liveId.toLong(), liveComment = comment)
        LiveCommentModel.sendCommentEmoticon(
            liveId.toLong(),
            commentType,
            svgaPackageId,
            repeatStopImageIndex,
            emotionId,
            scope
        ) { liveComment, removeId ->
            callback?.invoke(true)
            requestMyselfLiveUser()?.let { liveComment.bubbleEffectId = it.bubbleEffectId }
            if (removeId) {
                // Both the local id and the server id are recorded. The id is switched before
                // posting newLiveCommentsData, which holds this same comment object, so the feed
                // receives it under the server id.
                localCommentIds.add(comment.id)
                comment.id = liveComment.id
                comment.bubbleEffectId = liveComment.bubbleEffectId
                PCLiveCenter.getCenter()?.liveCenterEvents?.onLiveCenterLatestComments(newLiveCommentsData, false)
                // Only this send path asks the feed to scroll to the bottom. When removeId is
                // false nothing is shown at all.
                LiveCommentScrollToBottom.post()
                localCommentIds.add(liveComment.id)
                PCLiveCenter.getCenter()?.liveCenterEvents?.onAddLocalCommentId(liveComment.id)
            }
        }
    }

    override fun sendEmotionMessage(emotionId: String, callback: ((Boolean) -> Unit)?) {
        Logz.tag(TAG).d("Send Text Message, emotionId: $emotionId")
        val comment = LiveCommentModel.createLocalComment(liveId.toLong())
        val liveEmotionMsg = LiveEmotionMsg()
        // emotionId must be numeric text, since it is parsed with toLong.
        liveEmotionMsg.emotionId = emotionId.toLong()
        comment.isFromLocal = true
        // Type 82 is the same value processLatestComments checks for PARTY rooms, but this local
        // placeholder is posted directly and never goes through that filter.
        comment.type = 82
        comment.emotionMsg = liveEmotionMsg
        comment.id = nextLocalCommentId++
        val newLiveCommentsData = ResponseLiveCommentsData(liveCommentsWrapperData = null, liveId = liveId.toLong(), liveComment = comment)
        localCommentIds.add(comment.id)
        PCLiveCenter.getCenter()?.liveCenterEvents?.onLiveCenterLatestComments(newLiveCommentsData, false)
        LiveCommentModel.sendBigEmoticon(liveId.toLong(), emotionId, scope) { liveComment, removeId ->
            callback?.invoke(true)
            requestMyselfLiveUser()?.let { liveComment.bubbleEffectId = it.bubbleEffectId }
            if (removeId) {
                adoptServerId(comment, liveComment)
            } else {
                PCLiveCenter.getCenter()?.liveCenterEvents?.onRemoveComments(comment.id)
            }
        }
    }

    /**
     * First removes any entry already holding the server id, such as a pushed copy that arrived
     * before the reply. It then records that id and renames the placeholder in place, so only one
     * item with that id remains.
     */
    private fun adoptServerId(local: LiveComment?, server: LiveComment) {
        PCLiveCenter.getCenter()?.liveCenterEvents?.onRemoveComments(server.id)
        localCommentIds.add(server.id)
        local?.id = server.id
        PCLiveCenter.getCenter()?.liveCenterEvents?.onAddLocalCommentId(server.id)
    }

    override fun getLiveCommentBubbleEffect(performanceId: String, callback: ((Boolean) -> Unit)?) {
        LiveCommentModel.getLiveCommentBubbleEffectDisposable(performanceId) {
            callback?.invoke(it)
        }
    }


    override fun startLiveLatestCommentsPolling() {
        Logz.tag(TAG).d("Start Live Latest Comments Polling")
        // Resetting the tag makes the next fetch count as a first request, since isFirstRequest is
        // read from an empty tag.
        commentsPollingWrapper.setPollingTag("")
        commentsPollingWrapper.pollNow()
    }

    override fun stopLiveLatestCommentsPolling() {
        Logz.tag(TAG).d("Stop Live Latest Comments Polling")
        commentsPollingWrapper.cancel()
    }

    override fun deleteComment(commentId: String) {
        // The empty callback ignores the result, and nothing is removed locally here.
        LiveCommentModel.deleteLiveComments(liveId, commentId,scope){}
    }

    override fun insertLocalMessage() {
    }

    override fun requestMyselfLiveUser(): LiveUser? {
        // Returns null when there is no session helper or no current uid.
        return SessionStorage.getSessionDBHelper()?.currentUid?.let {
            LiveUserCache.getLiveUser(it, liveId.toLong())
        }
    }

    /**
     * 公屏推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPush(push: LiveCommentPush) {
        push.data.liveComments?.let {
            Logz.tag(TAG).d("收到公屏消息推送 ${push.toJsonString()}")
            if (it.isNotEmpty()) {
                val newLiveId = it.first().liveId
                // Only the first comment's liveId is checked; the whole push is dropped if it is
                // missing or belongs to another room.
                if (newLiveId.isNullOrEmpty() || newLiveId != liveId) {
                    Logz.tag(TAG).d("liveId 不同，舍弃错误的公屏消息推送")
                } else {
                    processLatestComments(push.data, newLiveId, false)
                }
            }
        }
    }

    /**
     * 公屏删除推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPushDelete(push: LiveCommentDeletePush) {
        push.data.liveCommentDeletes?.let {
            Logz.tag(TAG).d("收到公屏消息删除推送")
            if (it.isNotEmpty()) {
                // Every deletion in the push that carries an id is applied.
                it.forEach { delete ->
                    delete.commentId?.toLong()?.let { localId ->
                        PCLiveCenter.getCenter()?.liveCenterEvents?.onRemoveComments(localId)
                    }
                }
            }
        }
    }

    /**
     * Get Live Latest Comments --------------------------------------------
     */

    private fun fetchLiveLatestComments() {
        Logz.tag(TAG).d("Get Live Latest Comments, pollingTime: ${commentsPollingWrapper.getPollingTag()}")
        LiveCommentModel.getLiveComments(
            liveId,
            commentsPollingWrapper.getPollingTag(),
            scope
        ) { wrapper ->
            wrapper?.let {
                // Must be read before setPollingTag below overwrites the tag, or no fetch would
                // ever count as first.
                val isFirstRequest = commentsPollingWrapper.getPollingTag().isEmpty()
                commentsPollingWrapper.setPollingTag(it.performanceId.orEmpty())
                // An interval of 0 keeps the current one; a missing interval falls back to 10
                commentsPollingWrapper.setPollingInterval(if (it.requestInterval == 0) {
                    commentsPollingWrapper.getPollingInterval()
                } else {
                    it.requestInterval ?: 10
                })
                // The class's liveId is used because the lambda's this is the wrapper.
                processLatestComments(it.liveComments, this@LiveCommentController.liveId, isFirstRequest)
            }
        }
    }

    override fun onPolling() {
        fetchLiveLatestComments()
    }

    /**
     * Used by both polling and pushes. In the list built by filter, special-code types and
     * first-request comments are only checked against known ids. Later non-special comments are
     * also dropped when their sender is the current uid, so the user's own messages are not shown
     * twice.
     */
    private fun processLatestComments(data: LiveCommentsWrapper?, liveId: String, isFirstRequest: Boolean) {
        val newLiveCommentData = ResponseLiveCommentsData(liveId = liveId.toLong(), liveCommentsWrapperData = data)
        val newMessages = newLiveCommentData.liveComments.filter {
            if (!it.type.isSpecialCode()) {
                if (isFirstRequest) {
                    !localCommentIds.contains(it.id)
                } else {
                    Logz.tag(TAG).d("消息的发送者：${it.user?.id}，我的 uid：${SessionStorage.getSessionDBHelper().currentUid}")
                    Logz.tag(TAG).d("是本地发送的吗：${localCommentIds.contains(it.id)}")
                    !localCommentIds.contains(it.id) && it.user?.id != SessionStorage.getSessionDBHelper().currentUid
                }
            } else {
                !localCommentIds.contains(it.id)
            }
        }
        // Safe to clear because filter returned a separate list; the same data object is then
        // refilled with the kept comments.
        newLiveCommentData.liveComments.clear()
        newMessages.forEach {
            // In PARTY rooms, type 82 comments are routed to onSeatEmoji keyed by sender id and do
            // not enter the feed. Those with no emotionMsg are dropped entirely.
            if (liveType == LiveType.PARTY) {
                if (it.type == 82) {
                    if (it.emotionMsg != null) {
                        PCLiveCenter.getCenter()?.liveCenterEvents?.onSeatEmoji(it.user?.id.toString(),
                            it.emotionMsg!!
                        )
                    }
                } else {
                    newLiveCommentData.liveComments.add(it)
                }
            } else {
                newLiveCommentData.liveComments.add(it)
            }
        }
        Logz.tag(TAG).d("New Comment Size is ${newLiveCommentData.liveComments.size}")
        // An empty list is still posted, along with the first-request flag.
        PCLiveCenter.getCenter()?.liveCenterEvents?.onLiveCenterLatestComments(newLiveCommentData, isFirstRequest)
    }

    override fun release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Later sends use the new scope. Re-registering lets a controller that was released through
     * release receive pushes again.
     */
    override fun updateScope(scope: CoroutineScope) {
        this.scope = scope
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
