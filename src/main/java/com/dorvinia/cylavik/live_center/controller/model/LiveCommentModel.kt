/*
 * Sends, deletes and fetches live-room comments and refreshes the comment bubble-effect cache,
 * reporting results to callers through callbacks. The text, image, big-emoticon and
 * comment-emoticon senders each build a LiveComment with createLocalComment, set a type and
 * payload, and pass it to the private sendLiveComment. That method launches on the caller's
 * CoroutineScope and returns the server response, or null on a non-zero code; on success each
 * sender copies the returned comment id onto its local comment. Bubble effects use an RxJava
 * protobuf task instead of a coroutine. Each function wraps its body in BlockTracer2 enter/exit
 * with a fixed number, and for asynchronous work the exit runs once the work is scheduled, not
 * when it finishes.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.live.bean.CommentExtra
import com.tortevan.protocol.live.bean.CommentImageTextInfo
import com.tortevan.protocol.live.bean.ExpressionInfo
import com.tortevan.protocol.live.request.RequestDeleteLiveComment
import com.tortevan.protocol.live.request.RequestGetLiveLatestComments
import com.tortevan.protocol.live.request.RequestSendLiveComment
import com.tortevan.protocol.live.response.ResponseDeleteLiveComment
import com.tortevan.protocol.live.response.ResponseGetLiveLatestComments
import com.tortevan.protocol.live.response.ResponseSendLiveComment
import com.tortevan.protocol.live.service.LiveCommentServiceClient
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.common.base.models.bean.live.LiveGeneralData
import com.dorvinia.cylavik.commonbusiness.manager.BubbleEffectCache
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.bean.comment.LiveEmotionMsg
import com.dorvinia.cylavik.live_center.utils.LiveUserCache
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.protocol.LZLiveBusinessPtlbuf.RequestLiveCommentBubbleEffects
import com.dorvinia.cylavik.protocol.LZLiveBusinessPtlbuf.ResponseLiveCommentBubbleEffects
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 直播间评论 Model
 */
object LiveCommentModel {
    /** The same object, for callers that reach it through instance. */
    val instance: LiveCommentModel
        get() = this


    const val TAG = "LiveCommentModel"

    val serviceClient: LiveCommentServiceClient =
        applyDefaultConfig(LiveCommentServiceClient())

    /**
     * Builds the request from a fresh RequestHead and the performance id, runs it through
     * PBRxTask, and turns each emitted response builder into a built message. Because this
     * subscribeOn(io) sits closest to the source, it decides the subscription thread even though
     * the caller adds its own subscribeOn later.
     */
    private fun getLiveCommentBubbleEffectObservable(performanceId: String): Observable<ResponseLiveCommentBubbleEffects> {
        BlockTracer2.enter(25719)
        val req = RequestLiveCommentBubbleEffects.newBuilder().apply {
            head = RequestHead.buildHead()
            this.performanceId = performanceId
        }
        val rcv = ResponseLiveCommentBubbleEffects.newBuilder()
        val observe =
            PBRxTask(req, rcv).apply {
                setOP(4631)
            }.observe().subscribeOn(Schedulers.io()).map {
                it.build()
            }
        BlockTracer2.exit(25719)
        return observe
    }

    /**
     * Fallback user for createLocalComment when LiveUserCache has no entry. It copies name and
     * gender from a SimpleUser with the same id. The portrait and animated avatar are only set
     * when the portrait, and for the portrait file also its thumb, are non-null; otherwise they
     * keep LiveUser's defaults.
     */
    private fun buildLiveUser(userId: Long): LiveUser {
        BlockTracer2.enter(25717)
        val user = LiveUser(userId)
        val simpleUser = SimpleUser(userId)
        user.name = simpleUser.name
        user.gender = simpleUser.gender
        simpleUser.portrait?.let { portrait ->
            portrait.thumb?.let {
                user.portrait = it.file
            }
            portrait.animateAvatar?.let {
                user.animateAvatar = it
            }
        }
        BlockTracer2.exit(25717)
        return user
    }

    /**
     * Shared send path for all comment kinds. The request carries liveId as a string, the
     * comment's content, type and extra, and emotionId, which is an empty string for text and
     * image comments. The callback runs inside the launched coroutine, on the scope's dispatcher,
     * and receives the response data only when the code is 0; any other code yields null.
     */
    private fun sendLiveComment(
        liveId: Long,
        comment: LiveComment,
        emotionId: String,
        scoped: CoroutineScope,
        callback: (comment: ResponseSendLiveComment?) -> Unit
    ) {
        BlockTracer2.enter(25715)
        scoped.launch {
            Logz.tag(TAG).d("sendLiveComment Start")
            // This local name shadows the object's serviceClient field, so the call below goes to
            // LiveServiceHolder's client.
            val serviceClient = LiveServiceHolder.liveCommentServiceClient
            val response: ITResponse<ResponseSendLiveComment> =
                serviceClient.sendLiveComment(
                    RequestSendLiveComment(
                        liveId.toString(), comment.content, comment.type, emotionId, comment.extra, null
                    )
                )
            val data = response.data
            // The prompt is shown before the code check, so a server prompt appears on failure
            // codes too.
            data?.prompt.showPrompt()
            Logz.tag(TAG).d("sendLiveComment Success, Code: ${response.code}")
            if (response.code == 0) {
                callback(data)
            } else {
                Logz.tag(TAG).d("sendLiveComment Error")
                callback(null)
            }
        }
        BlockTracer2.exit(25715)
    }

    /**
     * The request takes commentId first and liveId second. The optional callback receives true
     * only for code 0, and it runs before any server prompt is shown.
     */
    fun deleteLiveComments(
        liveId: String,
        commentId: String,
        scope: CoroutineScope,
        callback: ((Boolean) -> Unit)? = null
    ) {
        BlockTracer2.enter(25713)
        Logz.tag(TAG)
            .d("deleteLiveComments() called with: liveId = $liveId, commentId = $commentId, scope = $scope, callback = $callback")
        scope.launch {
            val res: ITResponse<ResponseDeleteLiveComment> =
                LiveServiceHolder.liveCommentServiceClient.deleteLiveComments(
                    RequestDeleteLiveComment(
                        commentId,
                        liveId
                    )
                )
            Logz.tag(TAG).d("deleteLiveComments() called with result: ${res.code} ")
            callback?.invoke(res.code == 0)
            res.data?.prompt.showPrompt()
        }
        BlockTracer2.exit(25713)
    }

    /**
     * Fetches bubble effects and reports whether the cache was refreshed. The returned Disposable
     * is the caller's handle for cancelling the request. The success path always calls
     * onRefreshFinish, even when the result is false. Only an Rx error calls onRefreshError, and
     * that path reports false.
     */
    fun getLiveCommentBubbleEffectDisposable(
        performanceId: String,
        callback: (isSuccess: Boolean) -> Unit
    ):Disposable{
        BlockTracer2.enter(25718)
        val disposable = getLiveCommentBubbleEffectObservable(performanceId).flatMap { response ->
            BlockTracer2.enter(25253)
            // The result is true only when the response has effects and parsing the unzipped bytes
            // yields a message; only in that case is BubbleEffectCache given the new effect list.
            val result : Boolean = if (response.hasEffects()) {
                val ungzipData =
                    LiveGeneralData.getUnGzipData(response.effects)
                val gzipEffects =
                    LZModelsPtlbuf.liveCommentBubbleEffects.parseFrom(ungzipData?.data)
                if (gzipEffects != null) {
                    BubbleEffectCache.getInstance()
                        .refreshEffects(gzipEffects.effectsList)
                    true
                } else {
                    false
                }
            } else {
                false
            }
            val open = Observable.fromArray(result)
            BlockTracer2.exit(25253)
            open
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            BlockTracer2.enter(25287)
            BubbleEffectCache.getInstance().onRefreshFinish()
            callback(it)
            BlockTracer2.exit(25287)
        }, {
            BlockTracer2.enter(25291)
            BubbleEffectCache.getInstance().onRefreshError()
            callback(false)
            BlockTracer2.exit(25291)
        })
        BlockTracer2.exit(25718)
        return disposable
    }

    /**
     * Same pattern as sendLiveComment: the server prompt is shown first, then the callback gets
     * the response data for code 0 and null otherwise.
     */
    fun getLiveComments(
        liveId: String,
        performanceId: String,
        scoped: CoroutineScope,
        callback: (response: ResponseGetLiveLatestComments?) -> Unit
    ) {
        BlockTracer2.enter(25708)
        scoped.launch {
            Logz.tag(TAG).d("Get Live Comments Start")
            val response: ITResponse<ResponseGetLiveLatestComments> =
                LiveServiceHolder.liveCommentServiceClient.getLiveLatestComments(RequestGetLiveLatestComments(liveId, performanceId))
            val data = response.data
            data?.prompt.showPrompt()
            Logz.tag(TAG).d("Get Live Comments Success, Code: ${response.code}")
            if (response.code == 0) {
                callback(data)
            } else {
                Logz.tag(TAG).d("Get Live Comments Error")
                callback(null)
            }
        }
        BlockTracer2.exit(25708)
    }

    /**
     * Creates the local comment that every send method starts from. The uid is the current user's
     * only when a session helper exists and reports a login; otherwise it is 0. For example, a
     * logged-out user gives uid 0, which is looked up in LiveUserCache and, if missing, built with
     * buildLiveUser(0).
     */
    fun createLocalComment(liveId: Long): LiveComment {
        BlockTracer2.enter(25716)
        val comment = LiveComment()
        comment.liveId = liveId
        comment.isFromLocal = true
        val uid = SessionStorage.getSessionDBHelper()?.run {
            val isLoggedIn = isLoggedIn()
            if (isLoggedIn) {
                getCurrentUid()
            } else {
                0L
            }
        } ?: 0L

        comment.user = LiveUserCache.getLiveUser(uid, liveId)
        if (comment.user == null) {
            comment.user = buildLiveUser(uid)
        }
        BlockTracer2.exit(25716)
        return comment
    }

    /**
     * The callback always gets the same comment object that was built here, with its id set on
     * success and left unset on failure.
     */
    fun sendBigEmoticon(
        liveId: Long,
        emoticonId: String,
        scoped: CoroutineScope,
        callback: (comment: LiveComment, isSuccess: Boolean) -> Unit
    ) {
        BlockTracer2.enter(25710)
        val comment = createLocalComment(liveId)
        val emotionMsg = LiveEmotionMsg()
        // toLong throws NumberFormatException for a non-numeric emoticonId, before any request is
        // made.
        emotionMsg.emotionId = emoticonId.toLong()
        comment.isFromLocal = true
        comment.type = 82
        comment.emotionMsg = emotionMsg
        sendLiveComment(
            liveId,
            comment,
            emoticonId,
            scoped
        ) { response ->
            if (response != null) {
                Logz.tag(TAG).d("Send BigEmoticon Finish")
                // A null commentId leaves the id at 0. A numeric string such as "123" becomes 123,
                // while a non-numeric one throws inside the coroutine.
                comment.id = response.commentId?.toLong() ?: 0
                callback(
                    comment,
                    true
                )
            } else {
                callback(
                    comment,
                    false
                )
            }
        }
        BlockTracer2.exit(25710)
    }

    /**
     * The caller chooses the comment type. repeatStopImageIndex is stored both on the emotion
     * message and in the extra's ExpressionInfo, and the extra is the part sent to the server.
     * emoticonId is sent as its decimal string, for example 42 becomes "42". The content is not
     * set, so it keeps LiveComment's default.
     */
    fun sendCommentEmoticon(
        liveId: Long,
        comentType: Int,
        svgaPackageId: Long,
        repeatStopImageIndex: Int,
        emoticonId: Long,
        scoped: CoroutineScope,
        callback: (comment: LiveComment, isSuccess: Boolean) -> Unit
    ) {
        BlockTracer2.enter(25712)
        val comment = createLocalComment(liveId)
        val emotionMsg = LiveEmotionMsg()
        emotionMsg.emotionId = emoticonId
        emotionMsg.svgaPackageId = svgaPackageId
        emotionMsg.repeatStopImageIndex = repeatStopImageIndex
        // Unlike the other send methods, this clears the isFromLocal flag that createLocalComment
        // set.
        comment.isFromLocal = false
        comment.type = comentType
        comment.emotionMsg = emotionMsg
        comment.extra = CommentExtra(
            null, null, null, ExpressionInfo(repeatStopImageIndex), null, null
        )
        sendLiveComment(
            liveId,
            comment,
            emoticonId.toString(),
            scoped
        ) { response ->
            if (response != null) {
                Logz.tag(TAG).d("Send BigEmoticon Finish")
                comment.id = response.commentId?.toLong() ?: 0
                callback(
                    comment,
                    true
                )
            } else {
                callback(
                    comment,
                    false
                )
            }
        }
        BlockTracer2.exit(25712)
    }

    /**
     * The image URL travels only inside the extra's imageTextInfo. The content keeps LiveComment's
     * default, and no emotion id is sent.
     */
    fun sendImageComment(
        liveId: Long,
        imageUrl: String,
        scoped: CoroutineScope,
        callback: (comment: LiveComment, isSuccess: Boolean) -> Unit 
    ) {
        BlockTracer2.enter(25711)
        Logz.tag(TAG).d("Send Image Comment Start")
        val comment = createLocalComment(liveId)
        comment.isFromLocal = true
        comment.type = 89
        comment.extra = CommentExtra(null, null, null, null, null, null).apply {
            imageTextInfo = CommentImageTextInfo(imageUrl, null, null, 0)
        }
        sendLiveComment(
            liveId,
            comment,
            "",
            scoped
        ) { response ->
            if (response != null) {
                Logz.tag(TAG).d("Send Text Comment Finish")
                comment.id = response.commentId?.toLong() ?: 0
                callback(
                    comment,
                    true
                )
            } else {
                callback(
                    comment,
                    false
                )
            }
        }
        BlockTracer2.exit(25711)
    }

    /**
     * The caller's extra, which may be null, is sent unchanged along with the content. Type 0 and
     * an empty emotion id are passed to sendLiveComment.
     */
    fun sendTextComment(
        liveId: Long,
        content: String,
        extra: CommentExtra?,
        scoped: CoroutineScope,
        callback: (comment: LiveComment, isSuccess: Boolean) -> Unit 
    ) {
        BlockTracer2.enter(25709)
        Logz.tag(TAG).d("Send Text Comment Start")
        val comment = createLocalComment(liveId)
        comment.content = content
        comment.isFromLocal = true
        comment.extra = extra
        comment.type = 0
        sendLiveComment(
            liveId,
            comment,
            "",
            scoped
        ) { response ->
            if (response != null) {
                Logz.tag(TAG).d("Send Text Comment Finish")
                comment.id = response.commentId?.toLong() ?: 0
                callback(
                    comment,
                    true
                )
            } else {
                callback(
                    comment,
                    false
                )
            }
        }
        BlockTracer2.exit(25709)
    }
}
