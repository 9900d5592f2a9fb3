/*
 * A ConstraintLayout tile that shows one store goods entry from a GoodsInfoItem. Assigning
 * goodsInfo rebinds every child view: name, grade-coloured background and label, badges, the
 * time-limit logo, the in-use mark, the piece progress bar, the selection background and the item
 * image. The click listener, once set, plays a sound and forwards whatever goodsInfo holds at
 * click time. The medal or crown effect is started during binding and again each time the view is
 * attached, and propType 3 items also overlay the current user's portrait.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.business.bean.GoodsItem
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.isNewGet
import com.dorvinia.cylavik.store.store.bean.isNewGoods
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import store.piece.drawable.pieceGradeFromLevel

class VerticalGoodsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "GoodsItemView"
    }

    /**
     * Every assignment rebinds at once; assigning null skips binding, so the child views keep
     * whatever the previous item set.
     */
    var goodsInfo: GoodsInfoItem? = null
        set(value) {
            field = value
            bindGoodsInfo()
        }

    var onGoodsItemClickListener: OnGoodsItemClickListener? = null
        set(value) {
            field = value
            // The handler reads goodsInfo and the listener when the click happens, so later
            // changes to either take effect without reinstalling it; with a null listener the
            // sound still plays but nothing is forwarded.
            ReplaceMethodProcessor.onClick(this) {
                PcAudioManager.playSoundEffect("A1")
                goodsInfo?.let {
                    onGoodsItemClickListener?.onClick(it)
                }
            }
        }

    init {
        // Inflating with this view as parent attaches the layout's children here, which is what
        // lets the later findViewById calls resolve.
        LayoutInflater.from(context).inflate(R.layout.goods_list_item, this)
    }

    /** 加载当前用户头像 */
    private fun loadHeader() {
        (context as? FragmentActivity)?.lifecycleScope?.run {
            // The request runs in the hosting activity's lifecycleScope, so nothing is fetched
            // when the context is not a FragmentActivity.
            ModuleServiceUtil.UserService.userModuleService.getUserProfile(
                this, SessionStorage.getSessionDBHelper()?.currentUid.toString()
            ) {
                // With no profile or portrait the header is left as binding set it.
                val header = it?.userInfo?.portrait ?: return@getUserProfile
                val iv = findViewById<ImageView>(R.id.goods_detail_item_header)
                iv.displayImage2(
                    header,
                    ImageLoaderOptions.Builder()
                        .setFallbackResId(com.dorvinia.cylavik.commonbusiness.R.drawable.default_user_cover)
                        .centerCrop().build(),
                )

            }
        }
    }

    /**
     * 勋章/皇冠动画
     */
    private fun loadMetalAnimation() {
        // Both effect views are hidden first so a rebound view never keeps the other badge from an
        // earlier item.
        goodsInfo?.run {
            val vipEffect = findViewById<EffectPlayerView>(R.id.vip_badge_logo)
            vipEffect.setVisibleOrGone(false)
            val plusEffect = findViewById<EffectPlayerView>(R.id.crown_badge_logo)
            plusEffect.setVisibleOrGone(false)

            // goodsProperty 1 picks the VIP effect; any other value, or null, picks the crown
            // effect.
            val effectType = goodsProperty?.let {
                if (it == 1) vipEffect else plusEffect
            } ?: plusEffect

            // The chosen effect becomes visible and plays only for a non-empty URL; otherwise both
            // stay hidden.
            metalAnimateUrl?.let {
                if (it.isNotEmpty()) {
                    effectType.visible()
                    effectType.loadFile(it)
                    effectType.play()
                }
            }
        }
    }

    private fun bindGoodsInfo() {
        goodsInfo?.run goods@{
            // -1 means "not time-limited"; only durationType 2 copies countdownMillis, so
            // durationType 1 with countdownMillis 5000 still leaves -1.
            var countdown: Long = -1
            if (durationType == 2) {
                countdownMillis?.let {
                    countdown = it
                }
            }
            // A null grade falls back to PieceGrade.COMMON, which then drives the background,
            // label text and colours below.
            val key = grade?.let {
                it.pieceGradeFromLevel()
            } ?: PieceGrade.COMMON

            // The header overlay starts hidden and is shown again only by the image-load callback
            // for propType 3.
            findViewById<ImageView>(R.id.goods_detail_item_header)?.run {
                setVisibleOrGone(false)
            }
            findViewById<TextView>(R.id.goods_name)?.run {
                text = name
            }
            findViewById<ImageView>(R.id.goods_detail_card_bg)?.apply {
                setImageDrawable(key.listItemBg)
            }
            findViewById<TextView>(R.id.goods_grade_name)?.text = key.label
            // The same goods_name view is fetched as a StrokeStyleTextView to give it the
            // grade-coloured stroke.
            findViewById<StrokeStyleTextView>(R.id.goods_name)
                ?.strokeColor = AppStyleColor(key.gradleColor)
            findViewById<TextView>(R.id.goods_grade_name)?.setTextColor(key.gradleColor)
            findViewById<ImageView>(R.id.new_goods_logo)?.run {
                setVisibleOrGone(this@goods.badge.isNewGoods())
            }
            findViewById<EffectPlayerView>(R.id.new_get_anim)?.run {
                setVisibleOrGone(this@goods.badge.isNewGet())
            }

            // A positive countdown hides the new-goods badge even when isNewGoods() is true and
            // shows the time logo in its place.
            if (countdown > 0) {
                findViewById<ImageView>(R.id.new_goods_logo)?.run {
                    setVisibleOrGone(false)
                }
                // 限时商品显示时间标识
                findViewById<ImageView>(R.id.time_logo)?.run {
                    visible()
                }
            } else {
                findViewById<ImageView>(R.id.time_logo)?.run {
                    setVisibleOrGone(false)
                }
            }
            // The flash animation only starts when the new-get badge was made visible just above.
            findViewById<EffectPlayerView>(R.id.new_get_anim)?.run {
                if (visibility == View.VISIBLE) {
                    loadFile("pag/store_home_list_flash.pag")
                    play()
                }
            }

            //勋章/皇冠
            loadMetalAnimation()
            findViewById<ImageView>(R.id.goods_using_logo)?.run {
                setVisibleOrGone(status == 2)
            }
            val balance = findBuyChannelCount(goodsItems)
            // The bar needs all four: durationType not 1, not in use, not (shouldShowDesc with
            // pieceBalance null or ≤ 0), and a channel count above 0; e.g. pieceBalance 3 with
            // count 10 shows 3 of 10, while count -1 hides it.
            val show = durationType != 1 && !using() && !(shouldShowDesc && pieceBalance ?: 0 <= 0) && balance > 0
            if (show) {
                findViewById<PieceProgressView>(R.id.goods_item_piece_progress_view)?.run {
                    setVisibleOrGone(true)
                }
                findViewById<PieceProgressView>(R.id.goods_item_piece_progress_view)?.run {
                    val key = grade?.let {
                        it.pieceGradeFromLevel()
                    } ?: PieceGrade.COMMON
                    pieceGrade = key
                }
                findViewById<PieceProgressView>(R.id.goods_item_piece_progress_view)?.run {
                    setProgressAndMax(pieceBalance ?: 0, balance, 1)
                }
            } else {
                findViewById<PieceProgressView>(R.id.goods_item_piece_progress_view)?.run {
                    setVisibleOrGone(false)
                }
            }
            findViewById<ImageView>(R.id.goods_detail_card_selected_bg)?.run {
                setVisibleOrGone(this@goods.isSelected)
            }
            // propType 8 and 10001 load any URL with 3dp rounded corners; every other type only
            // loads URLs ending in "png" or "jpg", a case-sensitive check.
            when (propType) {
                8, 10001 -> {
                    findViewById<ImageView>(R.id.goods_detail_item_view)?.run {
                        displayImage2(
                            image,
                            ImageLoaderOptions.Builder().roundedCorners(3f.dpToPx().roundPx()).setFallbackResId(R.drawable.ph_goods_loading).build()
                        )
                    }
                }
                else -> {
                    findViewById<ImageView>(R.id.goods_detail_item_header)?.run {
                        setVisibleOrGone(false)
                    }
                    image?.let {
                        if (it.endsWith("png") || it.endsWith("jpg")) {
                            LZImageLoader.getInstance().displayImage(
                                it,
                                findViewById(R.id.goods_detail_item_view),
                                ImageLoaderOptions.Builder().setFallbackResId(R.drawable.ph_goods_loading).build(),
                                object : ImageLoadListener<String, Bitmap> {
                                    // Load failures are ignored, so the header overlay stays
                                    // hidden.
                                    override fun onException(model: String?, target: View?, e: Exception?) = Unit

                                    // The header is revealed only once the bitmap is ready and
                                    // only for propType 3, so the portrait sits over an already
                                    // loaded image.
                                    override fun onResourceReady(model: String?, target: View?, resource: Bitmap?) {
                                        findViewById<ImageView>(R.id.goods_detail_item_header)?.apply {
                                            setVisibleOrGone(propType == 3)
                                        }
                                    }
                                })
                        }
                    }
                }
            }
            // The image view is shown whether or not any load was started.
            findViewById<ImageView>(R.id.goods_detail_item_view)?.run {
                setVisibleOrGone(true)
            }
            // loadHeader fills the overlay asynchronously; it becomes visible through the image
            // callback above.
            if (propType == 3) {
                loadHeader()
            }

        }
    }

    /**
     * Returns the count of the first type-103 channel in the first item with duration -1 that has
     * one; the return inside forEach leaves the whole function. A matching channel with a null
     * count, or no match at all, gives -1.
     */
    private fun findBuyChannelCount(goodsItems: List<GoodsItem>?): Int {
        goodsItems?.forEach { goodsItem ->
            if (goodsItem.duration == -1L) {
                goodsItem.goodsBuyChannels?.forEach { channel ->
                    if (channel.type == 103) {
                        return channel.count ?: -1
                    }
                }
            }
        }
        return -1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding may run before the view is on screen, so the medal or crown effect is loaded and
        // played again on every attach.
        loadMetalAnimation()
    }
}
