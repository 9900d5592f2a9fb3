/*
 * Shows a chat message's text next to a follow button. The constructor inflates the layout, styles
 * the button and wires its click to report an event and send a follow request. setFollowUserId
 * switches the button between an enabled yellow follow state and a disabled grey followed state.
 * When the request succeeds, the same id is reapplied to refresh the button and the listener is
 * told. View lookups go through a per-instance cache that clearViewCache empties.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zentezo.component.tekiapm.tracer.block.Tracer
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.model.IM5TextMessage
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents
import com.dorvinia.cylavik.chat.message.listeners.OnFollowListener
import com.dorvinia.cylavik.commonbusiness.network.UserNetworkApi
import com.dorvinia.cylavik.commonbusiness.utils.shape.ShapeUtils
import com.dorvinia.cylavik.ext.getLocalizedString
import io.reactivex.android.schedulers.AndroidSchedulers

import user.follow.UserRelationHelper

/**
 * 聊天页关注内容自定义view
 */
class ChatFollowView : LinearLayout {

    /**
     * Stays 0 until setFollowUserId is called, and the click handler and event report both read
     * it.
     */
    private var followUserId: Long = 0L
    private var message: IMessage? = null
    private var followListener: OnFollowListener? = null

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        ) {
        // Must run before any getCachedView call, since the non-null cast on the button below
        // throws if findViewById finds nothing.
        inflate(getContext(), R.layout.social_chat_follow_view, this)
        ShapeUtils.createDevShape(GradientDrawable.RECTANGLE)
            .setSolidColorHex("#ffd23d")
            .setCornerRadius(12f)
            .into(getCachedView(R.id.chat_follow_tv) as TextView?)
        (getCachedView(R.id.chat_follow_tv) as TextView).setOnClickListener {
            Tracer.begin(80035)
            CobubEvents.reportEventToUser("EVENT_MY_IM_FOLLOW_GUIDE_CLICK", followUserId.toString())
            handleFollowGuideClick()
            Tracer.end(80035)
        }
    }

    fun setCotentText(message: IMessage) {
        Tracer.begin(80031)
        // Unchecked cast that throws if the content is not an IM5TextMessage, in which case the
        // message field is left unchanged.
        val textMessage = message.content as IM5TextMessage
        this.message = message
        (getCachedView(R.id.chat_follow_desc_tv) as TextView).text = textMessage.getText()
        Tracer.end(80031)
    }

    fun setFollowUserId(userId: Long) {
        Tracer.begin(80030)
        this.followUserId = userId
        // Relation state is read at call time, and a followed user gets a disabled button so it
        // cannot be clicked again.
        if (UserRelationHelper.isFollowingUser(userId)) {
            (getCachedView(R.id.chat_follow_tv) as TextView?)?.apply {
                text = getLocalizedString(R.string.profile_card_followed)
                ShapeUtils.createDevShape(GradientDrawable.RECTANGLE)
                    .setSolidColorRes(R.color.grey)
                    .setCornerRadius(12f)
                    .into(this)
                isEnabled = false
            }
        } else {
            (getCachedView(R.id.chat_follow_tv) as TextView?)?.apply {
                ShapeUtils.createDevShape(GradientDrawable.RECTANGLE)
                    .setSolidColorHex("#ffd23d")
                    .setCornerRadius(12f)
                    .into(this)
                text = getLocalizedString(R.string.profile_card_follow)
                isEnabled = true
            }
        }
        Tracer.end(80030)
    }

    /**
     * Lazy, so the network object is built on the first click, not when the view is created.
     */
    private val mNetComonModel: UserNetworkApi by lazy {
        Tracer.begin(80021)
        val model = UserNetworkApi()
        Tracer.end(80021)
        model
    }

    /**
     * 点击事件
     */
    private fun handleFollowGuideClick() {
        // Captured at click time, so the refresh below uses the clicked user even if the view is
        // rebound to another id before the response arrives.
        val userId = followUserId
        mNetComonModel.followUser(UserNetworkApi.FOLLOW_OPERATION, userId, UserNetworkApi.FOLLOW_SOURCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Re-runs the follow-state check so the button reflects the new relation; a
                // failure goes to the empty handler and leaves the button unchanged.
                setFollowUserId(userId)
                followListener?.onFollowResult()
            }, { })
    }

    /**
     * Keyed by view id, and null lookups are never stored, so a missing id is searched again on
     * every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * 清除findViewById缓存
     */
    fun clearViewCache() {
        // Needed if child views are replaced, or the cache keeps returning the old instances.
        Tracer.begin(80033)
        this@ChatFollowView.viewCache.clear()
        Tracer.end(80033)
    }

    fun getCachedView(id: Int): View? {
        Tracer.begin(80034)
        // For example, the first lookup of chat_follow_tv misses, finds the view and stores it,
        // and later calls return it without searching the hierarchy.
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache.put(id, view)
            }
        }
        Tracer.end(80034)
        return view
    }

    fun setonFollowListener(followListener: OnFollowListener) {
        Tracer.begin(80032)
        this.followListener = followListener
        Tracer.end(80032)
    }
}
