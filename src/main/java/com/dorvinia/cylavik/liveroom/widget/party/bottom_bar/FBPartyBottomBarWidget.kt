/*
 * Drives the bottom bar of a party live room and the comment input that takes its place while the
 * user types. Taps on the bar's buttons go to the live center's seat, info and comment controllers
 * to toggle the mic and speaker, open the gift panel, pick and upload an image or open the emotion
 * panel. insertAtUser and showReplyComment fill the mention and reply state (atUsers,
 * replyComment, replyImageInfo, atTextBuilder). onSendButtonClicked packs that state into a
 * CommentExtra and then resets it. Keyboard height callbacks and the editor's show-state listener
 * shift the page and the input upward, and lifecycle calls attach, release and detach the keyboard
 * height provider.
 */
package com.dorvinia.cylavik.liveroom.widget.party.bottom_bar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.live.bean.CommentAt
import com.tortevan.protocol.live.bean.CommentExtra
import com.tortevan.protocol.live.bean.CommentImageTextInfo
import com.tortevan.protocol.live.bean.ReplyComment
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.component.quasafen.upload.common.UploadTask2 as UploadTask
import com.zentezo.component.quasafen.upload.observer.ProgressListener
import com.dorvinia.cylavik.assets_module.events.PCUserVipBadgeUpdateEvent
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.SoftKeyboardUtils
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.utils.KeyboardHeightProvider
import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter
import com.dorvinia.cylavik.commonbusiness.event.CrownUpInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentScrollToBottom
import com.dorvinia.cylavik.commonbusiness.network.QuasaFenManager
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.commonbusiness.utils.RequestOnMicPermission
import com.dorvinia.cylavik.commonbusiness.widget.message.Emotion
import com.dorvinia.cylavik.commonbusiness.widget.message.view.PongMessageInputContainer
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.showKeyboard
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveCommentController
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveReplyCommentCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSelfControlCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.view.bottom.PartyLiveBottomEmotionView
import com.dorvinia.cylavik.liveroom.common.view.bottom.PartyLiveBottomView
import com.dorvinia.cylavik.liveroom.common.view.bottom.PartyLiveCommentInputView
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.liveroom.widget.party.comment.IFBPartyCommentWidget
import com.dorvinia.cylavik.liveroom.widget.party.gift.FBPartyGiftWidget
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig
import com.dorvinia.cylavik.middleware.imagepicker.model.SelectMode
import com.dorvinia.cylavik.sdk.platformtools.ScreenUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel
import kotlinx.android.extensions.LayoutContainer
import app.clickreport.ClickReporter
import app.promote.PromoteEventHelper
import assets.controller.UserAssetsManager
import java.io.File
import live.interactive.LiveInteractiveAudio

/**
 * Fb直播间底部tab
 */
class FBPartyBottomBarWidget(
    private val liveParam: LiveParam,
    private val fragment: BaseFragment,
    private val presenter: IFBLivePresenter,
    override val containerView: View,
) :
    BaseBlock(fragment),
    LayoutContainer,
    IFBPartyBottomBarWidget,
    ILiveReplyCommentCenterEvent,
    PongMessageInputContainer.OnButtonClickListener,
    ILiveSelfControlCenterEvent,
    KeyboardHeightProvider.KeyboardHeightObserver {

    /**
     * Reports PARTY_NAV as this widget's type, the same enum the presenter's getWidget lookups in
     * this class take.
     */
    override val type: WidgetType
        get() = WidgetType.PARTY_NAV

    /**
     * Created on first access with the fragment's context; the first access is setupCommentView in
     * the init block below, so requireContext must already succeed when this widget is
     * constructed.
     */
    private val commentInputLazy = lazy {
        PartyLiveCommentInputView(fragment.requireContext())
    }

    private val commentInput by commentInputLazy
    /**
     * Looked up once at construction, so containerView must already hold a PartyLiveBottomView
     * with id v_nav_bottom.
     */
    private val bottomView = containerView.findViewById<PartyLiveBottomView>(R.id.v_nav_bottom)
    private val clickListener: BottomBarClickListener = BottomBarClickListener()

    /**
     * Runs in textual order with the property initializers; it only touches commentInput,
     * bottomView and clickListener, all initialized above it, and registers this widget for live
     * center events before the button callbacks are wired.
     */
    init {
        setupCommentView()
        setupInputListeners()
        PCLiveCenter.getCenter()?.liveCenterEvents?.addEvent(this)

        bottomView.onSpeakerClicked = ::onSpeakerClick
        bottomView.onVoiceClicked = ::onVoiceClick
        bottomView.onGiftClicked = ::onGiftClick
        bottomView.onMicEmotionClicked = ::onMicEmotionClick
        bottomView.onPictureClicked = ::onPictureClick
        // Called after all five callbacks are assigned, so the bar's click handlers are bound to
        // the final references.
        bottomView.bindClickListeners()
    }

    /**
     * Holds only the latest mention text; it is cleared before each new mention and in the send
     * callback, while the full typed text lives in the input field.
     */
    private var atTextBuilder: StringBuilder? = StringBuilder()

    /**
     * Every user mentioned or replied to since the last send; add runs on each mention without a
     * check, so repeated mentions of one user are all kept.
     */
    private var atUsers: ArrayList<CommentAt> = arrayListOf()
    /**
     * Obtained through the fragment's ViewModelProvider, so it lives in the fragment's
     * ViewModelStore and is shared with any other code asking that fragment for the same class.
     */
    val viewModel: CommentRateLimiter by lazy {
        ViewModelProvider(fragment)[CommentRateLimiter::class.java]
    }
    private var replyComment: ReplyComment? = null
    private var replyImageInfo: CommentImageTextInfo? = null

    /**
     * Single slot for the pending upload's progress listener; each new image upload replaces the
     * reference, and the listener reads it to unregister itself once complete.
     */
    var uploadListener: ProgressListener? = null

    /**
     * Live center reply event; delegates so the reply header, the mention and the keyboard are set
     * up in one place.
     */
    override fun onReplyForComment(comment: ReplyComment, imageTextInfo: CommentImageTextInfo?) {
        showReplyComment(comment, imageTextInfo)
    }

    override fun onReplyAtUser(liveUser: LiveUser) {
        insertAtUser(liveUser)
    }

    /**
     * Opens a single-select picker with camera and no crop, then sends each picked file in two
     * steps: sendImageMessage first with no URL, whose callback returns a local comment, and after
     * the upload completes sendImageMessage again with the hosted URL and that same comment.
     */
    private fun openImagePicker() {
        val functionConfig = FunctionConfig.Builder()
            .setSelectMode(SelectMode.SELECT_MODE_SINGLE)
            .setShowCamera(true)
            .setCrop(false)
            .build()
        LizhiImagePicker.getInstance()
            .selectImage(containerView.context, functionConfig) { mediaList ->
                CrownUpInfoEvent.postDelay(1000)
                // The picker may return several entries; null entries, empty paths and files
                // missing on disk are skipped without any feedback.
                mediaList.forEach { media ->
                    if (media != null && !TextUtils.isEmpty(media.originPath)) {
                        if (File(media.originPath).exists()) {
                            var uploadTask: UploadTask? = null
                            // The first send carries only the local path, so the message can be
                            // shown before the file has been uploaded.
                            PCLiveCenter.getCenter()?.getController<ILiveCommentController>(ControllerType.COMMENT)?.sendImageMessage(
                                media.originPath, null, null
                            ) { comment ->
                                uploadTask = QuasaFenManager.upload?.uploadFile(
                                    media.originPath, null, "images/"
                                )
                                // Progress arrives as current and total, and nothing is done until
                                // they are equal: 40 of 100 is ignored, 100 of 100 completes the
                                // send.
                                uploadListener = ProgressListener { url, current, total ->
                                    Logz.tag("UploadImage").d("Upload Progress, url:$url")
                                    // only act once the upload has finished
                                    if (current == total) {
                                        // The public URL is the host prefix followed by the path
                                        // the upload task reports.
                                        val sent = QuasaFenManager.showHost + uploadTask?.getUploadPath()
                                        Logz.tag("UploadImage").d("Upload Success, url:$sent")
                                        // Removes this listener from the uploader before the
                                        // second send.
                                        uploadListener?.let { QuasaFenManager.upload?.removeProgressListener(it) }
                                        // Marks the local comment with send status 3 and asks the
                                        // comment widget to refresh that message by its id.
                                        comment?.sendStatus = 3
                                        comment?.id?.let {
                                            presenter.getWidget<IFBPartyCommentWidget>(WidgetType.PARTY_COMMENT)
                                                ?.updateImageMessageStatus(it)
                                        }
                                        // The second send passes the hosted URL and the comment
                                        // from the first send, with no callback.
                                        PCLiveCenter.getCenter()
                                            ?.getController<ILiveCommentController>(ControllerType.COMMENT)
                                            ?.sendImageMessage(
                                                media.originPath,
                                                sent, comment, null
                                            )
                                    }
                                }
                                // Registered with the uploader after uploadFile has already been
                                // called.
                                uploadListener?.let { QuasaFenManager.upload?.addProgressListener(it) }
                            }
                        }
                    }
                }
            }
    }

    private fun insertAtUser(liveUser: LiveUser) {
        val name = liveUser.name
        val at = CommentAt(
            liveUser.id.toString(),
            liveUser.name
        )
        atTextBuilder?.clear()
        atUsers.add(at)
        atTextBuilder?.append('\u200E')
        atTextBuilder?.append('@')
        atTextBuilder?.append(name)
        atTextBuilder?.append('\u200F')
        atTextBuilder?.append('\t')
        commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.setText(
            StringBuilder().append(commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.text)
                .append(atTextBuilder).toString()
        )
        commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.setSelection(
            commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.text?.length
                ?: 0
        )
        // The input is shown first and the keyboard is requested 600 ms later, after the view has
        // been made visible.
        setCommentInputVisible(true)
        commentInput.postDelayed({
            SoftKeyboardUtils.showSoftKeyboard(commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView)
        }, 600)
    }

    /**
     * Writes layoutParams back only when the width or height differs, since assigning layoutParams
     * requests a new layout pass.
     */
    private fun setViewSize(view: View, nWidth: Int, nHeight: Int) {
        val layoutParam = view.layoutParams
        if (layoutParam.height != nHeight || layoutParam.width != nWidth) {
            layoutParam.width = nWidth
            layoutParam.height = nHeight
            view.layoutParams = layoutParam
        }
    }

    private var inputMethodManager: InputMethodManager? = null
    private var emotionView: PartyLiveBottomEmotionView? = null

    /**
     * Shows the keyboard for the comment field or hides it from the container's window; hiding is
     * skipped while the container has no window token, meaning it is not attached to a window.
     */
    private fun toggleSoftInput(show: Boolean) {
        if (show) {
            // 显示软键盘
            Log.i(
                TAG,
                "showSoft = ${
                    inputMethodManager?.showSoftInput(
                        commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView,
                        0
                    )
                }"
            )
        } else {
            // 隐藏软键盘
            if (containerView.windowToken != null) {
                inputMethodManager?.hideSoftInputFromWindow(containerView.windowToken, 0)
                Log.i(TAG, "closeSoft")
            }
        }
    }

    /**
     * Acts only when the info controller has a live id; the gift panel opens with no preset target
     * and the id goes to the gift flow report.
     */
    private fun onGiftClick(view: View) {
        PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)
            ?.roomInfo?.simpleLive?.liveId?.apply {
                presenter.getWidget<FBPartyGiftWidget>(WidgetType.PARTY_GIFT)?.showPanel(null)
                PromoteEventHelper.checkClickGift()
                LiveGiftFlowReporter.reportInitPage(null, this)
            }
    }

    /**
     * Opens the emotion panel only if it is not already showing, and disables the button for 1000
     * ms so that a quick second tap is ignored.
     */
    private fun onMicEmotionClick(view: View) {
        // The container's context is cast to Activity, so this view must live in an Activity
        // context.
        if ((containerView.context as Activity).isFinishing) return
        val showing = emotionView?.isShowing()!!
        if (!showing) {
            view.isEnabled = false
            emotionView?.animateIn()
            emotionView?.show()
            view.postDelayed({ view.isEnabled = true }, 1000)
        }
    }

    private var vipBadgeListener: VipBadgeListener? = null
    var vipMedal: VipMedal? = null

    /**
     * Image comments are limited to users whose VIP medal level equals the SULTAN level; a missing
     * medal or any other level opens the subscribe dialog instead of the picker.
     */
    private fun onPictureClick(view: View) {
        if ((containerView.context as Activity).isFinishing) return

        val level2 = vipMedal?.level
        val level0 = VipSubscribeLevel.SULTAN.level
        if (level2 == null || level2 != level0) {
            ModuleServiceUtil.WalletService.transactionService.showSubscribeSultanDialog(fragment.baseActivity)
            return
        }

        openImagePicker()
    }

    /**
     * Toggles the local mic. isClosed is read from the audio engine before any change and passed
     * as the new mic status, so a closed mic is opened and an open one is closed.
     */
    private fun onSpeakerClick(view: View) {
        val isClosed: Boolean = !LiveInteractiveAudio.isRecordEnabled()
        val function: () -> Unit = {
            PCLiveCenter.getCenter()?.getController<ILiveSeatController>(ControllerType.SEAT)
                ?.setSelfMicStatus(isClosed)
        }

        // Opening needs the record permission: the status update and openMic run only when the
        // request reports success, and nothing happens if baseActivity is null. Closing needs no
        // permission.
        if (isClosed) {
            fragment.baseActivity?.let {
                RequestOnMicPermission(it) { state: Boolean ->
                    if (state) {
                        function.invoke()
                        PCLiveCenter.getCenter()?.getController<ILiveSeatController>(ControllerType.SEAT)
                            ?.openMic {
                            }
                    }
                }
            }
        } else {
            function.invoke()
            PCLiveCenter.getCenter()?.getController<ILiveSeatController>(ControllerType.SEAT)
                ?.closeMic {
                }
        }

    }

    /**
     * Toggles speaker silence by passing the inverse of the current muted state; the mute report
     * goes out only when switching from audible to silent and a live id is known.
     */
    private fun onVoiceClick(view: View) {
        val isSilent = LiveInteractiveAudio.isMuted()

        if (!isSilent) {
            PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)
                ?.roomInfo?.simpleLive?.liveId?.let {
                    LiveReportHelper.reportMute(it)
                }
        }

        PCLiveCenter.getCenter()?.getController<ILiveSeatController>(ControllerType.SEAT)
            ?.setSelfVolumeSilent(!isSilent)
    }

    /**
     * Wires two listeners on the message editor: a show-state listener that moves the page for the
     * emotion panel, and a text watcher that removes a whole mention when the RLM after it is
     * deleted.
     */
    fun setupInputListeners() {
        with(commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout)) {
            showStateChangeListener = (object : PongMessageInputContainer.OnShowStateChangeListener {
                override fun onStateChanged(state: PongMessageInputContainer.ShowState) {
                    // HIDE puts the page and the input back in place; INPUT is not handled here,
                    // because onKeyboardHeightChanged applies the keyboard offset.
                    if (state == PongMessageInputContainer.ShowState.HIDE) {
                        containerView.findViewById<ConstraintLayout>(R.id.party_live_fragment)
                            .translationY = 0f
                        commentInput.translationY = 0f
                    } else if (state == PongMessageInputContainer.ShowState.EMOTICON) {
                        // 表情
                        val emotionLayout = findViewById<View>(R.id.emotion_layout)
                        emotionLayout?.let {
                            // An emotion layout that has not been laid out yet reports height 0,
                            // so it is measured unconstrained to get a height; the page moves up
                            // by that height while the input itself stays at 0.
                            val height: Int = if (it.height == 0) {
                                it.measure(
                                    View.MeasureSpec.UNSPECIFIED,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                                it.measuredHeight
                            } else {
                                it.height
                            }
                            containerView.findViewById<ConstraintLayout>(R.id.party_live_fragment)
                                .translationY = (-height).toFloat()
                            commentInput.translationY = 0f
                        }
                    }
                }
            })

            // Mention deletion spans two callbacks. beforeTextChanged records the old length and
            // whether the caret sits right after an RLM. When that flag is set and the text got
            // shorter, onTextChanged cuts out everything from the last LRM up to that RLM.
            inputView.addTextChangedListener(object : TextWatcher {

                private var lastLength: Int? = -1
                private var lastIndex: Int = -1
                private var firstIndex: Int = -1

                private var atEditing: Boolean = false

                override fun afterTextChanged(s: Editable?) {
                    Logz.tag(TAG).i("afterTextChanged:  $s")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    lastLength = s?.length
                    // For empty text the atEditing flag keeps whatever value it had before.
                    if (checkNotNull(s?.length) > 0) {
                        /*检测到@编辑中改为在\u200f后输入直接正常追加*/
                        val index = commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.selectionEnd - 1
                        if (index > -1 && s.toString()[index] == '\u200F') {
                            atEditing = true
                            lastIndex = index
                        } else {
                            atEditing = false
                        }
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    /*检测到@编辑中*/
                    if (atEditing) {
                        /* 处理 @user 整体删除 */
                        if (checkNotNull(s?.length) < checkNotNull(lastLength)) {
                            // Scans the text backwards for the nearest LRM and stores its index
                            // within the reversed text; if there is none, firstIndex keeps its
                            // earlier value.
                            s?.reversed()?.run {
                                forEachIndexed { index, c ->
                                    if (c == '\u200E') {
                                        firstIndex = index
                                        return@run
                                    }
                                }
                            }
                            // Converts to a forward index. Example: old text "a" + LRM + "@Bo" +
                            // RLM with the caret at 6 gives lastIndex 5; backspace leaves "a" +
                            // LRM + "@Bo" of length 5, whose LRM sits at reversed index 3, so
                            // firstIndex is 5 - 1 - 3 = 1.
                            firstIndex = s!!.length - 1 - firstIndex
                            var tail = ""
                            var head = ""
                            try {
                                /* 拆分出 剩余的需编辑内容, 若剩余为 @带空格来保持选中删除 */
                                tail = if ((s.length) > lastIndex) {
                                    s.subSequence(lastIndex, s.length).toString()
                                } else {
                                    ""
                                }
                                // head is everything before the LRM; a mention at position 0
                                // leaves head empty. In the example head is "a", so the field
                                // becomes "a".
                                if (s.length > 0 && firstIndex > 0) {
                                    head = s.subSequence(0, firstIndex).toString()
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                // On a bad index, all positions are logged and the field is then
                                // set from whatever head and tail were built before the exception.
                                Logz.tag(TAG).i(
                                    "CharSequence: " + s +
                                            ",start: " + start + ", before: " + before +
                                            ", lastIndex:" + lastIndex + ", firstIndex: " + firstIndex + ", length:" + s.length
                                )
                                e.printStackTrace()
                            }
                            val target = head + tail
                            // Replacing the text and moving the caret to the end makes the whole
                            // mention disappear in one step.
                            commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.setText(target)
                            commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.setSelection(
                                commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.length()
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Swaps the bottom bar with the comment input. When the input opens, the bar is made INVISIBLE
     * rather than GONE, so it keeps its layout space; the reply header shows only while
     * replyComment is set.
     */
    fun setCommentInputVisible(showComment: Boolean) {
        if (showComment) {
            bottomView.visibility = View.INVISIBLE
            commentInput.visibility = View.VISIBLE   // 打开发送消息栏目
            commentInput.findViewById<ConstraintLayout>(R.id.reply_comment_layout).visibility =
                if (replyComment == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).show()

            val msgEditor =
                commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout)
            with(msgEditor) {
                inputView.visibility = View.VISIBLE

                inputView.isFocusable = true
                inputView.isFocusableInTouchMode = true

                setVisibleOrGone(keyBoardButton, false)
                setVisibleOrGone(emojiButton, true)
            }
        } else {
            // Focus is only logged here, not cleared.
            if (commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.hasFocus()) {
                Log.i(TAG, "clearFocus")
            }
            // Both the input and its inner editor are set GONE; the editor becomes visible again
            // through show() when the input reopens.
            commentInput.visibility = View.GONE
            bottomView.visibility = View.VISIBLE

            commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).visibility =
                View.GONE
        }
    }

    /**
     * The field is emptied first, whether or not the send goes through. When rate limited only a
     * toast is shown, and the mention and reply state is kept for the next attempt.
     */
    override fun onSendButtonClicked(msg: String, msgType: String?) {
        commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.setText(
            ""
        )

        if (!viewModel.isCommentRateLimited()) {

            // Built from the current mention list and reply before they are reset below.
            val commentExtra = CommentExtra(
                atUsers,
                replyComment,
                null,
                null,
                replyImageInfo,
                null,
            )

            commentInput.findViewById<ConstraintLayout>(R.id.reply_comment_layout).visibility =
                View.GONE
            replyComment = null
            replyImageInfo = null
            // A new list is assigned rather than clearing the old one, so the list already held by
            // commentExtra keeps its entries.
            atUsers = arrayListOf()

            // The callback clears the mention text, then reports the send with the fixed values
            // 1001 and 1 and whether the current user holds a seat.
            PCLiveCenter.getCenter()?.getController<ILiveCommentController>(ControllerType.COMMENT)
                ?.sendTextMessage(msg, commentExtra) { _ ->
                    atTextBuilder?.clear()

                    val liveId = liveParam.liveId.toString()

                    val currentCenter = PCLiveCenter.getCenter()
                    // False when there is no live center or seat controller, or when the
                    // controller says the user is not on a seat.
                    val isOnSeating = currentCenter != null && currentCenter.getController<ILiveSeatController>(ControllerType.SEAT)?.isUserOnSeat(
                        SessionStorage.getInstance().userId.toString()
                    ) == true
                    LiveReportHelper.reportCommentSent(
                        liveType = 1001,
                        liveId = liveId,
                        commentType = 1,
                        isOnSeat = isOnSeating
                    )
                }
        } else {
            ToastUtils.showLongToastResource(R.string.live_comment_send_limit_toast)
        }
    }

    override fun onSendEmotion(liveEmotion: Emotion) {
    }

    @SuppressLint("SetTextI18n")
    override fun onEditFieldLongClicked(): Boolean {
        return false
    }

    override fun onCallButtonClicked() {

    }

    override fun onImageButtonClicked() {
    }

    override fun onInviteButtonClicked() {
    }

    /**
     * Adds the comment input to the activity's live_fragment container and styles its editor; if
     * the activity or the container is missing, only the bottom bar's text click is wired and the
     * input is never attached.
     */
    fun setupCommentView() {
        fragment.baseActivity?.findViewById<ViewGroup>(R.id.live_fragment)?.apply {
            addView(commentInput)
            with(commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout)) {
                inputView.apply {
                    hint = getLocalizedString(R.string.live_private_chat_text_tips)
                    setHintTextColor(Color.parseColor("#80345A5C"))
                    maxLines = 4
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                // Routes the editor's send and button callbacks to this widget.
                onButtonClickListener = this@FBPartyBottomBarWidget
            }

            commentInput.findViewById<FrameLayout>(R.id.reply_comment_background)
                .setOnClickListener(clickListener)
            commentInput.findViewById<ImageView>(R.id.reply_comment_close)
                .setOnClickListener(clickListener)


            // The editor's own image button is hidden; images go through the bar's picture button
            // and onPictureClick.
            commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).btnImage.visibility =
                View.GONE
        }
        bottomView.findViewById<TextView>(R.id.editor_bottom_content)
            .setOnClickListener(clickListener)
    }

    /**
     * Returns the text of the first clipboard item, or an empty string when there is no clip, the
     * clip has no items or the item has no text.
     */
    fun getClipboardText(): String {
        val clipboardManager =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val primaryClip = clipboardManager.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            val item = primaryClip.getItemAt(0)
            return item?.text?.toString() ?: ""
        }
        return ""
    }

    /**
     * Builds the mention as insertAtUser does and also fills the reply header: the reply is stored
     * so the next send carries it, and the header shows the author name and content. The keyboard
     * is requested after 300 ms.
     */
    fun showReplyComment(comment: ReplyComment, imageTextInfo: CommentImageTextInfo?) {
        this.replyComment = comment
        this.replyImageInfo = imageTextInfo

        val at = CommentAt(
            comment.user?.userId.toString(),
            comment.user?.name,
        )
        atUsers.add(at)

        atTextBuilder?.clear()
        atTextBuilder?.append('\u200E')
        atTextBuilder?.append('@')
        atTextBuilder?.append(comment.user?.name)
        atTextBuilder?.append('\u200F')
        atTextBuilder?.append('\t')
        commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.setText(
            StringBuilder().append(commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.text)
                .append(atTextBuilder).toString()
        )
        commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.setSelection(
            commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.text?.length
                ?: 0
        )

        commentInput.findViewById<TextView>(R.id.reply_comment_name).text =
            comment.user?.name
        commentInput.findViewById<TextView>(R.id.reply_comment_content).text =
            comment.content
        commentInput.findViewById<TextView>(R.id.reply_comment_content)
            .setTextColor(getColorRes(R.color.white_50))
        // For comment type 89 the header shows a bracketed localized image label in its own color
        // instead of the content text.
        if (comment.type == 89) {
            commentInput.findViewById<TextView>(R.id.reply_comment_content).text =
                "[" + getLocalizedString(
                    R.string.party_image_comment_text
                ) + "]"
            commentInput.findViewById<TextView>(R.id.reply_comment_content)
                .setTextColor(Color.parseColor("#80EBCB"))
        }
        setCommentInputVisible(true)
        commentInput.postDelayed({
            SoftKeyboardUtils.showSoftKeyboard(commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView)
        }, 300)
    }

    /**
     * The keyboard height provider is attached on resume, released on pause and detached in
     * onDestroy.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        keyboardHeightProvider?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Hands the listener created in the init block to dispatchAssetsUpdate, then detaches the
        // provider and removes the bar's effect view.
        vipBadgeListener?.run { UserAssetsManager.dispatchAssetsUpdate(this) }
        keyboardHeightProvider?.detach()

        bottomView.removeEffectView()
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.release()
    }

    /**
     * Live center self-state callbacks; each one only updates an icon or mode on the bar.
     */
    override fun onSelfMicUp(isOnSeated: Boolean) {
        bottomView.setMicMode(isOnSeated)
    }

    override fun onSelfMicUpdate(isMicOpen: Boolean) {
        bottomView.setSpeakerIcon(isMicOpen)
    }

    override fun onSelfSilentUpdate(isSilent: Boolean) {
        bottomView.setVoiceIcon(isSilent)
    }

    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * While the editor is in INPUT state, moves the page layout and the input up by the keyboard
     * height, with negative heights clamped to 0. For 800 px both translationY values become -800;
     * in HIDE and EMOTICON states the show-state listener sets them instead.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        Log.i(TAG, "keyboard change height:$height  , orientation:$orientation")
        Log.i(
            TAG,
            "inputView height:${commentInput.height}   , translationY:${commentInput.translationY}"
        )
        Log.i(
            TAG,
            "container height:${containerView.height}   , translationY:${containerView.translationY} ",
        )
        Log.i(TAG, "show state = ${commentInput.innerInputView.state}")
        var realHeight = maxOf(height, 0)
        if (commentInput.innerInputView.state != PongMessageInputContainer.ShowState.INPUT) return

        containerView.findViewById<ConstraintLayout>(R.id.party_live_fragment).translationY =
            -realHeight.toFloat()
        commentInput.translationY = -realHeight.toFloat()
    }

    companion object {
        const val TAG = "FBLiveBottomWidget"
    }

    /**
     * Keeps vipMedal current for the signed-in user and ignores updates for other user ids; the
     * medal decides whether onPictureClick opens the picker.
     */
    inner class VipBadgeListener(val userId: Long) : PCUserVipBadgeUpdateEvent {
        override fun onUserVipBadgeUpdate(userId: Long, userVipInfo: VipMedal?) {
            if (this.userId == userId) {
                vipMedal = userVipInfo
            }
        }
    }

    /**
     * This block must stay below the declarations of inputMethodManager, emotionView,
     * vipBadgeListener, vipMedal and keyboardHeightProvider: initializers run top to bottom, so an
     * earlier block would have its values overwritten by their null initializers.
     */
    init {
        // The emotion panel is built once per widget, with the live id passed as a string.
        emotionView = PartyLiveBottomEmotionView(containerView.context, liveParam.liveId.toString())
        emotionView?.window?.decorView?.setPadding(0, 0, 0, 0)

        // Kept for toggleSoftInput.
        inputMethodManager = fragment.context
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The input starts hidden with no reply header, the editor is capped at 4 lines, and the
        // editor's needHide flag is set.
        commentInput.apply {
            visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.reply_comment_layout).visibility =
                View.GONE

            findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView.maxLines =
                4
            findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).needHide =
                true
        }

        // The provider reports heights to onKeyboardHeightChanged; its popup is shown from a post,
        // so it runs after the current message once the input has been added to the container.
        keyboardHeightProvider =
            KeyboardHeightProvider(fragment.baseActivity).apply { setObserver(this@FBPartyBottomBarWidget) }
        commentInput.post { keyboardHeightProvider?.showPopup() }

        Log.i(TAG, "width:${ScreenUtils.getWidth(containerView.context)}")

        // The listener is created and registered only when none exists yet; vipMedal is read from
        // the badge controller right away, so the picture check has a value before any update
        // arrives.
        with(vipBadgeListener) {
            if (this == null) {
                vipBadgeListener = VipBadgeListener(SessionStorage.getInstance().userId)
                        .apply { UserAssetsManager.dispatchAssetsEvent(this) }
            }
            vipMedal = UserAssetsManager.getVipBadgeController()
                ?.getVipBadge(SessionStorage.getInstance().userId)
        }
    }

    /**
     * Shared handler for the bar's text field and the reply header views; the time spent inside
     * onClick is measured and reported along with the clicked view.
     */
    private inner class BottomBarClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val start = SystemClock.elapsedRealtime()
            when (v?.id) {
                // Posts a scroll-to-bottom event for the comment list, then opens the input and
                // the keyboard 100 ms later.
                R.id.editor_bottom_content -> {
                    LiveCommentScrollToBottom.post()
                    commentInput.postDelayed(
                        {
                            setCommentInputVisible(true)
                            showKeyboard(commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView)
                        },
                        100
                    )
                }

                R.id.reply_comment_background -> {
                    // Tapping the reply background hides the keyboard and the emotion layout at
                    // once and closes the input 100 ms later.
                    SoftKeyboardUtils.hideEditTextKeyboard(commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).inputView,true)
                    commentInput.postDelayed({
                        setCommentInputVisible(false)
                    }, 100)
                    commentInput.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout).emotionLayout.visibility =
                        View.GONE
                }
                R.id.reply_comment_close -> {
                    // Clears only the reply; mentions already in atUsers and in the text stay in
                    // place.
                    replyComment = null
                    replyImageInfo = null
                    commentInput.findViewById<ConstraintLayout>(R.id.reply_comment_layout).visibility =
                        View.GONE
                }

            }
            val end = SystemClock.elapsedRealtime()
            ClickReporter.reportObjectClick(v, (end - start), 0)
        }
    }
}
