/*
 * Shows one matched player as a fixed-size card with a round avatar, name, invited badge and
 * avatar widget, and drives the head animations of the matching sequence. Callers set the user id,
 * avatar, name and a CoinAnimationCallback, then trigger the head shining PAG, the rotating frame
 * or the SVGA coin effect. The SVGA step callback turns frame progress into one-shot notifications
 * to the callback, and the shining PAG reports its end the same way. Attaching to and detaching
 * from the window pass the inner avatar widget listener to UserAssetsManager, and that listener
 * reacts only to updates for the current user id.
 */
package com.dorvinia.cylavik.game.match.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.views.widgets.AvatarWidgetView
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheListener
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.ext.PagViewListenerAdapter
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.loadAssetAnimationWithListener
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import assets.controller.UserAssetsManager
import kotlin.math.roundToInt
import org.libpag.PAGView

class MatcherItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Views found by findCachedViewById, keyed by view id; only successful lookups are stored.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var coinAnimationCallback: CoinAnimationCallback? = null

    /**
     * These two flags let frame 8 and frame 13 notify the callback at most once per view instance,
     * because nothing here sets them back to true.
     */
    private var coinTranslateEnabled = true
    private var prizePoolEnabled = true
    /**
     * Set when background music is paused during an SVGA playback and cleared in onFinished, so
     * each playback pauses it at most once.
     */
    private var particleLightPlayed = false

    private var matcherHeadPic: ImageView? = null
    private var matcherHeadSvg: SVGAImageView? = null
    private var matcherName: TextView? = null
    /**
     * 0 means no user has been set; setMatchUserId never stores 0.
     */
    private var matchUserId: Long = 0
    private var avatarWidget: AvatarWidgetView? = null
    private var invitedTextView: TextView? = null
    private var headPagView: PAGView? = null

    init {
        inflate(context, R.layout.matcher_item_layout, this)
        // Gives the card a fixed size of 99 by 140 dp, converted to pixels and rounded.
        layoutParams = ViewGroup.LayoutParams(99f.dpToPx().roundToInt(), 140f.dpToPx().roundToInt())
        matcherHeadPic = findViewById(R.id.matcher_head_pic)
        matcherHeadSvg = findViewById(R.id.matcher_head_svg)
        matcherName = findViewById(R.id.matcher_name)
        avatarWidget = findViewById(R.id.v_avatar_widget)
        invitedTextView = findViewById(R.id.matcher_invited_tv)
        headPagView = findViewById(R.id.head_pag_view)
        invitedTextView?.background = AppStyleBackground.Factory.ludoGreenStyle(24f, 1f)
    }

    fun setInvitedVisible(isShow: Boolean) {
        if (isShow) {
            invitedTextView?.visibility = View.VISIBLE
        } else {
            invitedTextView?.visibility = View.GONE
        }
    }

    /**
     * Shows the PAG overlay on top of the static avatar and hides the SVGA view, then plays the
     * shining asset; when it ends, the callback's on2V2HeadShiningEnd runs, which does nothing
     * unless the callback overrides it.
     */
    fun showHeadShining(){
        headPagView?.visibility = View.VISIBLE
        matcherHeadPic?.visibility = View.VISIBLE
        matcherHeadSvg?.visibility = View.GONE
        // Stops any running PAG playback before the asset is loaded again.
        headPagView?.stop()
        headPagView?.let {
            it.loadAssetAnimationWithListener("assets://pag/match_2v2_head_shining.pag", 1, object : PagViewListenerAdapter() {
                override fun onAnimationEnd(pagView: PAGView?) {
                    super.onAnimationEnd(pagView)
                    coinAnimationCallback?.on2V2HeadShiningEnd()
                }
            })
        }
    }

    fun startHeadCoinAnimation(context: Context?) {
        Logz.tag("Match2and4AnimBlock").d("开始头部飞金币")
        Logz.tag("Match2and4AnimBlock").d("context is null? : "+ (context == null))
        // The context is only checked here; a null one logs and returns before any view changes.
        context ?: return
        headPagView?.visibility = View.GONE
        matcherHeadSvg?.visibility = View.VISIBLE
        matcherHeadSvg?.clearAnimation()
        Logz.tag("Match2and4AnimBlock").d("开始解析svga")
        // When the drawable loads it plays for one loop; on error the SVGA view's animation is
        // stopped with true passed as its clear flag.
        SVGACacheLoader.getInstance().loadWithListener(
            "svga/matching_player_svg.svga",
            object : SVGACacheListener {
                override fun onSVGACacheLoaded(
                    name: String,
                    drawable: SVGADrawable,
                    videoEntity: SVGAVideoEntity
                ) {
                    Logz.tag("Match2and4AnimBlock").d("svga 解析完全，准备开始播放")
                    matcherHeadSvg?.setImageDrawable(drawable)
                    matcherHeadSvg?.loops = 1
                    matcherHeadSvg?.startAnimation()
                    Logz.tag("Match2and4AnimBlock").d("svga 头部飞金币 开始真正播放")
                }
                override fun onSVGACacheError() {
                    Logz.tag("Match2and4AnimBlock").d("svga 头部飞金币 播放error")
                    matcherHeadSvg?.stopAnimation(true)
                }
            })

        // Once progress passes 0.16 the background music is paused, at frame 8 the coin translate
        // callback fires and at frame 13 the prize pool callback fires; because of their flags,
        // later playbacks don't repeat the two frame events.
        matcherHeadSvg?.callback = object : SVGACallback {
            override fun onFinished() {
                Logz.tag("Match2and4AnimBlock").d("svga particleLight onfinish")
                particleLightPlayed = false
            }

            override fun onPause() {
                Logz.tag("Match2and4AnimBlock").d("svga particleLight onpause")
            }

            override fun onRepeat() {
                Logz.tag("Match2and4AnimBlock").d("svga particleLight onrepeat")
            }

            override fun onStep(frame: Int, percentage: Double) {
                if (!particleLightPlayed && percentage > 0.16f) {
                    particleLightPlayed = true
                    PcAudioManager.pauseBackgroundMusic()
                }
                if (frame == 8) {
                    if (coinTranslateEnabled) {
                        coinTranslateEnabled = false
                        coinAnimationCallback?.onCoinTranslateAnimation(this@MatcherItemView)
                    }
                } else if (frame == 13) {
                    if (prizePoolEnabled) {
                        Logz.tag("Match2and4AnimBlock").d("开始播放金币堆pag")
                        prizePoolEnabled = false
                        coinAnimationCallback?.onPrizePoolSVGAAnimation(this@MatcherItemView)
                    }
                }
            }
        }


    }

    fun startHeadRotateAnimation(context: Context) {
        // The linear interpolator keeps the rotation speed constant, with no easing at the start
        // or end.
        val rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        rotate.interpolator = LinearInterpolator()
        matcherHeadPic?.visibility = View.VISIBLE
        matcherHeadPic?.startAnimation(rotate)
    }

    fun stopHeadRotateAnimation() {
        matcherHeadPic?.clearAnimation()
    }

    private var avatarWidgetListener = AvatarWidgetListener()

    /**
     * Plays the widget only when a non-zero user id has been set and the update is for that user;
     * updates for other users are ignored.
     */
    private inner class AvatarWidgetListener : PCUserAssetsAvatarWidgetEvent {
        override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
            if (matchUserId != 0L && matchUserId == userId) {
                avatarWidget?.playWidget(widgetData, 1003)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passes the listener to UserAssetsManager while the view is in a window; on detach the
        // same listener goes to dispatchAssetsUpdate.
        UserAssetsManager.dispatchAssetsEvent(avatarWidgetListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UserAssetsManager.dispatchAssetsUpdate(avatarWidgetListener)
    }

    fun setCoinAnimationCallback(callback: CoinAnimationCallback) {
        this.coinAnimationCallback = callback
    }

    /**
     * An id of 0 is ignored and the previous id stays. Otherwise any widget the controller already
     * holds for the user is pushed through the listener at once, so the card doesn't wait for the
     * next update event; if the controller or the widget is null, nothing plays.
     */
    fun setMatchUserId(matchUserId: Long) {
        if (matchUserId != 0L) {
            this.matchUserId = matchUserId
            val widgetController = UserAssetsManager.getAvatarWidgetController()
            widgetController?.getAvatarWidget(matchUserId)?.let {
                avatarWidgetListener.onAvatarWidgetUpdate(matchUserId, it)
            }
        }
    }

    /**
     * Padding goes to zero so the drawable fills the view; a frame background set earlier by
     * setMatcherHeadIcon is left in place.
     */
    fun setMatcherHeadDrawable(drawable: Drawable) {
        //去掉底框旋转动画
        matcherHeadPic?.clearAnimation()
        matcherHeadPic?.setPadding(0, 0, 0, 0)
        matcherHeadPic?.setImageDrawable(drawable)
    }

    fun setMatcherHeadIcon(url: String?) {
        //去掉底框旋转动画
        matcherHeadPic?.clearAnimation()
        // The 3 dp padding leaves a ring of matcher_bg showing around the circle-cropped image.
        matcherHeadPic?.setPadding(3.dpToPxInt(), 3.dpToPxInt(), 3.dpToPxInt(), 3.dpToPxInt())
        matcherHeadPic?.background = R.drawable.matcher_bg.getDrawableRes()
        LiveImageLoader.newBuilder().load(url).circle().centerCrop().into(matcherHeadPic)
    }


    fun setMatcherName(name: String) {
        matcherName?.text = name
    }

    /**
     * Receives the coin events from startHeadCoinAnimation and the end of the shining from
     * showHeadShining; the view passed to it is always this card.
     */
    interface CoinAnimationCallback {

        fun onPrizePoolSVGAAnimation(view: View)
        fun onCoinTranslateAnimation(view: View)
        // Optional; does nothing unless overridden
        fun on2V2HeadShiningEnd() {}
    }

    /**
     * Call this when cached views are removed or replaced, otherwise findCachedViewById keeps
     * returning the old references.
     */
    fun clearCachedViews() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one; otherwise it looks the view up and caches only a
     * non-null result, so an id with no view is searched again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        // 优先从缓存中查找
        viewCache[id]?.let { return it }

        // 缓存未命中时查找并存储
        return findViewById<View>(id)?.also { view ->
            viewCache[id] = view
        }
    }
}
