/*
 * Keeps one shared current IM message and reads the "replyType" value in its JSON extra to decide
 * when to inject a locally built follow prompt into a private chat. setMessage stores the message
 * that getReplyType, getReceiveReplyType and buildFollowExtra inspect. getReplyType also rewrites
 * the shared replyType field, so that field is meaningful only right after a call.
 * enableFollowGuide or buildFollowExtra arms followGuidePending, then scheduleFollowMessage queues
 * a delayed runnable that publishes a synthetic received message on EventBus, and reset cancels
 * it. Further helpers build small JSON extra strings.
 */
package com.dorvinia.cylavik.chat.message.base.utils

import android.text.TextUtils
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.message.IM5Message
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MessageStatus
import com.zentezo.im5.sdk.message.MsgDirection
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.IM5TextMessage
import com.zentezo.im5.sdk.profile.UserInfo
import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents
import com.dorvinia.cylavik.chat.common.models.QuasaFenSocialModel
import com.dorvinia.cylavik.common.base.models.bean.Conversation
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import chatmessage.MessageList
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import user.follow.UserRelationHelper

class FalseMessagUtils {

    /**
     * Armed by enableFollowGuide or buildFollowExtra; cleared when the follow runnable runs, when
     * the peer is already followed, or by reset.
     */
    private var followGuidePending = false
    /**
     * Holds the parsed type only when the last getReplyType call returned TYPE_TWO; otherwise it
     * is 0.
     */
    private var replyType: Int = REPLY_NONE
    private var message: IMessage? = null
    /**
     * Non-null while a follow prompt waits on the handler, which stops scheduleFollowMessage from
     * queueing a second one and lets reset remove it.
     */
    private var pendingFollowRunnable: Runnable? = null
    private val mSocialModel by lazy { QuasaFenSocialModel() }

    fun enableFollowGuide() {
        // getReplyType runs first and rewrites replyType, so the right-hand checks see the freshly
        // parsed value; e.g. {"replyType":"4"} on a received message with a server id gives
        // TYPE_TWO and replyType 4, which arms the guide.
        if (getReplyType() == TYPE_TWO && (replyType == TYPE_ONE || replyType == TYPE_FOUR)) {
            followGuidePending = true
        }
    }

    /**
     * Wraps content in a text message marked received and successful, timestamped now, shown as
     * coming from fromUserId, and hands it to EventBus subscribers as a one-element MessageList;
     * nothing here sends it to the server.
     */
    fun postReceivedMessage(
        fromUserId: String?,
        name: String?,
        portrait: String?,
        content: String?,
        extra: String?
    ) {
        val textMessage = IM5TextMessage().apply {
            setText(content)
        }
        val iMessage = IM5Message.obtain(fromUserId, IM5ConversationType.PRIVATE, textMessage).apply {
            fromId = fromUserId
            this.userInfo = UserInfo().apply {
                userId = fromUserId
                nickName = name
                portraitURL = portrait
            }
            createTime = System.currentTimeMillis()
            isLocal = 1
            isDeleted = 3
            messageDirection = MsgDirection.RECEIVE
            status = MessageStatus.SUCCESS
            msgType = 1
            // Applied after obtain so the extra lands on the content the message already holds; a
            // null content leaves it unset.
            this.content?.extra = extra
        }
        val messageList = ArrayList<IMessage>()
        messageList.add(iMessage)
        EventBus.getDefault().post(MessageList(messageList))
    }

    /**
     * Reads the "replyType" flag from the current message's extra:
     * 0 when absent, 1 for sent or not yet delivered messages, 2 once the server id exists
     * (the parsed reply type is then kept in [replyType]).
     */
    fun getReplyType(): Int {
        // Cleared on every call so a parsed type from an earlier message never survives into a
        // result other than TYPE_TWO.
        replyType = 0
        val localMsg = message ?: return REPLY_NONE
        val isSend = localMsg.messageDirection == MsgDirection.SEND
        val extra = localMsg.content.extra
        if (TextUtils.isEmpty(extra)) {
            CobubEvents.setIsTrue(0)
            return REPLY_NONE
        }
        try {
            val jsonObject = JSONObject(extra)
            if (!jsonObject.has(REPLY_TYPE_KEY)) {
                CobubEvents.setIsTrue(0)
                return REPLY_NONE
            }
            if (isSend) {
                CobubEvents.setIsTrue(0)
                return REPLY_RECEIVED
            }
            CobubEvents.setIsTrue(0)
            val im5Message = localMsg as IM5Message
            if (!TextUtils.isEmpty(im5Message.serMsgId)) {
                replyType = jsonObject.optString(REPLY_TYPE_KEY).toInt()
                return TYPE_TWO
            }
            CobubEvents.setIsTrue(1)
            return REPLY_RECEIVED
        } catch (e: JSONException) {
            e.printStackTrace()
            CobubEvents.setIsTrue(0)
            return REPLY_NONE
        }
    }

    /**
     * Starts from {"isFollow": ...} for the argument's target, treating an empty targetId as user
     * 0. The reply type comes from the stored message, not the argument: TYPE_ONE returns the
     * stored message's own extra unchanged, TYPE_TWO may arm the guide as enableFollowGuide does,
     * and any other result returns just the isFollow object.
     */
    fun buildFollowExtra(message: IM5Message): String? {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                "isFollow",
                UserRelationHelper.isFollowing(
                    (if (TextUtils.isEmpty(message.targetId)) "0" else message.targetId!!).toLong(),
                    SessionStorage.getInstance().getSessionUid()
                )
            )
            when (getReplyType()) {
                TYPE_TWO -> {
                    if (replyType == TYPE_ONE || replyType == TYPE_FOUR) {
                        followGuidePending = true
                    }
                    Logz.d("IM5Message->getExtraAcctompany")
                }

                TYPE_ONE -> return this.message?.content?.extra
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Gives {"followType": targetId} only when the user isn't followed yet, else "{}"; e.g.
     * unfollowed targetId 42 yields {"followType":42}. scheduleFollowMessage attaches this to the
     * synthetic prompt.
     */
    fun buildFollowTypeExtra(targetId: Long): String? {
        val jsonObject = JSONObject()
        try {
            if (!UserRelationHelper.isFollowingUser(targetId)) {
                jsonObject.put(FOLLOW_TYPE_KEY, targetId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * The guide key maps to its own name as a marker. With org.json, a null button text or URL
     * removes that key rather than storing null; a JSONException gives "".
     */
    fun buildGuideExtra(guideColumnBtnText: String?, guideColumnUrl: String?): String {
        return try {
            val jsonObject = JSONObject()
            jsonObject.put(GUIDE_EXTRA_KEY, GUIDE_EXTRA_KEY)
            jsonObject.put(GUIDE_EXTRA_BTN_TEXT, guideColumnBtnText)
            jsonObject.put(GUIDE_EXTRA_ACTION, guideColumnUrl)
            jsonObject.toString()
        } catch (e: JSONException) {
            LegacyLog.error(e)
            ""
        }
    }

    /**
     * Unlike getReplyType, returns the raw integer from the extra, and only for a received message
     * without a server id; every other case, including bad JSON, gives REPLY_NONE. optInt yields 0
     * for a non-numeric value.
     */
    fun getReceiveReplyType(): Int {
        val localMsg = message ?: return REPLY_NONE
        val extra = localMsg.content?.extra
        if (TextUtils.isEmpty(extra)) {
            return REPLY_NONE
        }
        try {
            val jsonObject = JSONObject(extra)
            if (!jsonObject.has(REPLY_TYPE_KEY)) {
                return REPLY_NONE
            }
            return if (localMsg.messageDirection == MsgDirection.RECEIVE) {
                val im5Message = localMsg as IM5Message
                if (!TextUtils.isEmpty(im5Message.serMsgId)) {
                    REPLY_NONE
                } else {
                    jsonObject.optInt(REPLY_TYPE_KEY)
                }
            } else {
                REPLY_NONE
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return REPLY_NONE
    }

    fun scheduleFollowMessage(message: IMessage) {
        // Nothing happens unless a guide was armed. A missing local user record returns early and
        // leaves the flag set, so a later call can try again.
        if (followGuidePending) {
            val user = UserStorage.getInstance().getUserById(message.targetId.toLong())
            if (user == null) {
                return
            }
            if (!UserRelationHelper.isFollowingUser(message.targetId.toLong())) {
                // Only one prompt may wait at a time; further calls during the delay are ignored.
                if (pendingFollowRunnable != null) {
                    return
                }
                // Runs 300 ms later on AppDebugFlags.handler: reports exposure, posts a local
                // prompt from the peer with the localized follow text, requests the coin
                // notification, then clears all guide state.
                val runnable = Runnable {
                        CobubEvents.reportEventToUser("EVENT_MY_IM_FOLLOW_GUIDE_EXPOSURE", message.targetId)
                        postReceivedMessage(
                            message.targetId,
                            user.name,
                            user.portrait.original.file,
                            getLocalizedString(R.string.live_chat_follow_msg),
                            buildFollowTypeExtra(message.targetId.toLong())
                        )
                        requestSendCoinNotificaiton(message.targetId.toLong())
                        pendingFollowRunnable = null
                        followGuidePending = false
                        replyType = REPLY_NONE
                }
                pendingFollowRunnable = runnable
                AppDebugFlags.handler.postDelayed(runnable, 300)
                return
            }
            // Already following, so the guide is dropped without posting anything.
            followGuidePending = false
            replyType = REPLY_NONE
        }
    }

    fun requestSendCoinNotificaiton(targetId: Long) {
        // The result is observed on the main thread; errors and completion are ignored.
        mSocialModel.requestSendCoinNotification(targetId).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                val rcode = (it as PongPongBusiness.ResponseSendCoinNotificaiton).rcode
            },
            { },
            {
            }
        )
    }

    /** Drops a pending follow guide. */
    fun reset() {
        // The callback must be removed before the field is cleared, since without the reference
        // the queued runnable could no longer be cancelled.
        pendingFollowRunnable?.let { AppDebugFlags.handler.removeCallbacks(it) }
        pendingFollowRunnable = null
        followGuidePending = false
        replyType = REPLY_NONE
    }

    fun setMessage(message: IMessage) {
        this.message = message
    }

    fun getMessage(): IMessage? {
        return message
    }

    fun validateMessage(message: IMessage, conversation: Conversation?) {
        val content: IM5MsgContent? = message.content
        if (content is IM5TextMessage && content.extra.isNullOrBlank()) {
            return
        }
    }

    companion object {

        const val TAG_KEY = "tag"

        const val REPLY_TYPE_KEY = "replyType"

        const val FOLLOW_TYPE_KEY = "followType"

        const val GUIDE_EXTRA_KEY = "guide_extra_key"

        const val GUIDE_EXTRA_ACTION = "guide_extra_action"

        const val GUIDE_EXTRA_BTN_TEXT = "guide_extra_btn_text"

        /**
         * Constants share values (REPLY_RECEIVED and TYPE_ONE are 1, REPLY_PENDING and TYPE_TWO
         * are 2), so a when branch on TYPE_ONE also matches a REPLY_RECEIVED result.
         */
        const val REPLY_NONE = 0
        const val REPLY_RECEIVED = 1
        const val TYPE_ONE = 1

        const val REPLY_PENDING = 2
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4

        /**
         * Created once under a lock; every caller shares its message and guide state.
         */
        private val instanceLazy: Lazy<FalseMessagUtils> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FalseMessagUtils() }

        val instance: FalseMessagUtils
            get() = instanceLazy.value

        /**
         * Returns "" for an empty tag or a JSON error, otherwise {"tag": tag}.
         */
        fun getFloatPushTag(tag: String): String? {
            try {
                return if (tag.isNotEmpty()) {
                    val jsonObject = JSONObject()
                    jsonObject.put(TAG_KEY, tag)
                    jsonObject.toString()
                } else ""
            } catch (e: JSONException) {
                LegacyLog.error(e)
                return ""
            }
        }
    }
}
