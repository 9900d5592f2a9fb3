/*
 * Renders one live-room chat comment as a vertical LinearLayout: localized text with an optional
 * clickable highlighted name, @mentions and emoji, an optional image, an optional quoted reply,
 * and a background bubble. bindData is the entry point. It stores the comment, builds the text,
 * sets a default background chosen from commentSide and divideSide, then looks up the author's
 * asset bubble. A found bubble flows from a Glide bitmap through NineDrawableTool into
 * bubbleNineListener, which swaps the background, mirrors the view and re-pads it. commentSide and
 * divideSide are only read during binding and bubble application, so set them before bindData.
 * Long press opens a reply/copy/report/delete popup, and the PCUserAssetsBubbleEvent callback
 * reapplies the bubble when the current author's bubble changes.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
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
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.model.LiveServiceHolder
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.CommentOperationItem
import com.dorvinia.cylavik.liveroom.common.view.comment.CommentOperationPopup
import com.dorvinia.cylavik.liveroom.common.view.comment.view.ImageTextView
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView.CommentSide.Send
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import assets.controller.UserAssetsManager
import app.action.ActionServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt
import org.json.JSONObject
import android.text.SpannableString

class LiveChatImageTextContent @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(ctx, attrs, defStyle), PCUserAssetsBubbleEvent {

    private val defaultColor = Color.WHITE
    /**
     * Holds the last colour applied to the comment text, and is reused as the fallback when a
     * bubble's colour string fails to parse.
     */
    private var textColor = defaultColor

    /**
     * Id of the author whose bubble is shown; every bind resets it to 0 before the author is
     * known, and onBubbleUpdate only acts on events for this id.
     */
    private var bubbleUserId = 0L
    /**
     * Receives the nine-patch drawable built from the bubble bitmap; a null result is ignored, so
     * the default background stays. The bubble is lifted 8dp and then mirrored and padded to fit
     * the bubble art.
     */
    private val bubbleNineListener = NineDrawableTool.LoadNineImagetListener {
        it?.run {
            setAutoMirrored(true)
            background = this
            translationY = -dpToPxInt(8).toFloat()
            // 重新适配方向
            updateLayoutDirection()
        }
    }
    /**
     * DiskCacheStrategy.RESOURCE stores the decoded result on disk rather than the original
     * download, so a repeated bubble skips decoding.
     */
    private val bubbleRequestOptions = RequestOptions().apply {
        diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }
    /**
     * Keeps the current Glide target, so a new load or a comment without a bubble can cancel the
     * previous request before it lands on a reused view.
     */
    var bubbleBitmapTarget: CustomTarget<Bitmap>? = null

    private lateinit var commentImageTextView: ImageTextView
    private lateinit var replyLayout: LinearLayout
    private lateinit var replyNameView: FBTextView
    private lateinit var replyImageTextView: ImageTextView

    /**
     * Setting the side does not redraw anything; the new value is picked up by the next bindData,
     * updateBubbleBackground or updateLayoutDirection.
     */
    var commentSide: LiveChatUserBaseView.CommentSide = Send
        set(side) {
            BlockTracer2.enter(46710)
            field = side
            BlockTracer2.exit(46710)
        }

    /**
     * true selects the send/received bubble drawables and 4dp horizontal text padding; false
     * selects the party drawables by layout direction and no text padding.
     */
    var divideSide: Boolean = true

    /**
     * Last bound comment; the reply, report and delete actions do nothing while it is still null.
     */
    private var liveComment: LiveComment? = null

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below can resolve them.
        inflate(ctx, R.layout.view_live_chat_image_text_binder, this)
        commentImageTextView = findViewById(R.id.comment_image_text_view)
        replyLayout = findViewById(R.id.comment_reply_ll)
        replyNameView = findViewById(R.id.comment_reply_name_tv)
        replyImageTextView = findViewById(R.id.reply_comment_image_text_view)
        resetPadding()
        // Returning true consumes the long press, so no ordinary click follows the menu.
        setOnLongClickListener { view ->
            BlockTracer2.enter(46726)
            showLongClickMenu(view, view.context, commentImageTextView.commentText.text.toString())
            BlockTracer2.exit(46726)
            true
        }
    }

    private fun loadBubbleImage(bubbleUrl: String?) {
        BlockTracer2.enter(46717)
        // A null URL returns before clearing, so any earlier target and background stay as they
        // were.
        bubbleUrl ?: return
        // Clears the previous request first, so a slow load from an earlier bind cannot replace
        // this comment's bubble.
        bubbleBitmapTarget?.let {
            Glide.with(context).clear(it)
        }
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                BlockTracer2.enter(45929)
                applyNineBitmap(bitmap)
                BlockTracer2.exit(45929)
            }

            // No view holds the bitmap, so nothing is reset when Glide clears this target; the
            // background built from it stays in place.
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        bubbleBitmapTarget = target
        Glide.with(context)
            .asBitmap()
            .load(bubbleUrl)
            .apply(bubbleRequestOptions)
            .into(target)
        BlockTracer2.exit(46717)
    }

    private fun applyNineBitmap(bitmap: Bitmap) {
        BlockTracer2.enter(46718)
        // The finished drawable comes back through bubbleNineListener, not as a return value.
        NineDrawableTool.loadCommentBubble(context, bitmap, bubbleNineListener)
        BlockTracer2.exit(46718)
    }

    private fun applyBubble(bubble: UserAssetsBubble) {
        BlockTracer2.enter(46716)
        loadBubbleImage(bubble.bubbleImage)
        // Any '#' is stripped and exactly one is prefixed, so "FF0000" and "#FF0000" both give
        // red. A null colour formats to "#null", which parseColor rejects, so the current
        // textColor is kept.
        textColor = try {
            Color.parseColor(String.format("#%s", bubble.textColor?.replace("#", "")))
        } catch (ex: Exception) {
            ex.printStackTrace()
            textColor
        }
        commentImageTextView.commentText.setTextColor(textColor)
        BlockTracer2.exit(46716)
    }

    /**
     * With no bubble passed in, the bubble is looked up by userId; if neither path yields one, the
     * pending Glide target is cleared instead.
     */
    private fun updateBubble(userId: Long, bubble: UserAssetsBubble? = null) {
        BlockTracer2.enter(46714)
        var targetBubble: UserAssetsBubble?
        if (bubble == null) {
            targetBubble = UserAssetsManager.getBubbleController()?.getBubble(userId)
        } else {
            targetBubble = bubble
        }
        targetBubble?.run {
            applyBubble(this)
        } ?: bubbleBitmapTarget?.let {
            Glide.with(context).clear(it)
        }
        // These resets run whenever no bubble was passed in, including when the lookup found one:
        // translation, mirroring, the default background and the default padding are restored.
        if (bubble == null) {
            translationY = dpToPxInt(0).toFloat()
            scaleX = 1f
            commentImageTextView.commentText.scaleX = 1f
            updateBubbleBackground()
            resetPadding()
        }
        Logz.tag("PongWebViewReporter").d("有bubble?  : ${bubble != null}")
        // Applies whichever colour was set last: the bubble's colour, or the default one chosen by
        // updateBubbleBackground when the reset above ran.
        commentImageTextView.commentText.setTextColor(textColor)
        BlockTracer2.exit(46714)
    }

    /**
     * Example: divideSide true with Send gives the send drawable and white text, and with any
     * other side the received drawable and black_70 text. divideSide false gives the party send
     * drawable in RTL, otherwise the party received drawable, with white text in both cases.
     */
    private fun updateBubbleBackground() {
        BlockTracer2.enter(46712)
        if (divideSide) {
            if (commentSide == Send) {
                background = getGameBubbleSend()
                textColor = defaultColor
            } else {
                background = getGameBubbleReceived()
                textColor = ContextCompat.getColor(context, R.color.black_70)
            }
        } else {
            background =
                if (LayoutDirectionUtils.isRtl()) getPartyBubbleSend() else getPartyBubbleReceived()
            textColor = defaultColor
        }
        BlockTracer2.exit(46712)
    }

    private fun updateLayoutDirection() {
        BlockTracer2.enter(46719)
        // For Send, the whole container is flipped with scaleX -1 so the bubble art faces the
        // other way; the text is flipped again so it reads normally, and END gravity is applied
        // inside the flipped view.
        if (commentSide == Send) {
            scaleX = -1f
            commentImageTextView.commentText.scaleX = -1f
            commentImageTextView.commentText.gravity =
                Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            scaleX = 1f
            commentImageTextView.commentText.scaleX = 1f
            commentImageTextView.commentText.gravity =
                Gravity.START or Gravity.CENTER_VERTICAL
        }
        val padding = roundPx(PADDING_6.dpToPx())
        // Insets the text 6dp on every side inside the bubble image.
        commentImageTextView.commentText.setPadding(
            padding,
            padding,
            padding,
            padding
        )
        // The 25dp side leaves room for the bubble tail: left in RTL and right in LTR, before any
        // scaleX flip.
        if (LayoutDirectionUtils.isRtl()) {
            setPadding(
                PADDING_25.dpToPx().roundToInt(),
                PADDING_8.dpToPx().roundToInt(),
                PADDING_12.dpToPx().roundToInt(),
                PADDING_6.dpToPx().roundToInt()
            )
        } else {
            setPadding(
                PADDING_12.dpToPx().roundToInt(),
                PADDING_8.dpToPx().roundToInt(),
                PADDING_25.dpToPx().roundToInt(),
                PADDING_6.dpToPx().roundToInt()
            )
        }
        // Padding changed after the background swap, so a new layout pass is requested.
        requestLayout()
        BlockTracer2.exit(46719)
    }

    /**
     * Restores the plain 12/8/12/8dp container padding and zero text padding, undoing what
     * updateLayoutDirection sets; used at construction and whenever updateBubble runs without a
     * bubble.
     */
    private fun resetPadding() {
        BlockTracer2.enter(46720)
        // 设置直播间的上留白以及下留白
        setPadding(
            PADDING_12.dpToPx().roundToInt(),
            PADDING_8.dpToPx().roundToInt(),
            PADDING_12.dpToPx().roundToInt(),
            PADDING_8.dpToPx().roundToInt()
        )
        val padding = 0
        commentImageTextView.commentText.setPadding(padding, padding, padding, padding)
        BlockTracer2.exit(46720)
    }

    private fun showLongClickMenu(view: View, ctx : Context, text: String) {
        BlockTracer2.enter(46713)
        // A missing live center or info controller leaves userRole null.
        val userRole = (PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as ILiveInfoController?)
            ?.roomUserInfo?.role?.roleType
        val data: MutableList<CommentOperationItem> =  ArrayList<CommentOperationItem>().apply {
            add(CommentOperationItem(getLocalizedString(R.string.live_comment_reply)))
            add(CommentOperationItem(getLocalizedString(R.string.chat_copy)))
            add(CommentOperationItem(getLocalizedString(R.string.dialog_user_op_report)))
            // A null role also differs from Normal, so delete is offered when the role is unknown.
            // The click positions 0–3 below match the order the items are added.
            if (userRole != LiveUserRoleType.Normal) {
                add(CommentOperationItem(getLocalizedString(R.string.dialog_conversation_op_delete)))
            }
        }
        val onItemClick = AdapterView.OnItemClickListener { parent, view, position, _ ->
            when (position) {
                0 -> {
                    // reply
                    liveComment?.let { comment ->
                        with(comment) {
                            // The quoted text uses the "ar" entry of the content JSON in RTL and
                            // "en" otherwise, matching bindData.
                            val replyComment = ReplyComment(
                                id.toString(),
                                SimpleUser(
                                    user?.id?.toString(),
                                    user?.gender,
                                    user?.portrait,
                                    user?.name,
                                    user?.band,
                                    user?.animateAvatar
                                ),
                                content?.let {
                                    JSONObject(it).let { content ->
                                        if (LayoutDirectionUtils.isRtl()) content.getString("ar") else content.getString("en")
                                    }
                                } ?: "",
                                createTime,
                                type
                            )
                            // The reply is passed on together with the comment's image-text info;
                            // nothing happens without a live center.
                            PCLiveCenter.getCenter()?.liveCenterEvents
                                ?.onReplyForComment(replyComment, extra?.imageTextInfo)
                        }
                    }
                }
                // Copies the text captured when the menu opened, under the app name as the clip
                // label.
                1 -> {
                    // copy
                    (AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            getLocalizedString(R.string.app_name),
                            text
                        )
                    )
                    ToastUtils2.showLongToast(
                        ctx,
                        getLocalizedString(R.string.compat_toast_copy_success)
                    )
                }
                // Opens the feedback screen with the live id and the comment id.
                2 -> {
                    // report
                    liveComment?.let { comment ->
                        ModuleServiceUtil.ReportModuleService.reportModuleService?.startFeedBackActivity(
                            ctx,
                            comment.liveId,
                            comment.id.toString(),
                            "",
                            4
                        )
                    }
                }
                3 -> {
                    // delete
                    liveComment?.let { comment ->
                        Logz.tag("deleteComment")
                            .d("commentId:${comment.id}")
                        // The delete request runs on Dispatchers.Default in a new scope, off the
                        // main thread.
                        CoroutineScope(Dispatchers.Default).launch {
                            LiveServiceHolder.liveCommentServiceClient
                                .deleteLiveComments(
                                    RequestDeleteLiveComment(
                                        comment.id.toString(),
                                        comment.liveId.toString()
                                    )
                                ).run {
                                    // Any prompt in the response data is shown; the code is
                                    // logged, and a non-zero code additionally logs an error line.
                                    val prompt = this.data?.prompt
                                    prompt.showPrompt()
                                    Logz.tag("PongWebViewReporter")
                                        .d("deleteLiveComment Success, Code: $code")
                                    if (code != 0) {
                                        Logz.tag("PongWebViewReporter").d("deleteLiveComment Error")
                                    }
                                }
                        }
                    }
                }
                else -> {}
            }
            // Reports the clicked row to the analytics helper after the action has run.
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }

        // The popup is anchored to the view that was long-pressed: the container or the text view.
        CommentOperationPopup.show(
            ctx,
            view,
            data,
            onItemClick
        )
        BlockTracer2.exit(46713)
    }

    /**
     * Binding order matters: the text is built first, then the default background, then the bubble
     * lookup, the image, the padding and the reply block. The view can be reused, so each step
     * resets what an earlier comment left behind.
     */
    fun bindData(commentData: LiveComment) {
        BlockTracer2.enter(46711)
        liveComment = commentData
        val userRole = (PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as ILiveInfoController?)
            ?.roomUserInfo?.role?.roleType
        val isJockey = userRole == LiveUserRoleType.Jockey
        // Picks the "ar" or "en" entry of the highlight JSON; a parse failure logs and gives "",
        // so no name is highlighted.
        val atNickname = commentData.extra?.imageTextInfo?.highlightText?.let {
            try {
                JSONObject(it).let { json ->
                    if (LayoutDirectionUtils.isRtl()) json.getString("ar") else json.getString("en")
                }
            } catch (ex: Exception) {
                Logz.tag("PongWebViewReporter").d("hight light text is @name")
                ""
            }
        } ?: ""
        // Defaults to 0 when there is no image-text info.
        val scene = commentData.extra?.imageTextInfo?.businessType ?: 0
        var commentContent = commentData.content?.let {
            JSONObject(it).let { content ->
                if (LayoutDirectionUtils.isRtl()) content.getString("ar") else content.getString("en")
            }
        } ?: ""
        // Example: with scene 1 for a Jockey, content "@Sam hi\nthere" and name "@Sam" becomes "
        // hithere".
        if (scene == 1 && isJockey) {
            commentContent = commentContent.replace("$atNickname", "").replace("\n","")
        }
        // Makes the name clickable in the highlight colour; a tap runs the comment's action only
        // when isWithinInterval(1000) returns false.
        val span = SpannableString(commentContent).apply {
            applyClickableSpan(
                getColorRes(R.color.color_35FFAC),
                {
                    if (!CommonSystemUtils.isWithinInterval(1000)) {
                        commentData.extra?.imageTextInfo?.action?.let { action ->
                            ActionServiceImpl.getInstance().action(action, context.applicationContext)
                        }
                    }
                },
                commentContent,
                atNickname,
                false,
                true
            )
        }
        // Emoji are converted first, and @mentions from atListsExtra are then highlighted on that
        // result.
        commentImageTextView.commentText.text =
            EmojiConversionUtil.getInstance().toEmojiSpannable(span).let {
                EmojiConversionUtil.getInstance()
                    .highlightAtMentions(it, commentData.extra?.atListsExtra)
            }
        updateBubbleBackground()
        // Cleared before the author check, so a comment without a user does not keep the previous
        // author's id and receive their bubble updates.
        bubbleUserId = 0L
        commentData.user?.run {
            bubbleUserId = id
            updateBubble(bubbleUserId)
        }

        // An empty string is passed when the comment has no image.
        commentImageTextView.setCommentImage(commentData.extra?.imageTextInfo?.imageUrl ?: "")

        // This text padding replaces the zero padding that the reset in updateBubble just set.
        if (divideSide) {
            commentImageTextView.commentText.setPadding(
                4f.dpToPx().roundToInt(),
                0,
                4f.dpToPx().roundToInt(),
                0
            )
        } else {
            commentImageTextView.commentText.setPadding(0, 0, 0, 0)
        }

        // reply
        replyLayout.visibility = GONE
        // The reply block is hidden above and shown only when a reply exists, so a reused view
        // drops a stale quote.
        commentData.extra?.replyComment?.run {
            replyLayout.visibility = VISIBLE
            // Send uses the ltr drawable in RTL and the rtl one in LTR; other sides use the
            // reverse.
            if (commentSide == Send) {
                // 判断语言
                if (LayoutDirectionUtils.isRtl()) {
                    replyLayout.background =
                        ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_ltr)
                } else {
                    replyLayout.background =
                        ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_rtl)
                }
            } else {
                if (LayoutDirectionUtils.isRtl()) {
                    replyLayout.background =
                        ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_rtl)
                } else {
                    replyLayout.background =
                        ColorResUtils.getDrawable(R.drawable.bg_live_reply_comment_ltr)
                }
            }
            user?.name?.let {
                replyNameView.text = it
            }
            content?.run {
                // An empty reply content leaves the previous reply text untouched.
                if (isNotEmpty())
                    replyImageTextView.commentText.text =
                        EmojiConversionUtil.getInstance().toEmojiSpannable(content)
            }
        }

        // Empty text, for example when the comment has no content, shows the upgrade tip instead.
        if (commentImageTextView.commentText.text.isNullOrEmpty()) {
            commentImageTextView.commentText
                .setText(getLocalizedString(R.string.live_room_message_upgrade_tip))
        }
        // Also set on the text view, so long presses on the text open the same menu as the
        // container.
        commentImageTextView.commentText
            .setOnLongClickListener { view ->
                BlockTracer2.enter(46727)
                showLongClickMenu(view, view.context, commentImageTextView.commentText.text.toString())
                BlockTracer2.exit(46727)
                true
            }
        BlockTracer2.exit(46711)
    }

    override fun onAttachedToWindow() {
        BlockTracer2.enter(46721)
        super.onAttachedToWindow()
        // Hands this view to UserAssetsManager on attach, and dispatchAssetsUpdate is called on
        // detach; bubble changes come back through onBubbleUpdate.
        UserAssetsManager.dispatchAssetsEvent(this)
        BlockTracer2.exit(46721)
    }

    override fun onBubbleUpdate(userId: Long, bubbleData: UserAssetsBubble?) {
        BlockTracer2.enter(46723)
        // Events for other users are ignored. New data is applied directly, while null data falls
        // back to a lookup plus the default reset in updateBubble.
        if (userId == bubbleUserId) {
            if (bubbleData != null) {
                applyBubble(bubbleData)
            } else {
                updateBubble(userId)
            }
        }
        BlockTracer2.exit(46723)
    }

    override fun onDetachedFromWindow() {
        BlockTracer2.enter(46722)
        super.onDetachedFromWindow()
        UserAssetsManager.dispatchAssetsUpdate(this)
        BlockTracer2.exit(46722)
    }


    // 别人发的聊天框
    private fun getGameBubbleReceived() = ContextCompat.getDrawable(context, R.drawable.bg_comment_bubble_received)

    // 自己发的聊天框
    private fun getGameBubbleSend() = ContextCompat.getDrawable(context, R.drawable.bg_comment_bubble_send)

    /**
     * Used when divideSide is false and the layout is not RTL.
     */
    private fun getPartyBubbleReceived() = ContextCompat.getDrawable(context, R.drawable.bg_live_normal_comment_ltr)

    /**
     * Used when divideSide is false and the layout is RTL.
     */
    private fun getPartyBubbleSend() = ContextCompat.getDrawable(context, R.drawable.bg_live_normal_comment_rtl)


    /**
     * Padding sizes in dp, converted to pixels with dpToPx where they are used.
     */
    companion object {
        private const val PADDING_15 = 15f
        private const val PADDING_12 = 12f
        private const val PADDING_8 = 8f
        private const val PADDING_6 = 6f
        private const val PADDING_25 = 25f
    }
}
