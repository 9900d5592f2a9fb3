/*
 * Shows one wealth-gift effect banner. The constructor inflates the layout into this
 * ConstraintLayout and keeps references to the sender, receiver, avatar, gift icon, count and
 * treasure box views. setEffectData then fills those views from one LiveWelvaLio. It loads the
 * background and medal animation through findCachedView, which memoises id lookups in viewCache
 * until clearViewCache empties it. getCountTextView hands out the count TextView.
 */
package com.dorvinia.cylavik.liveroom.common.view.effect

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class LiveWealthGiftInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILiveGiftInfoView {

    companion object {
        const val TAG = "LiveWealthGiftInfoView"
    }

    var senderTv: TextView
    var receiverTv: TextView
    var authorIv: ImageView
    var giftIconIv: ImageView
    var countTv: TextView
    var ivTreasureBox: ImageView?
    private val viewCache = mutableMapOf<Int, View>()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.live_room_wealth_gift_info, this, true)
        senderTv = view.findViewById(R.id.live_room_effect_t1)
        receiverTv = view.findViewById(R.id.live_room_effect_t3)
        authorIv = view.findViewById(R.id.live_room_effect_head)
        giftIconIv = view.findViewById(R.id.live_room_effect_giftPic)
        countTv = view.findViewById(R.id.live_room_effect_count)
        ivTreasureBox = view.findViewById(R.id.iv_live_room_treasure_box)
        // Direction is checked once at construction, so only the background is mirrored, and only
        // if the layout was right-to-left at that moment.
        if (LayoutDirectionUtils.isRtl()) {
            val vBg = findViewById<View>(R.id.v_bg)
            LayoutDirectionUtils.mirrorIfRtl(vBg)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setEffectData(effect: LiveWelvaLio) {
        // The banner is made visible on every call, so a banner hidden elsewhere reappears when
        // new data arrives.
        visibility = View.VISIBLE
        LZImageLoader.getInstance().displayImage(
                effect.trajectoryResource?.trajectoryBgUrl,
                findCachedView(R.id.v_bg) as ImageView?
        )
        // The medal icon string is hashed with MD5 to form the id looked up in PCEffectResMgr. If
        // the icon is null or no resource matches, the chain yields null and the medal animation
        // is neither loaded nor played.
        effect.trajectoryResource?.trajectoryMedalIcon?.let {
            val effectId = Md5Utils.md5(it)
            effectId.length?.takeIf { it > 0 }?.let { PCEffectResMgr.findByEffectId(effectId) }
        }?.run {
            (findCachedView(R.id.wealth_medal_anim) as EffectPlayerView?)?.loadFile(fileUrl)
            (findCachedView(R.id.wealth_medal_anim) as EffectPlayerView?)?.play()
        }

        // Text shown for each preset gift count
        countTv.text = when (effect.giftCount) {
            1 -> "1"
            17 -> "2"
            77 -> "7"
            777 -> "77"
            else -> "1"
        }
        authorIv.loadImage(effect.senderUser?.portrait)
        senderTv.text = effect.senderUser?.name
        receiverTv.text = effect.receiverUser?.name
        // A receiver id of -1 replaces the receiver name set just above with the localized
        // everyone label.
        if(effect.receiverId.toString() == "-1"){
            receiverTv.text =  getLocalizedString(R.string.live_room_floating_everyone)
        }
        // For type 4 the treasure box shows giftInfo's image and the main icon shows the gift
        // inside boxWelvaLio. Other types hide the box, which an earlier call may have left
        // visible.
        if(effect.type == 4) {
            ivTreasureBox?.apply {
                visibility = View.VISIBLE
                loadImage(effect.giftInfo?.giftUrl)
            }
            giftIconIv.loadImage(effect.boxWelvaLio?.gift?.giftUrl)
        } else {
            ivTreasureBox?.visibility = View.GONE
            giftIconIv.loadImage(effect.giftInfo?.giftUrl)
        }
    }

    override fun getCountTextView(): TextView = countTv

    /**
     * Empties the id cache, so later lookups go back to findViewById.
     */
    fun clearViewCache() = viewCache.clear()

    /**
     * Returns the cached view when present, otherwise finds and stores it. An id that is not found
     * is not cached, so it is searched again on each call.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also { viewCache[viewId] = it }
    }

}
