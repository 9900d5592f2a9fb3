/*
 * Shows one image comment in a live-room chat list. bindComment stores the LiveComment, loads its
 * image and spins a loading icon while the comment's sendStatus is 1. A tap opens the image in the
 * full-size viewer. A long press opens an operation popup whose row positions map to reply, report
 * and delete. Every handler reads the comment saved by the last bindComment, so before the first
 * bind the tap and the menu rows do nothing.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.live.bean.ReplyComment
import com.tortevan.protocol.live.request.RequestDeleteLiveComment
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.view.BigImageActivity
import com.dorvinia.cylavik.ext.appendSizeSuffix
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.model.LiveServiceHolder
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.CommentOperationItem
import com.dorvinia.cylavik.liveroom.common.view.comment.CommentOperationPopup
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

class LiveChatImageContent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * One builder is kept for the view's whole life, and each bindComment sets rounded corners and
     * GIF mode on it again before building the options.
     */
    private val imageOptions = ImageLoaderOptions.Builder().enableCache()
    /**
     * Created on the first bind with sendStatus 1 and reused by later binds of the same view.
     */
    private var sendingAnimator: ObjectAnimator? = null
    private var loadingBgView: ImageView
    private var loadingView: ImageView
    private var imageView: ImageView
    private var contentText: FBTextView

    init {
        View.inflate(context, R.layout.view_live_chat_image_binder, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These lookups must follow the inflate above, because the child views exist only once the
        // layout is attached to this container.
        contentText = findViewById(R.id.comment_content_tv)
        imageView = findViewById(R.id.comment_image_text_view)
        loadingBgView = findViewById(R.id.comment_image_loading_bg)
        loadingView = findViewById(R.id.comment_image_loading_view)
        applyPadding()
        // Returning true consumes the long press, so releasing the finger does not also trigger
        // the click listener below.
        this.setOnLongClickListener {
            showLongClickMenu(it, it.context)
            true
        }
        this.setOnClickListener {
            openBigImage()
        }
    }

    /**
     * Opens the viewer only when the bound comment carries an image URL; otherwise the tap has no
     * effect.
     */
    private fun openBigImage() {
        var data = ArrayList<Any>()
        var commentImageTextInfo = liveComment?.extra?.imageTextInfo
        commentImageTextInfo?.imageUrl?.let {
            BigImageActivity.startBigImageActivity(context, it)
        }
    }

    /**
     * Sets 4dp of vertical padding and none horizontally, with each dp value rounded to whole
     * pixels.
     */
    private fun applyPadding() {
        setPadding(
            0.0f.dpToPx().roundToInt(),
            4.0f.dpToPx().roundToInt(),
            0.0f.dpToPx().roundToInt(),
            4.0f.dpToPx().roundToInt()
        )
    }

    /**
     * Set by bindComment and read by the tap and long-press handlers.
     */
    private var liveComment: LiveComment? = null

    private fun showLongClickMenu(anchorView: View, context: Context) {
        val center = PCLiveCenter.getCenter()
        val infoController = center?.getController(ControllerType.INFO) as ILiveInfoController?
        val roomUserInfo = infoController?.roomUserInfo
        val currentRole = roomUserInfo?.role?.roleType

        val menuOptionList = mutableListOf(
            CommentOperationItem(getLocalizedString(R.string.live_comment_reply)),
            CommentOperationItem(getLocalizedString(R.string.dialog_user_op_report))
        )
        // Reply and report are always offered. Delete is added for any role that is not Normal,
        // and this includes a null role when the info controller or room user info is missing.
        if (currentRole != LiveUserRoleType.Normal) {
            menuOptionList.add(CommentOperationItem(getLocalizedString(R.string.dialog_conversation_op_delete)))
        }
        // The callback receives the tapped row's position, so the branches below depend on the
        // order the items were added: 0 reply, 1 report, 2 delete.
        CommentOperationPopup.show(context, anchorView, menuOptionList) { _, view, position, _ ->
            when (position) {
                0 -> {
                    //直接回复
                    liveComment?.let {
                        // The reply target uses the comment id as commentId and an empty content. The
                        // image info goes separately to onReplyForComment.
                        val replyComment = ReplyComment(
                            commentId = it.id.toString(),
                            user = SimpleUser(
                                it.user?.id?.toString(),
                                it.user?.gender,
                                it.user?.portrait,
                                it.user?.name,
                                it.user?.band,
                                it.user?.animateAvatar
                            ),
                            content = "",
                            createTime = it.createTime,
                            type = it.type
                        )
                        val center = PCLiveCenter.getCenter()
                        center?.liveCenterEvents?.onReplyForComment(
                            comment= replyComment,
                            imageTextInfo = it.extra?.imageTextInfo
                        )
                    }
                }

                1 -> {
                    //举报
                    liveComment?.let {
                        val reportModuleService =
                            ModuleServiceUtil.ReportModuleService.reportModuleService
                        // Passes the live id and the comment id as a string; the last two
                        // arguments are the same for every report from this menu.
                        reportModuleService?.startFeedBackActivity(
                            context,
                            it.liveId,
                            it.id.toString(),
                            "",
                            4
                        )
                    }
                }

                2 -> {
                    //删除
                    liveComment?.let {
                        Logz.tag("deleteComment").d("commentId:${it.id}")
                        // The request runs in a new coroutine on the Default dispatcher, so the
                        // popup callback returns without waiting for the server.
                        CoroutineScope(Dispatchers.Default).launch {
                            val resp = LiveServiceHolder.liveCommentServiceClient.deleteLiveComments(
                                RequestDeleteLiveComment(it.id.toString(), it.liveId.toString())
                            )
                            // The prompt from the response is shown whatever the result code is.
                            showPrompt(resp.data?.prompt)
                            Logz.tag("PongWebViewReporter").d("deleteLiveComment Success, Code: ${resp.code}")
                            // A nonzero code is only logged; this view and its stored comment are
                            // not changed.
                            if (resp.code != 0) {
                                Logz.tag("PongWebViewReporter").d("deleteLiveComment Error")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removing the listeners first means that end() and cancel() fire none of them. The animator
     * itself is kept, so the next sending bind can reuse it.
     */
    private fun cancelLoadingAnimation() {
        sendingAnimator?.let {
            loadingView.clearAnimation()
            it.removeAllListeners()
            it.end()
            it.cancel()
        }
    }

    /**
     * Views are reused across comments, so every bind sets the image, the loading visibility and
     * the animation again from the new data.
     */
    fun bindComment(data: LiveComment) {
        liveComment = data
        // A missing URL becomes an empty path that goes to the loader unchanged. Only paths
        // starting with "http" get the 160x160 size suffix.
        val path = data.extra?.imageTextInfo?.imageUrl ?: ""
        val options = imageOptions
            .roundedCorners(6.0f.dpToPx().toInt())
            .asGif().build()
        LZImageLoader.getInstance().displayImage(
            if (path.startsWith("http")) path.appendSizeSuffix("160x160") else path,
            imageView,
            options
        )
        // Both loading views show only while sendStatus is 1; any other value hides them.
        loadingBgView.setVisibleOrGone(data.sendStatus == 1)
        loadingView.setVisibleOrGone(data.sendStatus == 1)
        if (data.sendStatus == 1) {
            // The old run is stopped before start(), so a reused view restarts the rotation from 0
            // degrees.
            cancelLoadingAnimation()
            if (sendingAnimator == null) {
                sendingAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f).apply {
                    duration = 1000
                    // -1 is ObjectAnimator.INFINITE, so the icon turns once per second until it is
                    // cancelled. With auto-cancel on, starting it also cancels other animators on
                    // the same view and property.
                    repeatCount = -1
                    setAutoCancel(true)
                }
            }
            sendingAnimator?.start()
        }
        val content = data.content
        // A null content leaves the background and text exactly as a previous bind left them.
        if (content != null) {
            setBackground(getDrawableRes(R.drawable.bg_image_message_loading))
            contentText.text = content
        }
    }

}
