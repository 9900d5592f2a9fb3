/*
 * A chat-comment row for a live room: it renders one LiveComment's text with emoji and mentions,
 * an optional quoted reply and a bubble background, and on long press offers reply, copy, report
 * and sometimes delete. bindComment sets the default game or party bubble, then asks the asset
 * controller for the author's decorated bubble. If one exists, its image loads through Glide,
 * becomes a nine-patch background and the layout is shifted, mirrored and re-padded. While
 * attached, the view also reacts to bubble change events for the author whose id is in
 * bubbleUserId. textColor carries the colour chosen by these steps until it is applied to the
 * text.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.tortevan.protocol.live.bean.ReplyComment
import com.tortevan.protocol.live.request.RequestDeleteLiveComment
import com.tortevan.protocol.user.bean.SimpleUser
import com.tortevan.protocol.user.bean.UserAssetsBubble
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsBubbleEvent
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils2
import com.dorvinia.cylavik.common.base.utils.nineParsers.NineDrawableTool
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.bean.CommentOperationItem
import com.dorvinia.cylavik.game.game.view.CommentOperationPopup
import com.dorvinia.cylavik.game.game.view.LiveChatUserBaseView.CommentSide
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.model.LiveServiceHolder
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import assets.controller.UserAssetsManager
import kotlinx.android.synthetic.main.view_live_chat_normal_binder.view.comment_content_tv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Suppress("ViewConstructor", "unused")
class LiveChatTextContent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PCUserAssetsBubbleEvent {

    /**
     * Starting value for textColor; the plain bubbles in updateBubbleBackground also use white.
     */
    @ColorInt
    private val initialColor = Color.WHITE

    /**
     * Colour most recently chosen by updateBubbleBackground or handleBubbleUpdate.
     * renderBubbleStyle applies it at the end, and it is kept as the fallback when a bubble's
     * colour string fails to parse.
     */
    @ColorInt
    private var textColor = initialColor

    /**
     * 当前显示的bubble对应的userId
     */
    private var bubbleUserId = 0L

    /**
     * Shared by every bubble image load; RESOURCE caches the decoded image on disk rather than
     * only the source data.
     */
    private val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    private var contentText: FBTextView
    private var comment: LiveComment? = null

    private var replyLayout: LinearLayout
    private var replyNameText: FBTextView
    private var replyContentText: FBTextView
    private var commentContainer: FrameLayout
    /**
     * The Glide target of the bubble image load in progress or finished; kept so a later load or
     * reset can clear it first.
     */
    var bubbleBitmapTarget: CustomTarget<Bitmap>? = null

    /**发送方在右，接收方在左*/
    var commentSide: CommentSide = CommentSide.Send
        set(value) {
            field = value
        }

    /**
     * 是否为子母弹幕
     */
    var divideSide = true

    /**
     * Inflates the row and looks up the child views before resetPadding, which touches
     * contentText.
     */
    init {
        inflate(context, R.layout.view_live_chat_normal_binder, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        contentText = findViewById(R.id.comment_content_tv)
        replyLayout = findViewById(R.id.comment_reply_ll)
        replyNameText = findViewById(R.id.comment_reply_name_tv)
        replyContentText = findViewById(R.id.comment_reply_content_tv)
        commentContainer = findViewById(R.id.fl_comment)
        resetPadding()
        // The menu is built on each long press, so the delete entry reflects the viewer's role at
        // that moment; the text copied is whatever contentText shows then.
        setOnLongClickListener {
            val context = it.context
            showOperationMenu(it, context, contentText.text.toString())
            true
        }
    }

    /**
     * Sets the default bubble first and then lets renderBubbleStyle override it. Padding and the
     * reply block come next, and the empty-text fallback runs last because it tests the final text
     * after mention highlighting.
     */
    fun bindComment(data: LiveComment) {
        comment = data

        // 内容
        val emojiText = EmojiConversionUtil.getInstance().toEmojiSpannable(data.content)
        contentText.text =
            EmojiConversionUtil.getInstance().highlightAtMentions(emojiText, data.extra?.atListsExtra)
        // Puts on the plain game or party bubble and sets textColor before any user bubble is
        // looked up.
        updateBubbleBackground()

        // Reset so that, when the comment has no user, bubble events for the previous comment's
        // author no longer match in onBubbleUpdate.
        bubbleUserId = 0L
        data.user?.apply {
            bubbleUserId = this.id
            renderBubbleStyle(bubbleUserId)
        }

        // In the split layout the text gets 4dp on each horizontal side, about 11px at density
        // 2.75; otherwise it has none.
        if (divideSide) {
            comment_content_tv.setPadding(
                4f.dpToPx().roundToInt(), 0, 4f.dpToPx().roundToInt(), 0
            )
        } else {
            comment_content_tv.setPadding(0, 0, 0, 0)
        }

        // 回复
        replyLayout.visibility = View.GONE
        data.extra?.replyComment?.let {
            replyLayout.visibility = View.VISIBLE
            // Reply drawables are swapped by side and flipped again under RTL: a Send comment gets
            // the rtl drawable in LTR and the ltr drawable in RTL, and the Receive side gets the
            // reverse.
            if (commentSide == CommentSide.Send) {
                replyLayout.background =
                    if (LayoutDirectionUtils.isRtl()) ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_ltr)
                    else ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_rtl)
            } else {
                replyLayout.background =
                    if (LayoutDirectionUtils.isRtl()) ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_rtl)
                    else ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_ltr)
            }
            // Both reply texts are cleared first because the author and the content are each
            // optional.
            replyNameText.text = ""
            replyContentText.text = ""
            it.user?.let { user ->
                replyNameText.text = user.name
            }
            if (!it.content.isNullOrEmpty()) {
                replyContentText.text = EmojiConversionUtil.getInstance().toEmojiSpannable(it.content)
            }
        }

        // 内容为空
        if (contentText.text.isNullOrEmpty()) {
            contentText.text =
                "[" + getLocalizedString(R.string.live_room_message_upgrade_tip) + "]"
        }
    }

    /**
     * Two modes. With divideSide true the bubble and text colour follow commentSide (white on
     * send, black_70 on receive). Otherwise the bubble depends only on layout direction and the
     * text is always white.
     */
    private fun updateBubbleBackground() {
        if (divideSide) {
            // 游戏子母弹幕
            if (commentSide == CommentSide.Send) {
                background = _gameBubbleSend
                textColor = Color.WHITE
            } else {
                background = _gameBubbleReceived
                textColor = ContextCompat.getColor(context, R.color.black_70)
            }
        } else {
            // 普通弹幕
            background = if (LayoutDirectionUtils.isRtl()) _partyBubbleSend
            else _partyBubbleReceived
            textColor = Color.WHITE
        }
    }

    /**
     * Custom getters, so the drawable is looked up on each access rather than stored in a field.
     */
    private val _gameBubbleSend: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.bg_comment_bubble_send)
    private val _gameBubbleReceived: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.bg_comment_bubble_received)

    private val _partyBubbleSend: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.bg_live_normal_comment_rtl)
    private val _partyBubbleReceived: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.bg_live_normal_comment_ltr)


    /**
     * 处理气泡背景和文字颜色
     */
    private fun renderBubbleStyle(userId: Long, bubbleData: UserAssetsBubble? = null) {
        // Called with no bubbleData from bindComment and from onBubbleUpdate's null path. In that
        // case it undoes any earlier decorated bubble first: it cancels the old image load, clears
        // the offset and mirroring, and restores the default background and padding. After that it
        // applies the controller's cached bubble, if there is one.
        Log.d(
            "PongWebViewReporter",
            "renderBubbleStyle() called with: userId = $userId, bubbleData = ${bubbleData.toJsonString()}"
        )
        // An explicit bubbleData wins; otherwise the cached bubble for this user is asked for, and
        // a null controller or missing bubble leaves the plain style.
        val tempBubble = bubbleData ?: UserAssetsManager.getBubbleController()?.getBubble(userId)
        if (bubbleData == null) {
            bubbleBitmapTarget?.let { Glide.with(context).clear(it) }
            translationY = 0.dpToPxInt().toFloat()
            scaleX = 1f
            contentText.scaleX = 1f
            contentText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            updateBubbleBackground()
            resetPadding()
        }
        // 背景
        tempBubble?.let { handleBubbleUpdate(it) }
        Logz.tag("PongWebViewReporter").d("有bubble?  : ${bubbleData != null}")
        // Applied here as well as in handleBubbleUpdate, so the plain-style colour from
        // updateBubbleBackground reaches the text when there is no bubble.
        contentText.setTextColor(textColor)
    }

    /**
     * Menu positions are list indexes, so the when branches depend on the order of the adds: reply
     * 0, copy 1, report 2, delete 3.
     */
    private fun showOperationMenu(anchorView: View, context: Context, messageText: String) {
        val controller =
            PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as ILiveInfoController?
        val roomUserInfo = controller?.roomUserInfo
        val userRoleInfo = roomUserInfo?.role
        val userRoleType = userRoleInfo?.roleType
        val operationList = ArrayList<CommentOperationItem>()
        operationList.add(CommentOperationItem(getLocalizedString(R.string.live_comment_reply)))
        operationList.add(CommentOperationItem(getLocalizedString(R.string.chat_copy)))
        operationList.add(CommentOperationItem(getLocalizedString(R.string.dialog_user_op_report)))
        // The delete entry is added for any role other than Normal, including when the controller,
        // user info or role is missing and userRoleType is null.
        if (userRoleType != LiveUserRoleType.Normal) {
            operationList.add(CommentOperationItem(getLocalizedString(R.string.dialog_conversation_op_delete)))
        }
        CommentOperationPopup
            .show(context, anchorView, operationList) { parent, view, position, id ->
                when (position) {
                    0 -> {
                        // Rebuilds the comment as a ReplyComment, with the author's ids converted
                        // to strings, and hands it to the live center's reply handler.
                        comment?.let { comment ->
                            PCLiveCenter.getCenter()?.liveCenterEvents
                                ?.onReplyForComment(
                                    ReplyComment(
                                        commentId = comment.id.toString(),
                                        user = SimpleUser(
                                            userId = comment.user?.id?.toString(),
                                            gender = comment.user?.gender,
                                            portrait = comment.user?.portrait,
                                            name = comment.user?.name,
                                            band = comment.user?.band,
                                            animateAvatar = comment.user?.animateAvatar
                                        ),
                                        content = comment.content,
                                        createTime = comment.createTime,
                                        type = comment.type
                                    ), null
                                )
                        }
                    }

                    1 -> {
                        // Goes through the application context, and the clip label is the app
                        // name.
                        val clipboard =
                            AppContext.getContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(getLocalizedString(R.string.app_name), messageText)
                        )
                        ToastUtils2.showLongToast(
                            context, getLocalizedString(R.string.compat_toast_copy_success)
                        )
                    }

                    2 -> {
                        // Opens feedback for this comment with its live id and comment id; the
                        // empty string and 4 are passed as given.
                        comment?.let { comment ->
                            ModuleServiceUtil.ReportModuleService.reportModuleService
                                ?.startFeedBackActivity(
                                    context,
                                    comment.liveId,
                                    comment.id.toString(),
                                    "",
                                    4
                                )
                        }
                    }

                    3 -> {
                        comment?.let { comment ->
                            Logz.tag("deleteComment")
                                .d("commentId:${comment.id}")
                            // Runs on a new IO scope of its own, not linked to this view, so the
                            // request continues after the view detaches.
                            CoroutineScope(
                                Dispatchers.IO
                            ).launch {
                                val liveCommentServiceClient =
                                    LiveServiceHolder.liveCommentServiceClient
                                liveCommentServiceClient.deleteLiveComments(
                                    RequestDeleteLiveComment(
                                        commentId = comment.id.toString(),
                                        liveId = comment.liveId.toString()
                                    )
                                ).let { response ->
                                    val prompt = response.data?.prompt
                                    // The server prompt is shown whatever the response code is; a
                                    // non-zero code only adds an error log line.
                                    showPrompt(prompt)
                                    Logz.tag("PongWebViewReporter")
                                        .d("deleteLiveComment Success, Code: ${response.code}")
                                    if (response.code != 0) {
                                        Logz.tag("PongWebViewReporter")
                                            .d("deleteLiveComment Error")
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Default bubble padding is 12dp at the sides and 8dp at the top and bottom, which is 24px and
     * 16px at density 2. The text gets no padding of its own, undoing updateBubbleLayout.
     */
    private fun resetPadding() {
        setPadding(
            bubbleSidePaddingDp.dpToPx().roundToInt(),
            bubbleTopPaddingDp.dpToPx().roundToInt(),
            bubbleSidePaddingDp.dpToPx().roundToInt(),
            bubbleTopPaddingDp.dpToPx().roundToInt()
        )

        contentText.setPadding(
            0,
            0,
            0,
            0
        )
    }

    /**
     * Passes this view to the asset manager as a bubble event listener when it is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 注册Bubble变化监听
        UserAssetsManager.dispatchAssetsEvent(this)
    }

    /**
     * The matching call on detach, made with the same listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消注册监听
        UserAssetsManager.dispatchAssetsUpdate(this)
    }

    /**
     * Only events for the current comment's author are handled. A new bubble is applied directly
     * without a reset; a null bubble goes through renderBubbleStyle's full reset and a fresh
     * controller lookup.
     */
    override fun onBubbleUpdate(userId: Long, bubbleData: UserAssetsBubble?) {
        if (userId != bubbleUserId) return
        Log.d(
            "PongWebViewReporter",
            "onBubbleUpdate() called with: userId = $userId, bubbleData = ${bubbleData.toJsonString()}"
        )
        if (bubbleData != null) {
            handleBubbleUpdate(bubbleData)
        } else {
            renderBubbleStyle(userId)
        }
    }

    /**
     * Starts the image load, which is asynchronous, and sets the colour at once; the background
     * changes later in nineImageListener.
     */
    private fun handleBubbleUpdate(bubble: UserAssetsBubble) {
        Log.d(
            "PongWebViewReporter",
            "handleBubbleUpdate() called with: bubble = ${bubble.toJsonString()}"
        )
        // 解析背景图片
        loadBubbleImage(bubble.bubbleImage)

        // Any leading '#' is removed and one added back, so "FF8800" and "#FF8800" both become
        // "#FF8800". A null colour formats as "#null", fails to parse and keeps the previous
        // textColor.
        textColor = try {
            String.format(
                "#%s", bubble.textColor?.replace("#", "")
            ).toColorInt()
        } catch (e: Exception) {
            e.printStackTrace()
            textColor
        }

        contentText.setTextColor(textColor)
    }

    /**
     * A null URL returns at once, so the current background stays as it is.
     */
    private fun loadBubbleImage(bubbleUrl: String?) {
        if (bubbleUrl == null) return
        // Clearing the previous target cancels its load, so an earlier bubble cannot arrive after
        // this one and overwrite it.
        bubbleBitmapTarget?.let {
            Glide.with(context).clear(it)
        }
        val target = object : CustomTarget<Bitmap>() {
            // Left empty: the background set from the bitmap is kept when Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                loadNineBubble(resource)
            }
        }
        bubbleBitmapTarget = target
        Glide.with(context).asBitmap().load(bubbleUrl).apply(requestOptions).into(target)
    }

    /**
     * A null drawable changes nothing. A valid one becomes the background, mirrored automatically
     * under RTL, and the row is lifted by 8dp so the bubble's tail area fits.
     */
    private val nineImageListener =
        NineDrawableTool.LoadNineImagetListener { ndrawable ->
            if (ndrawable != null) {
                ndrawable.isAutoMirrored = true
                background = ndrawable
                translationY = -(8.dpToPxInt().toFloat())
                updateBubbleLayout()
            }
        }

    private fun loadNineBubble(it: Bitmap) {
        NineDrawableTool.loadCommentBubble(context, it, nineImageListener)
    }

    /**
     * A Send comment flips the whole row with scaleX -1 and flips the text again, so the bubble
     * image is mirrored while the text still reads forward. END gravity is used with that double
     * flip.
     */
    private fun updateBubbleLayout() {
        // 发送方的气泡和文字都水平镜像
        if (commentSide != CommentSide.Send) {
            scaleX = 1f
            contentText.scaleX = 1f
            contentText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            scaleX = -1f
            contentText.scaleX = -1f
            contentText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        // 6dp on every side of the text inside the decorated bubble, 18px at density 3.
        val innerPadding = textInnerPaddingDp.dpToPx().roundPx()
        contentText.setPadding(
            innerPadding,
            innerPadding,
            innerPadding,
            innerPadding
        )

        // The 25dp tail space goes on the left under RTL and on the right otherwise. The bottom
        // uses the 6dp inner padding instead of the 8dp top padding; at density 2 that is 50px
        // tail, 24px side, 16px top and 12px bottom.
        if (LayoutDirectionUtils.isRtl()) {
            setPadding(
                bubbleTailPaddingDp.dpToPx().roundToInt(),
                bubbleTopPaddingDp.dpToPx().roundToInt(),
                bubbleSidePaddingDp.dpToPx().roundToInt(),
                textInnerPaddingDp.dpToPx().roundToInt()
            )
        } else {
            setPadding(
                bubbleSidePaddingDp.dpToPx().roundToInt(),
                bubbleTopPaddingDp.dpToPx().roundToInt(),
                bubbleTailPaddingDp.dpToPx().roundToInt(),
                textInnerPaddingDp.dpToPx().roundToInt()
            )
        }
        // Padding and transform changes come from an asynchronous callback, so a new layout pass
        // is requested so the row is measured again.
        requestLayout()
    }

    companion object {
        private const val maxBubbleWidthDp = 15f
        private const val bubbleTopPaddingDp = 8f
        private const val bubbleTailPaddingDp = 25f
        private const val textInnerPaddingDp = 6f
        private const val bubbleSidePaddingDp = 12f
    }
}
