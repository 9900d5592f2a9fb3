/*
 * Renders one live-room chat comment as a bubble. bindComment fills the text view with emoji and
 * mention spans, picks a default background by side, shows an optional quoted reply, and then
 * re-applies the user's bubble asset. A bubble asset runs through applyBubble, a Glide bitmap
 * load, a nine-patch conversion and updateSideLayout, which swaps in the decorated background,
 * mirrors the view for sent comments and changes the padding. The fields comment, bubbleUserId,
 * textColor and bubbleBitmapTarget are read and overwritten across these steps, and onBubbleUpdate
 * reacts only to bubble changes for the bound user. A long press opens a menu with reply, copy and
 * report, plus delete for non-normal roles.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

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
import androidx.core.content.ContextCompat
import assets.controller.UserAssetsManager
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
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.isNotNull
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.model.LiveServiceHolder
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.CommentOperationItem
import com.dorvinia.cylavik.liveroom.common.view.comment.CommentOperationPopup
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callers set commentSide and divideSide before bindComment, because the default background, text
 * color, mirroring and reply background are all chosen from them while binding.
 */
class LiveChatTextContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PCUserAssetsBubbleEvent {
    /**
     * Spacing values are in dp and are converted with dpToPx where they are used; for example,
     * bubbleTopPadding gives the 8dp top padding in both resetPadding and updateSideLayout.
     */
    companion object {
        private const val defaultSpacing = 15.0f
        private const val bubbleTopPadding = 8.0f
        private const val rtlEndPadding = 25.0f
        private const val textPadding = 6.0f
        private const val bubbleSidePadding = 12.0f
    }

    private lateinit var contentTextView: FBTextView
    private lateinit var replyLayout: LinearLayout
    private lateinit var replyNameTextView: FBTextView
    private lateinit var replyContentTextView: FBTextView
    private lateinit var commentFrame: FrameLayout
    /**
     * The bound comment, read by the long-press actions; until bindComment runs it is null, and
     * the reply, report and delete actions then do nothing.
     */
    private var comment: LiveComment? = null
    /**
     * The user whose bubble this view shows, and onBubbleUpdate ignores every other id. When a
     * bound comment has no user, this keeps the value from the previous bind.
     */
    private var bubbleUserId: Long = 0

    /**
     * When divideSide is true, this picks the default drawable and text color; it always picks the
     * mirroring in updateSideLayout and the quoted-reply background.
     */
    var commentSide: LiveChatUserBaseView.CommentSide = LiveChatUserBaseView.CommentSide.Send

    /**
     * When true, comments get separate sent and received styles; when false, every comment gets
     * the party drawable chosen by layout direction, white text and no horizontal text padding.
     */
    var divideSide: Boolean = true

    /**
     * The last chosen text color: updateBubbleBackground sets it, a bubble's parsed color
     * overwrites it, and it is then applied to the content view.
     */
    private var textColor: Int = Color.WHITE

    init {
        View.inflate(context, R.layout.view_live_chat_normal_binder, this)
        // Wrap-content params let the bubble size itself to its text.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        contentTextView = findViewById(R.id.comment_content_tv)
        replyLayout = findViewById(R.id.comment_reply_ll)
        replyNameTextView = findViewById(R.id.comment_reply_name_tv)
        replyContentTextView = findViewById(R.id.comment_reply_content_tv)
        commentFrame = findViewById(R.id.fl_comment)

        // Starts with the plain-bubble padding, so an unbound view already matches the reset
        // state.
        resetPadding()
        // The text is read at press time, so copy takes whatever the content view then holds,
        // including the fallback tip, with spans dropped by toString.
        setOnLongClickListener {
            showLongClickMenu(this, context, contentTextView.text.toString())
            true
        }
    }

    /**
     * The party pair of drawables is picked by layout direction alone, and the game pair by
     * commentSide.
     */
    private fun get_partyBubbleSend(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bg_live_normal_comment_rtl)

    private fun get_partyBubbleReceived(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bg_live_normal_comment_ltr)

    private fun get_gameBubbleSend(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bg_comment_bubble_send)

    private fun get_gameBubbleReceived(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bg_comment_bubble_received)

    private val defaultBubbleStyle = -1
    /**
     * RESOURCE disk caching stores the decoded bubble bitmap, so later loads of the same URL skip
     * decoding.
     */
    private val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    /**
     * Holds the pending or finished bubble load so the next load or re-render can clear it;
     * otherwise a slow image for an earlier comment could still arrive and replace this view's
     * background.
     */
    var bubbleBitmapTarget: CustomTarget<Bitmap>? = null

    /**
     * Sets only the default background and text color; renderBubbleStyle3 and updateSideLayout
     * handle padding, translation and mirroring. Example: divideSide true with Send gives the send
     * drawable and white text, while any other side gives the received drawable and black_70.
     */
    private fun updateBubbleBackground() {
        if (divideSide) {
            if (commentSide == LiveChatUserBaseView.CommentSide.Send) {
                background = get_gameBubbleSend()
                textColor = Color.WHITE
            } else {
                background = get_gameBubbleReceived()
                textColor = ContextCompat.getColor(context, R.color.black_70)
            }
        } else {
            background = if (LayoutDirectionUtils.isRtl()) {
                get_partyBubbleSend()
            } else {
                get_partyBubbleReceived()
            }
            textColor = Color.WHITE
        }
    }
    /**
     * 处理气泡更新
     * @param userId 用户id
     * @param bubbleData 气泡数据
     */
    private fun renderBubbleStyle3(userId: Long, bubbleData: UserAssetsBubble?) {
        Log.d(
            "PongWebViewReporter",
            "renderBubbleStyle() called with: userId = $userId, bubbleData = ${bubbleData.toJsonString()}"
        )
        // With no bubble passed in, the cached bubble for this user is used. It is applied after
        // the defaults just below, so its text color stays. Its image loads asynchronously, so the
        // default background and padding show until the nine-patch arrives and replaces them.
        val bubble = bubbleData ?: UserAssetsManager.getBubbleController()?.getBubble(userId)
        // Cancels any earlier bubble load before deciding what to show.
        bubbleBitmapTarget?.let { Glide.with(context).clear(it) }
        // Only the null path undoes the lift, mirroring and padding that the nine-patch listener
        // sets; a passed-in bubble is layered over the current state.
        if (bubbleData == null) {
            translationY = 0.dpToPxInt().toFloat()
            scaleX = 1f
            contentTextView.scaleX = 1f
            updateBubbleBackground()
            resetPadding()
        }
        bubble?.let {
            applyBubble(it)
        }
        Logz.tag("PongWebViewReporter").d("有bubble?  : ${bubbleData.isNotNull()}")
        // This applies whatever textColor holds last: the bubble's color when it has a valid one,
        // else the side default from updateBubbleBackground.
        contentTextView.setTextColor(textColor)
    }

    /**
     * Starts the image load and sets the text color at once, so the color changes before the
     * background does. A missing image URL leaves the current background in place.
     */
    private fun applyBubble(bubbleData: UserAssetsBubble) {
        Log.d(
            "PongWebViewReporter",
            "handleBubbleUpdate() called with: bubble = ${bubbleData.toJsonString()}"
        )
        loadBubbleImage(bubbleData.bubbleImage)
        // Normalises the value to a single leading '#', so 'FF00AA' and '#FF00AA' parse to the
        // same color. A null textColor becomes '#null', which parseColor rejects, so the previous
        // color is kept.
        textColor = try {
            Color.parseColor("#${bubbleData.textColor?.replace("#", "")}")
        } catch (e: Exception) {
            e.printStackTrace()
            textColor
        }
        contentTextView.setTextColor(textColor)
    }

    /**
     * 加载气泡图片
     * @param bubbleUrl 气泡图片地址
     */
    private fun loadBubbleImage(bubbleUrl: String?) {
        // With no URL there is nothing to load, and the earlier target is not cleared here.
        bubbleUrl ?: return
        bubbleBitmapTarget?.let { Glide.with(context).clear(it) }
        Glide.with(context)
            .asBitmap()
            .load(bubbleUrl)
            .apply(requestOptions)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        loadNineBitmap(resource)
                    }

                    // Clearing a target does nothing here, so a background that was already set
                    // stays in place.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                }.also { bubbleBitmapTarget = it }
            )
    }

    /**
     * Turns the downloaded bitmap into a nine-patch drawable; the result comes back through
     * nineImageListener, and a null result changes nothing.
     */
    private fun loadNineBitmap(resource: Bitmap) {
        NineDrawableTool.loadCommentBubble(context, resource, nineImageListener)
    }

    /**
     * A non-null drawable becomes the background, mirrors itself in RTL layouts and lifts the view
     * by 8dp; the null path of renderBubbleStyle3 sets translationY back to 0.
     */
    private val nineImageListener =
        NineDrawableTool.LoadNineImagetListener { commentNineDraw ->
            commentNineDraw?.apply {
                isAutoMirrored = true
                background = this
                translationY = -8.dpToPxInt().toFloat()
                updateSideLayout()
            }
        }

    /**
     * For Send, scaleX -1 flips the whole view so the bubble points the other way, and the text
     * view is flipped again so its text reads normally. Other sides keep scale 1 and START
     * gravity.
     */
    private fun updateSideLayout() {
        val isRtl = LayoutDirectionUtils.isRtl()
        if (commentSide == LiveChatUserBaseView.CommentSide.Send) {
            scaleX = -1f
            contentTextView.scaleX = -1f
            contentTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            scaleX = 1f
            contentTextView.scaleX = 1f
            contentTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        // Inside the decorated bubble the text gets 6dp on every side, against 0 after
        // resetPadding.
        val textPaddingPx = textPadding.dpToPx().roundPx()
        contentTextView.setPadding(textPaddingPx, textPaddingPx, textPaddingPx, textPaddingPx)

        // The 25dp padding goes on the right in LTR and on the left in RTL, with 12dp on the other
        // side, 8dp on top and 6dp at the bottom. Because Send also flips the view, the wider side
        // shows on the opposite edge for sent comments.
        if (isRtl) {
            setPadding(
                rtlEndPadding.dpToPx().roundToInt(),
                bubbleTopPadding.dpToPx().roundToInt(),
                bubbleSidePadding.dpToPx().roundToInt(),
                textPadding.dpToPx().roundToInt()
            )
        } else {
            setPadding(
                bubbleSidePadding.dpToPx().roundToInt(),
                bubbleTopPadding.dpToPx().roundToInt(),
                rtlEndPadding.dpToPx().roundToInt(),
                textPadding.dpToPx().roundToInt()
            )
        }
        requestLayout()
    }


    /**
     * Sets the plain-bubble padding of 12dp on both sides and 8dp on top and bottom, with no inner
     * text padding, undoing the uneven values from updateSideLayout.
     */
    private fun resetPadding() {
        setPadding(
            bubbleSidePadding.dpToPx().roundToInt(),
            bubbleTopPadding.dpToPx().roundToInt(),
            bubbleSidePadding.dpToPx().roundToInt(),
            bubbleTopPadding.dpToPx().roundToInt()
        )
        contentTextView.setPadding(0, 0, 0, 0)
    }

    private fun showLongClickMenu(anchorView: View, context: Context, messageText: String) {

        // When there is no live center, info controller or role, userRole is null, which is not
        // Normal, so the delete entry is shown.
        val center = PCLiveCenter.center
        val controller = center?.getController(ControllerType.INFO) as ILiveInfoController?
        val userRole =
            controller?.roomUserInfo?.role?.roleType

        val items = ArrayList<CommentOperationItem>()
        items.add(CommentOperationItem(getLocalizedString(R.string.live_comment_reply)))
        items.add(CommentOperationItem(getLocalizedString(R.string.chat_copy)))
        items.add(CommentOperationItem(getLocalizedString(R.string.dialog_user_op_report)))
        // Menu positions must match the when branches below: 0 reply, 1 copy, 2 report, 3 delete.
        // Delete is appended last, so index 3 exists only when it is present.
        if (userRole != LiveUserRoleType.Normal) {
            items.add(CommentOperationItem(getLocalizedString(R.string.dialog_conversation_op_delete)))
        }
        CommentOperationPopup.show(
            context, anchorView,
            items
        ) { _, _, position, _ ->
            when (position) {
                0 -> {
                    // 回复
                    comment?.let { cmt ->
                        val replyUser = SimpleUser(
                            cmt.user?.id?.toString(),
                            cmt.user?.gender,
                            cmt.user?.portrait,
                            cmt.user?.name,
                            cmt.user?.band,
                            cmt.user?.animateAvatar
                        )
                        // The comment id is sent as a string, and the author is copied into a
                        // SimpleUser with a string id; a comment without a user passes null for
                        // every SimpleUser field.
                        val replyComment = ReplyComment(
                            cmt.id.toString(), replyUser, cmt.content, cmt.createTime, cmt.type
                        )
                        // Hands the reply to the live center's event listener, and nothing happens
                        // when no center is set.
                        PCLiveCenter.center?.liveCenterEvents?.onReplyForComment(replyComment, null)
                    }
                }

                1 -> {
                    // 复制
                    val clipboardManager =
                        AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is the app name, and the content is the plain text captured
                    // at long press.
                    val mClipData =
                        ClipData.newPlainText(getLocalizedString(R.string.app_name), messageText)
                    clipboardManager.setPrimaryClip(mClipData)
                    ToastUtils2.showLongToast(
                        context, getLocalizedString(R.string.compat_toast_copy_success)
                    )
                }

                // Passes the live id, the comment id as text, an empty string and a fixed 4 to the
                // report service, and the call is skipped when that service is null.
                2 -> {
                    // 举报
                    comment?.let { cmt ->
                        ModuleServiceUtil.ReportModuleService.reportModuleService?.startFeedBackActivity(
                            context, cmt.liveId, "${cmt.id}", "", 4
                        )
                    }
                }

                3 -> {
                    // 删除
                    comment?.let { cmt ->
                        Logz.tag("deleteComment").d("commentId:${cmt.id}")
                        // Runs the network delete in a new scope on the default dispatcher that is
                        // not tied to this view, so it keeps going after the view detaches; this
                        // view's contents are not changed here.
                        CoroutineScope(Dispatchers.Default).launch {
                            val client = LiveServiceHolder.liveCommentServiceClient
                            val request =
                                RequestDeleteLiveComment(cmt.id.toString(), cmt.liveId.toString())
                            val itResponse = client.deleteLiveComments(request)
                            val response = itResponse.data
                            // Passes the server prompt to showPrompt, which receives null when the
                            // response carries no data. The response code is then logged, and a
                            // non-zero code adds an error log line.
                            showPrompt(response?.prompt)
                            Logz.tag("PongWebViewReporter")
                                .d("deleteLiveComment Success, Code: ${itResponse.code}")
                            if (itResponse.code != 0) {
                                Logz.tag("PongWebViewReporter")
                                    .d("deleteLiveComment Error")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters when rebinding: the default background is set first, renderBubbleStyle3
     * may then restore a cached bubble, and the text padding below overrides the one resetPadding
     * just set. A nine-patch that loads later may replace the padding again.
     */
    fun bindComment(data: LiveComment) {
        this.comment = data

        // Emoji codes become spans first, and at-mentions are then highlighted on top of that
        // spannable using the comment's mention list.
        val contentSpan = EmojiConversionUtil.getInstance()
            .toEmojiSpannable(data.content)
        contentTextView.text = EmojiConversionUtil.getInstance()
            .highlightAtMentions(contentSpan, data.extra?.atListsExtra)

        updateBubbleBackground()


        data.user?.let {
            bubbleUserId = it.id
            renderBubbleStyle3(bubbleUserId, null)
        }

        if (divideSide) {
            // This is the same view as contentTextView; split sides get 4dp horizontal text
            // padding, and the party style gets none.
            findViewById<FBTextView>(R.id.comment_content_tv).setPadding(
                4f.dpToPx().roundToInt(), 0, 4f.dpToPx().roundToInt(), 0
            )
        } else {
            findViewById<FBTextView>(R.id.comment_content_tv).setPadding(0, 0, 0, 0)
        }

        // Hidden first, so a view rebound from a comment that had a reply does not keep showing
        // the old quote.
        replyLayout.visibility = View.GONE
        data.extra?.replyComment?.let { replyComment ->
            replyLayout.visibility = View.VISIBLE

            // The reply background depends on both side and direction: Send in LTR and other sides
            // in RTL get the rtl drawable, and the other two cases get the ltr drawable.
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
            // Cleared first, so a reply without a user shows no name rather than the previous one.
            replyNameTextView.text = ""
            replyComment.user?.let {
                replyNameTextView.text = it.name
            }

            // Type 89 replies show a bracketed localized placeholder in a fixed color instead of
            // their content. Other replies show emoji-converted content in white_50, or empty text
            // when the content is null or empty.
            if (data.extra?.replyComment?.type == 89) {
                replyContentTextView.text =
                    "[" + getLocalizedString(R.string.party_image_comment_text) + "]"
                replyContentTextView.setTextColor(Color.parseColor("#80EBCB"))
            } else if (replyComment.content?.isNotEmpty() == true) {
                replyContentTextView.setText(
                    EmojiConversionUtil
                        .getInstance()
                        .toEmojiSpannable(replyComment.content),
                )
                replyContentTextView.setTextColor(R.color.white_50.getColorRes())
            } else {
                replyContentTextView.text = ""
            }
        }

        // Content that converts to nothing falls back to a bracketed localized tip, so the bubble
        // is never empty.
        if (contentTextView.text.isNullOrEmpty()) {
            contentTextView.setText("[" + getLocalizedString(R.string.live_room_message_upgrade_tip) + "]")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // When attached and when detached, this view is passed to UserAssetsManager through two
        // different calls.
        UserAssetsManager.dispatchAssetsEvent(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UserAssetsManager.dispatchAssetsUpdate(this)
    }

    /**
     * Updates for other users are ignored. A null bubble goes through renderBubbleStyle3, which
     * resets the defaults and falls back to the cached bubble. A non-null bubble is applied over
     * the current state without resetting the lift or mirroring.
     */
    override fun onBubbleUpdate(userId: Long, bubbleData: UserAssetsBubble?) {
        if (userId == this.bubbleUserId) {
            Log.d(
                "PongWebViewReporter", "onBubbleUpdate() called with: userId = $userId, " +
                        "bubbleData = ${bubbleData.toJsonString()}"
            )
            if (bubbleData == null) {
                renderBubbleStyle3(userId, null)
            } else {
                applyBubble(bubbleData)
            }
        }
    }

}
