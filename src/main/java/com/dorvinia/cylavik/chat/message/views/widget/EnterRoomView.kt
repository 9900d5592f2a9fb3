package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.type.IM5EnterRoomMessage
import com.dorvinia.cylavik.chat.message.views.adapters.RongYunMessageListAdapter
import com.dorvinia.cylavik.chat.playorder.constant.OrderRoleEnum
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEvents
import com.dorvinia.cylavik.commonbusiness.manager.IdCountCache
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.view_enter_room_msg.view.*
import org.json.JSONException
import org.json.JSONObject

open class EnterRoomView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleInt: Int) : ConstraintLayout(context, attributeSet, defStyleInt),
    RongYunMessageListAdapter.IMessageListItem {

    constructor(context: Context) : this(context, null)

    // the attribute set is not passed on
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, -1)

    /**
     * Square avatar edge in whole pixels (48dp rounded); setData passes it as both width and
     * height when loading the portrait.
     */
    private val avatarSize = dpToPx(48F).roundPx()
    /**
     * The builder is kept for the view's lifetime, and setData sets the size on it and builds
     * fresh options on every call.
     */
    private val avatarOptions = ImageLoaderOptions.Builder()
        .enableCache()
        .setErrorResId(R.drawable.default_user_cover)

    /**
     * Subclasses may return another layout, but it must still contain iv_portrait, tv_room_name,
     * tv_room_desc, btn_enter_room, view_animation and view_animation_front, because the synthetic
     * accessors used here look those ids up in the inflated hierarchy.
     */
    open fun getLayoutId(): Int {
        return R.layout.view_enter_room_msg
    }

    /**
     * Last value passed to setData, including null; getData returns it.
     */
    private var message: IMessage? = null

    init {
        // Inflation must come before initRippleViews, since the ripple views only exist once the
        // layout is attached to this view.
        inflate(context, getLayoutId(), this)

        initRippleViews()
    }

    /**
     * Both ripple layers share a 24dp radius and are drawn filled; the back layer scales to 1.4
     * versus 1.2 for the front, so it spreads further out.
     */
    private fun initRippleViews() {
        val radius = ScreenUtils.dpToPx(24F)
        view_animation_front.radius = radius.toFloat()
        view_animation_front.isHollow = false
        view_animation_front.maxScale = 1.2F

        view_animation.radius = radius.toFloat()
        view_animation.isHollow = false
        view_animation.maxScale = 1.4F
    }

    /**
     * Animations are stopped when the view leaves the window; the next setData call starts them
     * again.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    /**
     * Only an IM5EnterRoomMessage with a non-blank extra fills the texts and action; for any other
     * message every field stays "". Example: extra {"gender":1,"liveName":"  "} sets the pink pair
     * and leaves the room name empty.
     */
    fun setData(msg: IMessage?) {
        message = msg
        msg?.let {
            // A missing user, a missing URL and a whitespace-only URL all become "".
            val portrait = it.userInfo?.portraitURL?.ifBlank { "" } ?: ""
            val fromId = it.fromId
            var live_name = ""
            var live_notice = ""
            var buttonTitle = ""
            var action = ""
            if (it.content is IM5EnterRoomMessage) {
                val content: IM5MsgContent = it.content
                val extra = content.extra
                if (!extra.isNullOrBlank()) {
                    // Malformed JSON falls back to an empty object, so every has() check below
                    // fails and all fields stay "".
                    val json = try { JSONObject(content.extra) } catch (e: JSONException) { JSONObject() }
                    if (json.has("gender")) {
                        // A gender that is not an int becomes null, so no color is applied and the
                        // ripple keeps whatever colors it already had.
                        val gender = try { json.getInt("gender") } catch (e: JSONException) { null }
                        if (gender == 0) {
                            setRippleViewColor(0)
                        } else if (gender != null) {
                            setRippleViewColor(1)
                        }
                    }

                    // The same rule holds for all four keys: an absent or blank value ends up as
                    // "".
                    live_name = if (json.has("liveName")) {
                        val result = json.getString("liveName")
                        if (result.isNotBlank()) result else ""
                    } else {
                        ""
                    }

                    live_notice = if (json.has("liveNotice")) {
                        val result = json.getString("liveNotice")
                        if (result.isNotBlank()) result else ""
                    } else {
                        ""
                    }

                    buttonTitle = if (json.has("buttonTitle")) {
                        val result = json.getString("buttonTitle")
                        if (result.isNotBlank()) result else ""
                    } else {
                        ""
                    }

                    action = if (json.has("action")) {
                        val result = json.getString("action")
                        if (result.isNotBlank()) result else ""
                    } else {
                        ""
                    }
                }
            }

            LZImageLoader.getInstance().displayImage(
                portrait,
                iv_portrait,
                avatarOptions.setSize(avatarSize, avatarSize).build()
            )
            tv_room_name.text = live_name
            tv_room_desc.text = live_notice
            btn_enter_room.text = buttonTitle
            // The listener is rebound on each call, so it carries this message's action and sender
            // id rather than those of an earlier bind.
            ReplaceMethodProcessor.onClick(btn_enter_room, ActionClickListener(action, this, it, fromId))
        }

        // Runs even when msg is null, so the ripple animates with the previous colors.
        startRipple()
    }

    /**
     * The dispatch helpers let outside callers reach the private tracking methods through a view
     * instance.
     */
    internal companion object {
        /**
         * The label carries source "2"; only put can throw the caught JSONException.
         */
        fun logPeiWanInRoom() {
            val labelJson = JSONObject()
            try {
                labelJson.put("source", "2")
                CobubEvents.logEventLabel("EVENT_PPAL_INROOM_CLICK", labelJson.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun dispatchPeiWanClick(view: EnterRoomView, ppUid: Long) {
            view.trackPeiWanEnter(ppUid)
        }

        @JvmStatic
        private fun logImGuideClick() {
            CobubEvents.logEvent("EVENT_MY_IM_GUIDE_CLICK")
        }

        @JvmStatic
        fun dispatchGuideClick(view: EnterRoomView) {
            view.trackGuideClick()
        }
    }

    /**
     * Nothing is tracked unless ppUid is positive and the cached role for it equals the PeiWan
     * value, so ppUid 0 or an uncached id is silently ignored. The click event is sent on the
     * calling thread, and the label event follows on the COMPUTATION executor.
     */
    private fun trackPeiWanEnter(ppUid: Long) {
        if (ppUid > 0) {
            val role = IdCountCache.getCounts()[ppUid]
            if (role != null && role == OrderRoleEnum.PeiWan.value) {
                try {
                    val dataJson = JSONObject()
                    dataJson.put("\$title", "首页点单页")
                    dataJson.put("\$element_name", "陪玩在房间")
                    dataJson.put("source", "2")
                    CobubEventTracker.trackEvent("\$AppClick", dataJson)

                    ThreadExecutor.COMPUTATION.execute { logPeiWanInRoom() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same two-step logging as trackPeiWanEnter, but with no role check.
     */
    private fun trackGuideClick() {
        try {
            val dataJson = JSONObject()
            dataJson.put("\$title", "IM")
            dataJson.put("\$element_name", "引导进房")

            CobubEventTracker.trackEvent("\$AppClick", dataJson)

            ThreadExecutor.COMPUTATION.execute { logImGuideClick() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 0 selects the 09a8fa resource pair and any other value the f65fac pair; the front layer
     * always gets the color_80 resource and the back layer the color_4c one.
     */
    private fun setRippleViewColor(gender: Int) {
        if (gender == 0) {
            view_animation_front.rippleColor = ContextCompat.getColor(context, com.dorvinia.cylavik.common.R.color.color_8009a8fa)
            view_animation.rippleColor = ContextCompat.getColor(context, com.dorvinia.cylavik.common.R.color.color_4c09a8fa)
        } else {
            view_animation_front.rippleColor = ContextCompat.getColor(context, com.dorvinia.cylavik.common.R.color.color_80f65fac)
            view_animation.rippleColor = ContextCompat.getColor(context, com.dorvinia.cylavik.common.R.color.color_4cf65fac)
        }
    }

    fun startRipple() {
        view_animation.startAnimation()
        view_animation_front.startAnimation()
    }

    fun stop() {
        view_animation.stopAnimation()
        view_animation_front.stopAnimation()
    }

    /**
     * The new-message tip is not shown in this item, so the call is ignored.
     */
    override fun setNewMsgTipsVisibility(visibility: Int) {
        //do nothing
    }

    fun getData(): IMessage? {
        return message
    }
}
