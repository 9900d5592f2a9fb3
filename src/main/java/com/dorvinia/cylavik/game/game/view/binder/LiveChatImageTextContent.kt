/*
 * Shows one live-room chat comment made of an image and localized text, with an optional quoted
 * reply, on a bubble background that follows the author's bubble asset. bindData parses the
 * content, styles the highlight phrase as a tappable span, picks a default background and then
 * looks up the author's cached bubble. onBubbleUpdate repeats that lookup when assets for the
 * bound user change. A bubble arrives asynchronously: Glide loads the image, NineDrawableTool
 * turns it into a nine-patch drawable, and bubbleLoadListener swaps the background and mirrors the
 * layout by side. Long presses open a menu with reply, copy and report, plus delete for roles
 * other than Normal.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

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
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.applyClickableSpan
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.bean.CommentOperationItem
import com.dorvinia.cylavik.game.game.view.CommentOperationPopup
import com.dorvinia.cylavik.game.game.view.LiveChatUserBaseView
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.model.LiveServiceHolder
import com.dorvinia.cylavik.livebusiness.common.view.ImageTextView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import app.action.ActionServiceImpl
import assets.controller.UserAssetsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

import kotlin.math.roundToInt

/**
 * Inflates its layout into itself as a wrapping vertical LinearLayout. It takes bubble asset
 * callbacks only for the user bound by the last bindData call.
 */
class LiveChatImageTextContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PCUserAssetsBubbleEvent {

    // ==================== 常量定义 ====================
    companion object {
        private const val PADDING_DEFAULT_DP = 15f
        private const val PADDING_TOP_DP = 8f
        /**
         * The tail side of a loaded bubble is padded wider than the head side; at density 2 this
         * is 50 px on the tail against 24 px on the head.
         */
        private const val PADDING_TAIL_DP = 25f
        private const val PADDING_SMALL_DP = 6f
        /**
         * Horizontal padding of the default background on both sides, and the head side of a
         * loaded bubble.
         */
        private const val PADDING_HEAD_DP = 12f
    }

    private var commentView: ImageTextView
    private var replyLayout: LinearLayout
    private var replyNameView: FBTextView
    private var replyCommentView: ImageTextView
    /**
     * Send mirrors a loaded bubble and selects the send drawables. Set it before bindData, which
     * reads it for the background and the reply styling.
     */
    var commentSide: LiveChatUserBaseView.CommentSide = LiveChatUserBaseView.CommentSide.Send
    /**
     * Holds the latest pending Glide request target. It is cleared before each new load so that an
     * earlier request for this reused view cannot apply a stale bubble later.
     */
    var bubbleBitmapTarget: CustomTarget<Bitmap>? = null
    /**
     * The only user whose bubble updates this view accepts; it is 0 when the bound comment has no
     * user.
     */
    private var boundUserId: Long = 0L
    /**
     * Tells Glide to keep the decoded bubble resource in its disk cache rather than the source
     * data.
     */
    private val requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    /**
     * Set by updateBubbleBackground, then replaced by a parsed bubble color. It is kept as the
     * fallback when that color cannot be parsed.
     */
    private var textColor: Int = Color.WHITE
    /**
     * The last bound comment, read by the menu actions at the moment they run rather than when the
     * menu opens.
     */
    private var comment: LiveComment? = null

    init {
        inflate(context, R.layout.game_view_live_chat_image_text_binder, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        commentView = findViewById(R.id.game_comment_image_text_view)
        replyLayout = findViewById(R.id.comment_reply_ll)
        replyNameView = findViewById(R.id.comment_reply_name_tv)
        replyCommentView = findViewById(R.id.game_reply_comment_image_text_view)
        // Gives the default-background padding before any bind takes place.
        resetPadding()

        // A long press reads the comment text at press time, so a later bind is reflected.
        setOnLongClickListener {
            showOperationMenu(it, context, commentView.commentText.text.toString())
            true
        }
    }

    fun bindData(data: LiveComment) {
        comment = data
        // false when no info controller, room user info or role is available.
        val isJockey =
            (PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?)?.roomUserInfo?.role?.roleType == LiveUserRoleType.Jockey
        // 高亮文本按语言取值，解析失败时为空
        val highlightText = data.extra?.imageTextInfo?.highlightText?.let {
            try {
                val jsonObject = JSONObject(it)
                if (LayoutDirectionUtils.isRtl()) {
                    jsonObject.getString("ar")
                } else {
                    jsonObject.getString("en")
                }
            } catch (e: Exception) {
                Logz.tag("PongWebViewReporter").d("hight light text is @name")
                ""
            }
        } ?: ""
        // A missing business type counts as 0, which never triggers the jockey stripping below.
        val businessType = data.extra?.imageTextInfo?.businessType ?: 0
        // The content should be a JSON object holding both "ar" and "en". Otherwise the content
        // is empty and the upgrade tip is shown.
        var content = data.content?.let {
            try {
                val jsonObject = JSONObject(it)
                if (LayoutDirectionUtils.isRtl()) {
                    jsonObject.getString("ar")
                } else {
                    jsonObject.getString("en")
                }
            } catch (e: Exception) {
                ""
            }
        } ?: ""
        // For jockeys, business type 1 drops the highlight phrase and then every line break.
        // Example: "Join\nnow! Tap here" with highlight "Tap here" becomes "Join\nnow! " and then
        // "Joinnow! ".
        if (businessType == 1 && isJockey) {
            content = content.replace(highlightText, "").replace("\n", "")
        }
        val spannable = SpannableString(content)
        // Colors the highlight phrase inside the content, makes it bold and makes it clickable.
        spannable.applyClickableSpan(
            R.color.color_35FFAC.getColorRes(),
            { _: View ->
                if (!CommonSystemUtils.isWithinInterval(1000)) {
                    // A tap runs the configured action only when
                    // CommonSystemUtils.isWithinInterval(1000) returns false. Nothing happens when
                    // there is no action, and the action gets the application context.
                    data.extra?.imageTextInfo?.action?.let { action ->
                        ActionServiceImpl.getInstance().action(action, context.applicationContext)
                    }
                }
            },
            content,
            highlightText,
            isBold = true
        )
        // Emoji are converted first, and mentions are then highlighted on the emoji spannable, so
        // both stylings survive.
        val emojiText = EmojiConversionUtil.getInstance().toEmojiSpannable(spannable)
        commentView.commentText.text =
            EmojiConversionUtil.getInstance().highlightAtMentions(emojiText, data.extra?.atListsExtra)
        // Picks the default background for the current side. The text color is only stored here
        // and is applied later by refreshBubble.
        updateBubbleBackground()
        // Without a user, boundUserId is cleared and no bubble lookup happens.
        boundUserId = 0L
        data.user?.let {
            boundUserId = it.id
            refreshBubble(boundUserId)
        }
        commentView.setCommentImage(data.extra?.imageTextInfo?.imageUrl ?: "")
        // This 4 dp side padding runs after refreshBubble's resetPadding, so it takes effect. It
        // lasts until a loaded bubble calls updateSideLayout, which sets 6 dp on every side.
        if (divideSide) {
            commentView.commentText.setPadding(dpToPx(4f).roundToInt(), 0, dpToPx(4f).roundToInt(), 0)
        } else {
            commentView.commentText.setPadding(0, 0, 0, 0)
        }
        // The reply block is hidden first so that a reused view cannot keep an earlier comment's
        // reply.
        replyLayout.visibility = View.GONE
        data.extra?.replyComment?.let { replyComment ->
            replyLayout.visibility = View.VISIBLE
            // Send in LTR uses the rtl drawable and Send in RTL uses the ltr drawable. Received
            // uses the drawable that matches the layout direction.
            if (commentSide == LiveChatUserBaseView.CommentSide.Send) {
                replyLayout.background = if (LayoutDirectionUtils.isRtl()) {
                    ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_ltr)
                } else {
                    ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_rtl)
                }
            } else {
                replyLayout.background = if (LayoutDirectionUtils.isRtl()) {
                    ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_rtl)
                } else {
                    ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_ltr)
                }
            }
            // A missing name or empty reply content leaves that field empty.
            replyNameView.text = ""
            replyCommentView.commentText.text = ""
            replyComment.user?.name?.let {
                replyNameView.text = it
            }
            if (!replyComment.content.isNullOrEmpty()) {
                replyCommentView.commentText.text =
                    EmojiConversionUtil.getInstance().toEmojiSpannable(replyComment.content)
            }
        }
        // Any content that parsed to empty, including content that is not JSON or lacks the
        // language key, shows the upgrade tip instead.
        if (commentView.commentText.text.isNullOrEmpty()) {
            commentView.commentText.text = R.string.live_room_message_upgrade_tip.getLocalizedString()
        }
        // Opens the same menu from the text view itself, anchored on that view, because long
        // presses on the text reach this listener.
        commentView.commentText.setOnLongClickListener {
            showOperationMenu(it, it.context, commentView.commentText.text.toString())
            true
        }
    }

    // ==================== Bubble 相关实现 ====================
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Hands this view to UserAssetsManager on attach, and to a different UserAssetsManager
        // call on detach.
        UserAssetsManager.dispatchAssetsEvent(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UserAssetsManager.dispatchAssetsUpdate(this)
    }

    /**
     * Updates for any other user are ignored. Bubble data is applied directly without the default
     * reset. A null value reruns refreshBubble, which resets to defaults and applies whatever
     * bubble the controller holds for the user.
     */
    override fun onBubbleUpdate(userId: Long, bubbleData: UserAssetsBubble?) {
        if (userId != this.boundUserId) return
        if (bubbleData != null) {
            applyBubble(bubbleData)
        } else {
            refreshBubble(userId)
        }
    }

    /**
     * 加载气泡图片并应用
     */
    private fun loadBubbleImage(bubbleUrl: String?) {
        // A null URL returns early, leaving the current background and any pending load untouched.
        val currentBubbleUrl = bubbleUrl ?: return
        // 取消上一次未完成的请求
        bubbleBitmapTarget?.let {
            Glide.with(context).clear(it)
        }
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                applyBubbleBitmap(resource)
            }

            // Does nothing, so whatever background is already set stays in place.
            override fun onLoadCleared(placeholder: Drawable?) {
                // 保持默认背景
            }
        }
        bubbleBitmapTarget = target

        Glide.with(context)
            .asBitmap()
            .load(currentBubbleUrl)
            .apply(requestOptions)
            .into(target)
    }

    /**
     * 应用气泡图片
     */
    private fun applyBubbleBitmap(bitmap: Bitmap) {
        // NineDrawableTool builds the nine-patch drawable and reports it to bubbleLoadListener.
        NineDrawableTool.loadCommentBubble(context, bitmap, bubbleLoadListener)
    }

    /**
     * 应用气泡数据（图片+文字颜色）
     */
    private fun applyBubble(bubble: UserAssetsBubble) {
        // Starts the image load first. The text color below is applied at once, before the image
        // arrives.
        loadBubbleImage(bubble.bubbleImage)
        val color = try {
            // Any leading "#" is stripped and then one is added back, so "FF00AA" and "#FF00AA"
            // both become "#FF00AA". A null color formats as "#null", which fails to parse and
            // keeps the current textColor.
            val hexColor = String.format("#%s", bubble.textColor?.replace("#", ""))
            Color.parseColor(hexColor)
        } catch (e: Exception) {
            e.printStackTrace()
            textColor
        }
        textColor = color
        commentView.commentText.setTextColor(textColor)
    }

    /**
     * 刷新气泡（bubbleData 为 null 则重置默认）
     */
    private fun refreshBubble(userId: Long, bubbleData: UserAssetsBubble? = null) {
        // A passed bubble takes precedence; otherwise the bubble controller's copy for the user is
        // used, and null if none is cached or there is no controller.
        val assets = bubbleData ?: UserAssetsManager.getBubbleController()?.getBubble(userId)
        // Both callers omit bubbleData, so this reset also runs right before a cached bubble is
        // applied. The bubble image then replaces the background, because it arrives
        // asynchronously through bubbleLoadListener.
        if (bubbleData == null) {
            // 完全重置为默认样式
            translationY = dpToPxInt(0).toFloat()
            // Undoes the mirroring and lift that bubbleLoadListener applies, so a reused view
            // starts unmirrored.
            scaleX = 1f
            commentView.commentText.scaleX = 1f
            commentView.commentText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            updateBubbleBackground()
            resetPadding()
        }
        if (assets != null) {
            applyBubble(assets)
        } else {
            // Without a bubble, a pending image load is cancelled so that a late result cannot
            // replace the default background.
            bubbleBitmapTarget?.let { Glide.with(context).clear(it) }
        }
        Logz.tag("PongWebViewReporter").d("有bubble?  : ${bubbleData != null}")
        // Applies either the default color from updateBubbleBackground or the bubble's color,
        // whichever was stored last.
        commentView.commentText.setTextColor(textColor)
    }

    /**
     * 更新默认气泡背景
     */
    private fun updateBubbleBackground() {
        // Divided layout: Send gets the send drawable with white text, and Received gets the
        // received drawable with black_70 text.
        if (divideSide) {
            if (commentSide == LiveChatUserBaseView.CommentSide.Send) {
                background = gameBubbleSendDrawable()
                textColor = Color.WHITE
            } else {
                background = gameBubbleReceivedDrawable()
                textColor = ContextCompat.getColor(context, R.color.black_70)
            }
        } else {
            // Undivided layout: the drawable follows layout direction, not side, and the text is
            // always white.
            background = if (LayoutDirectionUtils.isRtl()) {
                partyBubbleSendDrawable()
            } else {
                partyBubbleReceivedDrawable()
            }
            textColor = Color.WHITE
        }
    }


    /**
     * 按评论方向镜像气泡并调整内边距
     */
    private fun updateSideLayout() {
        // For Send, the whole view, including its bubble background, is flipped with scaleX -1.
        // The text view is flipped again so that the two flips cancel and the text reads normally.
        if (commentSide != LiveChatUserBaseView.CommentSide.Send) {
            scaleX = 1f
            commentView.commentText.scaleX = 1f
            commentView.commentText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            scaleX = -1f
            commentView.commentText.scaleX = -1f
            commentView.commentText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        // Sets a 6 dp inset on every side of the text inside the bubble.
        val paddingSmall = dpToPx(PADDING_SMALL_DP).roundPx()
        commentView.commentText.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)

        // RTL swaps the head and tail sides. At density 2, the left/right padding is 50/24 px in
        // RTL and 24/50 px in LTR, with 16 px top and 12 px bottom.
        if (LayoutDirectionUtils.isRtl()) {
            setPadding(
                dpToPx(PADDING_TAIL_DP).roundToInt(),
                dpToPx(PADDING_TOP_DP).roundToInt(),
                dpToPx(PADDING_HEAD_DP).roundToInt(),
                dpToPx(PADDING_SMALL_DP).roundToInt()
            )
        } else {
            setPadding(
                dpToPx(PADDING_HEAD_DP).roundToInt(),
                dpToPx(PADDING_TOP_DP).roundToInt(),
                dpToPx(PADDING_TAIL_DP).roundToInt(),
                dpToPx(PADDING_SMALL_DP).roundToInt()
            )
        }
        // Requests a new layout because the padding of both this view and its child has changed.
        requestLayout()
    }

    private fun resetPadding() {
        // Symmetric default padding, 12 dp across and 8 dp down; at density 3 that is 36 px and 24
        // px.
        setPadding(
            dpToPx(PADDING_HEAD_DP).roundToInt(),
            dpToPx(PADDING_TOP_DP).roundToInt(),
            dpToPx(PADDING_HEAD_DP).roundToInt(),
            dpToPx(PADDING_TOP_DP).roundToInt()
        )
        commentView.commentText.setPadding(0, 0, 0, 0)
    }

    /**
     * Read by bindData and updateBubbleBackground, so set it before binding. It is declared after
     * init, and Kotlin initializes properties in declaration order, so init must not read this
     * field or bubbleLoadListener.
     */
    var divideSide: Boolean = true
    private val placeholderColor = Color.WHITE


    // 气泡加载监听
    private val bubbleLoadListener = NineDrawableTool.LoadNineImagetListener { nineDrawable ->
        if (nineDrawable != null) {
            // An auto-mirrored drawable is flipped by Android when the layout direction is RTL.
            nineDrawable.isAutoMirrored = true
            background = nineDrawable
            // Lifts the view by 8 dp. A null bubble reset in refreshBubble returns it to 0.
            translationY = -dpToPxInt(PADDING_TOP_DP.toInt()).toFloat()
            updateSideLayout()
        }
    }

    private fun gameBubbleReceivedDrawable(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.bg_comment_bubble_received)
    }

    private fun gameBubbleSendDrawable(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.bg_comment_bubble_send)
    }

    /**
     * Despite the send/received names, this pair is chosen by layout direction: LTR uses this ltr
     * drawable and RTL uses the rtl one.
     */
    private fun partyBubbleReceivedDrawable(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.bg_live_normal_comment_ltr)
    }

    private fun partyBubbleSendDrawable(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.bg_live_normal_comment_rtl)
    }

    /**
     * The menu items are built in a fixed order, and the callback maps positions to actions by
     * that order.
     */
    private fun showOperationMenu(view: View, context: Context, text: String) {
        val role =
            (PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?)?.roomUserInfo?.role?.roleType
        val operationList: MutableList<CommentOperationItem> = mutableListOf()

        operationList.add(CommentOperationItem(R.string.live_comment_reply.getLocalizedString()))
        operationList.add(CommentOperationItem(R.string.chat_copy.getLocalizedString()))
        operationList.add(CommentOperationItem(R.string.dialog_user_op_report.getLocalizedString()))
        // A missing role is not Normal either, so delete is offered when no role is known.
        if (role != LiveUserRoleType.Normal) {
            operationList.add(CommentOperationItem(R.string.dialog_conversation_op_delete.getLocalizedString()))
        }

        CommentOperationPopup
            .show(context, view, operationList) { _, _, position, _ ->
                when (position) {
                    // Position 0 is reply: it rebuilds the comment author as a SimpleUser with the
                    // ID converted to a string.
                    0 -> comment?.let { comment ->
                        val commentUser = comment.user
                        val user = SimpleUser(
                            commentUser?.id?.toString(),
                            commentUser?.gender,
                            commentUser?.portrait,
                            commentUser?.name,
                            commentUser?.band,
                            commentUser?.animateAvatar,
                        )
                        val contentStr = comment.content
                        var content = ""
                        contentStr?.let {
                            // Uses the same language key as bindData. The content stays empty when
                            // the comment has none.
                            val jsonObject = JSONObject(contentStr)
                            val localLanguage: String = if (LayoutDirectionUtils.isRtl()) {
                                jsonObject.getString("ar")
                            } else {
                                jsonObject.getString("en")
                            }
                            content = localLanguage
                        }
                        val replyComment =
                            ReplyComment(
                                commentId = comment.id.toString(),
                                user = user,
                                content = content,
                                createTime = comment.createTime,
                                type = comment.type
                            )
                        // Passes the reply to the live center's event handler; nothing happens
                        // when there is no center.
                        PCLiveCenter.center?.liveCenterEvents?.onReplyForComment(replyComment, null)
                    }

                    // Copies the text captured at long press, which may be the upgrade tip rather
                    // than the parsed content.
                    1 -> {
                        val clipboard =
                            AppContext.getContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip =
                            ClipData.newPlainText(R.string.app_name.getLocalizedString(), text)
                        clipboard.setPrimaryClip(clip)
                        ToastUtils2.showLongToast(
                            context,
                            R.string.compat_toast_copy_success.getLocalizedString()
                        )
                    }

                    // Opens feedback for this comment, passing its live ID, its comment ID, an
                    // empty string and 4.
                    2 -> comment?.let { comment ->
                        ModuleServiceUtil.ReportModuleService.reportModuleService?.startFeedBackActivity(
                            context, comment.liveId, comment.id.toString(), "", 4
                        )
                    }

                    3 -> comment?.let { comment ->
                        Logz.tag("deleteComment").d("commentId:${comment.id}")
                        // Each delete starts a new scope on Dispatchers.Default, and that scope is
                        // not tied to this view.
                        CoroutineScope(Dispatchers.Default).launch {
                            val response = LiveServiceHolder.liveCommentServiceClient.deleteLiveComments(
                                RequestDeleteLiveComment(comment.id.toString(), comment.liveId.toString())
                            )
                            // The server's prompt is shown whatever the code; a nonzero code is
                            // only logged.
                            response.data?.prompt.showPrompt()
                            Logz.tag("PongWebViewReporter").d("deleteLiveComment Success, Code: ${response.code}")
                            if (response.code != 0) {
                                Logz.tag("PongWebViewReporter").d("deleteLiveComment Error")
                            }
                        }
                    }
                }
            }
    }
}
