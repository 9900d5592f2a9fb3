/*
 * A chat input bar that moves between four panel states (hidden, keyboard input, emoticon panel
 * and a "more" panel) and reports every state assignment to a listener. Touches on the text field,
 * the emoji and keyboard toggles and btn_call drive the transitions through switchInputState,
 * showEmoticonPanel, showMorePanel and hideMorePanel. Each of these sets `state` and toggles view
 * visibility. Live emotion groups are loaded by an Rx request at construction and again on
 * reattach if released, cached, and handed to the emotion layout. The more panel loads its items
 * in a coroutine scope that each request replaces, and detaching releases both the subscription
 * and the scope.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport
import com.dorvinia.cylavik.commonbusiness.widget.message.Emotion
import com.dorvinia.cylavik.commonbusiness.widget.message.EmotionCache
import com.dorvinia.cylavik.commonbusiness.widget.message.bean.ChatFunctionItem
import com.dorvinia.cylavik.commonbusiness.widget.message.model.ChatMoreModel
import com.dorvinia.cylavik.commonbusiness.widget.message.presenter.EnterRoomPresenter
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.hideKeyboard
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.showKeyboard
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.PongInputView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.view_message_input.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.clickreport.ClickReporter

class PongMessageInputContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The panel currently open; HIDE is also forced by setVisibility whenever the bar becomes
     * non-visible.
     */
    enum class ShowState {
        HIDE, INPUT, MORE, EMOTICON
    }

    /**
     * Read once at construction and passed to Emotion.fromProto for every parsed live emotion.
     */
    private var userId: Long

    /**
     * A non-null value stops onAttachedToWindow from requesting emotions again;
     * onDetachedFromWindow only clears it while it is still active.
     */
    private var disposable: Disposable? = null

    /**
     * Scope of the latest more-info request; requestMoreInfo cancels the previous scope before
     * creating a new one, and null tells onAttachedToWindow that no request is held.
     */
    private var moreInfoScope: CoroutineScope? = null

    /**
     * Passed to requestMoreInfo, with null sent as an empty string.
     */
    var targetUserId: String? = null

    var showStateChangeListener: OnShowStateChangeListener? = null
    var onGetEmotionListener: OnGetEmotionListener? = null
    /**
     * Read by updateCallButton, which only shows btn_call when this is true.
     */
    var shouldShowCallOption: Boolean = false
        set(value) {
            BlockTracer2.enter(64244)
            field = value
            invalidate()
            BlockTracer2.exit(64244)
        }

    var onButtonClickListener: OnButtonClickListener? = null

    private val mEnterRoomPresenter: EnterRoomPresenter = EnterRoomPresenter()

    /**
     * Force-unwrapped when the emotion response arrives, so setting it to null before then throws.
     */
    var needHide: Boolean? = false


    /**
     * The listener is notified on every assignment, including one that repeats the current value.
     */
    var state: ShowState = ShowState.HIDE
        set(value) {
            BlockTracer2.enter(64243)
            field = value
            showStateChangeListener?.onStateChanged(value)
            BlockTracer2.exit(64243)
        }

    /**
     * The layout must be inflated before initListeners and requestEmotions, because both use views
     * from it.
     */
    init {
        inflate(context, R.layout.view_message_input, this)
        userId = SessionStorage.getInstance().getUserId()
        initListeners()
        requestEmotions()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        BlockTracer2.enter(64249)
        // Returns false so the field still gets the touch for focus and cursor placement. On
        // ACTION_UP any open panel is closed and the state becomes INPUT; touches while already in
        // INPUT change nothing.
        edit_field.setOnTouchListener { view, motionEvent ->
            BlockTracer2.enter(64263)
            if (null != motionEvent && motionEvent.actionMasked == MotionEvent.ACTION_UP) {
                when (state) {
                    ShowState.HIDE -> state = ShowState.INPUT
                    ShowState.EMOTICON -> {
                        // switchInputState already shows the keyboard and sets INPUT, so the
                        // listener hears INPUT twice on this path.
                        switchInputState()
                        state = ShowState.INPUT
                    }
                    ShowState.MORE -> {
                        // hideMorePanel sets HIDE first, so the listener sees HIDE and then INPUT.
                        hideMorePanel()
                        state = ShowState.INPUT
                    }
                    else -> {
                    }
                }

            }
            BlockTracer2.exit(64263)
            false
        }

        edit_field.setOnLongClickListener { _ ->
            BlockTracer2.enter(64264)
            // With no listener set, the long click is consumed (true).
            val handled = onButtonClickListener?.onEditFieldLongClicked() ?: true
            BlockTracer2.exit(64264)
            handled
        }

        // These buttons, and btn_emoji below, are routed to onClick, which handles send, image and
        // call.
        ReplaceMethodProcessor.onClick(btn_send, this)
        ReplaceMethodProcessor.onClick(btn_image, this)
        ReplaceMethodProcessor.onClick(btn_call, this)

        ReplaceMethodProcessor.onClick(btn_emoji, this)

        // emojiButton returns the same btn_emoji view registered just above.
        ReplaceMethodProcessor.onClick(emojiButton) { view ->
            BlockTracer2.enter(64265)
            // Toggles the emoticon panel: from HIDE, INPUT or MORE it opens it (closing MORE
            // first); from EMOTICON it returns to keyboard input.
            if (state != ShowState.EMOTICON) {
                if (state == ShowState.MORE) {
                    hideMorePanel()
                }
                showEmoticonPanel()
            } else {
                switchInputState()
            }
            BlockTracer2.exit(64265)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        ReplaceMethodProcessor.onClick(keyBoardButton) { view ->
            BlockTracer2.enter(64266)
            switchInputState()
            BlockTracer2.exit(64266)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Lets the emotion layout read the field's cursor and text and append spans to it, and
        // forwards live emotion clicks to onSendEmotion.
        emotionLayout.setChatContentListener(object : EmotionLayout.SendContentListener {
            override fun getSelectionStart(): Int {
                BlockTracer2.enter(64001)
                val selectionStart = inputView.selectionStart
                BlockTracer2.exit(64001)
                return selectionStart
            }

            override fun getEditText(): Editable? {
                BlockTracer2.enter(64000)
                val text = inputView.text
                BlockTracer2.exit(64000)
                return text
            }

            override fun appendEditText(spannableString: SpannableString) {
                BlockTracer2.enter(64002)
                inputView.append(spannableString)
                BlockTracer2.exit(64002)
            }

            override fun clickLiveEmotion(liveEmotion: Emotion) {
                BlockTracer2.enter(64003)
                onButtonClickListener?.onSendEmotion(liveEmotion)
                BlockTracer2.exit(64003)
            }
        })
        BlockTracer2.exit(64249)
    }

    private fun requestEmotions() {
        BlockTracer2.enter(64253)
        // The request runs on the io scheduler and the result is observed on the main thread,
        // because the handler updates emotionLayout.
        disposable = mEnterRoomPresenter.getLiveEmotionGroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    BlockTracer2.enter(64035)
                    // Only a present rcode of 0 is accepted; any other response is dropped
                    // silently and onEmotionReady is not called. A failure is only logged.
                    if (it?.hasRcode() == true && it.rcode == 0) {
                        val liveEmotionGroups = it.liveEmotionGroupsList
                        val emotions: ArrayList<Emotion?> = ArrayList()
                        for (liveEmotionGroup in liveEmotionGroups) {
                            // Groups with no emotions are skipped for caching, but setLiveEmotions
                            // still receives the full group list.
                            if (liveEmotionGroup.liveEmotionsCount > 0) {
                                liveEmotionGroup.liveEmotionsList?.forEach {
                                    // A null result from fromProto is still added to the list and
                                    // passed to cacheEmotion.
                                    val emotion = Emotion.fromProto(it, userId)
                                    emotion?.type = it.type
                                    emotions.add(emotion)
                                    EmotionCache.cacheEmotion(emotion)
                                    Logz.tag(TAG).i("liveEmotion: svgaPackageId = ${emotion?.svgaPackageId}, repeatStopImages = ${emotion?.repeatStopImages}")
                                }
                            }
                        }
                        emotionLayout.setLiveEmotions(liveEmotionGroups, needHide!!)
                       onGetEmotionListener?.onEmotionReady()
                    }
                    BlockTracer2.exit(64035)
                }, {
                    Logz.tag(TAG).i("getLiveEmotionGroup failed: ${it.message}")
                })
        BlockTracer2.exit(64253)
    }

    /**
     * The following getters return views from the inflated layout; btnSendView is the fl_send
     * container rather than btn_send itself.
     */
    val emojiButton: View
        get() {
            BlockTracer2.enter(64239)
            val view = btn_emoji
            BlockTracer2.exit(64239)
            return view
        }

    val keyBoardButton: View
        get() {
            BlockTracer2.enter(64240)
            val view = btn_keyboard
            BlockTracer2.exit(64240)
            return view
        }

    val emotionLayout: EmotionLayout
        get() {
            BlockTracer2.enter(64241)
            val emotionLayout = emotion_layout
            BlockTracer2.exit(64241)
            return emotionLayout
        }

    val moreLayout: MoreLayout
        get() {
            BlockTracer2.enter(64242)
            val moreLayout = more_layout
            BlockTracer2.exit(64242)
            return moreLayout
        }

    val inputView: PongInputView
        get() {
            BlockTracer2.enter(64245)
            val pongInputView = edit_field
            BlockTracer2.exit(64245)
            return pongInputView
        }

    val btnImage: ImageView
        get() {
            BlockTracer2.enter(64246)
            val imageView = btn_image
            BlockTracer2.exit(64246)
            return imageView
        }

    val btnCall: ImageView
        get() {
            BlockTracer2.enter(64247)
            val imageView = btn_call
            BlockTracer2.exit(64247)
            return imageView
        }

    val btnSendView: FrameLayout
        get() {
            BlockTracer2.enter(64248)
            val frameLayout = fl_send
            BlockTracer2.exit(64248)
            return frameLayout
        }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        BlockTracer2.enter(64251)
        // The start time lets ClickReporter receive how long this handler took.
        val lastClickTime_ = SystemClock.elapsedRealtime()
        val viewId = v.id
        when {
            viewId == R.id.btn_send -> {

                val text = edit_field.text

                // The regex must match the whole text, so "  " is cleared with a notice, while " a
                // " is sent unchanged and untrimmed. An empty field matches neither branch and
                // sends nothing.
                if (text != null && text.matches("\\s+".toRegex())) {
                    logMessage(getLocalizedString(R.string.null_comment))
                    edit_field.setText("")
                } else if (edit_field.text?.length ?: 0 > 0) {
                    onButtonClickListener?.onSendButtonClicked(edit_field.text.toString(), null)
                }
            }
            viewId == R.id.btn_image -> {
                onButtonClickListener?.onImageButtonClicked()
            }
            // btn_call toggles the more panel. From EMOTICON it closes the emotion layout, hides
            // the keyboard that switchInputState just showed, and opens MORE. From MORE it closes.
            // From INPUT it hides the keyboard and opens. From HIDE it just opens.
            viewId == R.id.btn_call -> {
                when (state) {
                    ShowState.EMOTICON -> {
                        switchInputState()
                        hideKeyboard(this)
                        showMorePanel()
                    }
                    ShowState.MORE -> {
                        hideMorePanel()
                    }
                    ShowState.INPUT -> {
                        hideKeyboard(this)
                        showMorePanel()
                    }
                    else -> {
                        showMorePanel()
                    }
                }
            }
            else -> {

            }
        }
        ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - lastClickTime_, 0)
        BlockTracer2.exit(64251)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Each call cancels the previous scope, so a response to an older target is not delivered
     * through a still-live scope. A null result leaves the items unchanged, and a null
     * chatFunctions list sets an empty item list.
     */
    fun requestMoreInfo(targetUserId: String) {
        BlockTracer2.enter(64254)
        Logz.tag(TAG).d("requestMoreInfo userId: $targetUserId")
        moreInfoScope?.cancel()
        val scope = MainScope()
        moreInfoScope = scope
        ChatMoreModel.getChatInviteData(scope, targetUserId) {
            BlockTracer2.enter(64057)
            if (it != null){
                val chatFunctionItem = ArrayList<ChatFunctionItem>()
                it.chatFunctions?.forEach {
                    chatFunctionItem.add(ChatFunctionItem(it))
                }
                moreLayout.setInviteItems(chatFunctionItem, targetUserId)
            }

        BlockTracer2.exit(64057)
        }
        BlockTracer2.exit(64254)
    }

    /**
     * Restores what onDetachedFromWindow released: emotions if the disposable was cleared, and
     * more-panel items if MORE is still the state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (disposable == null) {
            requestEmotions()
        }
        if (state == ShowState.MORE && moreInfoScope == null) {
            requestMoreInfo(targetUserId ?: "")
        }
    }

    /**
     * Releases the request and the scope before calling super; nulling both lets
     * onAttachedToWindow detect that they need reloading.
     */
    override fun onDetachedFromWindow() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
            disposable = null
        }
        moreInfoScope?.cancel()
        moreInfoScope = null
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        BlockTracer2.enter(64255)
        super.setVisibility(visibility)
        // Only the state is reset; the emotion and more layouts keep their own visibility.
        if (visibility != View.VISIBLE) {
            state = ShowState.HIDE
        }
        BlockTracer2.exit(64255)
    }

    fun show() {
        BlockTracer2.enter(64252)
        // Makes the bar visible and goes straight to INPUT with the keyboard shown.
        setVisibility(View.VISIBLE)
        switchInputState()
        BlockTracer2.exit(64252)
    }

    private fun showEmoticonPanel() {
        BlockTracer2.enter(64256)
        this.state = ShowState.EMOTICON
        // The keyboard is hidden so the emotion layout takes its place; the emoji and keyboard
        // buttons then swap.
        hideKeyboard(inputView)
        emotionLayout.selectDefaultTab()
        emotionLayout.selectEmojiTab()
        emotionLayout.visibility = View.VISIBLE
        emojiButton.setVisibleOrGone(false)
        keyBoardButton.setVisibleOrGone(true)
        BlockTracer2.exit(64256)
    }

    private fun updateCallButton(show: Boolean) {
        BlockTracer2.enter(64250)
        // Showing depends on shouldShowCallOption, while hiding is unconditional.
        if (show) {
            if (shouldShowCallOption) {
                btn_call.visibility = View.VISIBLE
            }
        } else {
            btn_call.visibility = View.GONE
        }
        BlockTracer2.exit(64250)
    }

    fun switchInputState(from:Int = FROM_SHOW) {
        BlockTracer2.enter(64257)
        // FROM_HIDE hides the keyboard and sets HIDE; any other value shows the keyboard and sets
        // INPUT. Both paths close the emotion layout and swap the toggle buttons back.
        if(from == FROM_HIDE) {//当从隐藏状态回来,则键盘要隐藏掉
            hideKeyboard(inputView)
            this.state = ShowState.HIDE
        }else {
            showKeyboard(inputView)
            this.state = ShowState.INPUT
        }
        emotionLayout.visibility = View.GONE
        keyBoardButton.setVisibleOrGone(false)
        emojiButton.setVisibleOrGone(true)
        BlockTracer2.exit(64257)
    }

    fun hideMorePanel() {
        BlockTracer2.enter(64260)
        // Sets HIDE whatever the previous state was, and restores the closed-state icon on
        // btnCall.
        this.state = ShowState.HIDE
        btnCall.setImageDrawable(getDrawableRes(R.drawable.btn_more_image))
        moreLayout.visibility = View.GONE
        BlockTracer2.exit(64260)
    }

    fun showMorePanel() {
        BlockTracer2.enter(64259)
        // Reports the event and starts a fresh item request on every open, before the state
        // becomes MORE and the layout is shown.
        ChatEventReport.reportChatExtensionDialog()

        requestMoreInfo(targetUserId?:"")
        this.state = ShowState.MORE
        btnCall.setImageDrawable(getDrawableRes(R.drawable.btn_more_close_image))
        moreLayout.visibility = View.VISIBLE
        BlockTracer2.exit(64259)
    }

    interface OnShowStateChangeListener {

        fun onStateChanged(state: ShowState)

    }

    interface OnButtonClickListener {

        fun onSendButtonClicked(msg: String, msgType: String?)

        fun onImageButtonClicked()

        fun onCallButtonClicked()

        fun onInviteButtonClicked()

        fun onSendEmotion(liveEmotion: Emotion)

        fun onEditFieldLongClicked(): Boolean
    }

    interface OnGetEmotionListener{
        fun onEmotionReady()
    }

    companion object {
        const val TAG = "PongMessageInputContainer"
        /**
         * Values for switchInputState's from parameter; FROM_SHOW is its default.
         */
        const val FROM_SHOW = 0
        const val FROM_HIDE = 1
    }
}
