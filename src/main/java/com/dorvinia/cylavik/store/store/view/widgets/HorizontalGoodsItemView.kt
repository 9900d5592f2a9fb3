/*
 * Renders one store goods card from a GoodsInfoItem, inflating goods_card_item directly into this
 * ConstraintLayout. Assigning goodsInfo triggers refreshViews, which derives the piece grade,
 * fills the name, background and grade label, toggles the badges, decides whether the piece
 * progress bar appears and finally shows one of three preview sub-cards chosen by propType.
 * Setting the click listener installs a single handler that reads goodsInfo only when clicked, so
 * data and listener can be assigned in either order. The badge animation is also replayed whenever
 * the view is attached.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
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
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.GoodsParamsProvider
import com.dorvinia.cylavik.store.store.bean.isNewGet
import com.dorvinia.cylavik.store.store.bean.isNewGoods
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import store.piece.drawable.pieceGradeFromLevel

class HorizontalGoodsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object{
        const val logTag = "GoodsItemView"
    }

    var paramsProvider: GoodsParamsProvider? = null

    /**
     * Each assignment re-renders at once; assigning null leaves every child view as it was,
     * because refreshViews does nothing without an item.
     */
    var goodsInfo: GoodsInfoItem? = null
        set(value) {
            field = value
            refreshViews()
        }
    var onGoodsItemClickListener: OnGoodsItemClickListener? = null
        set(value) {
            field = value
            // The handler reads goodsInfo and onGoodsItemClickListener at click time instead of
            // capturing them, so later reassignments take effect; with no goodsInfo a click only
            // plays the sound effect.
            ReplaceMethodProcessor.onClick(this) {
                PcAudioManager.playSoundEffect("A1")
                goodsInfo?.let { goodsInfoItem ->
                    onGoodsItemClickListener?.onClick(goodsInfoItem)
                }
            }
        }

    init {
        // Passing this as the root attaches the layout's children to this view, which is why every
        // findViewById below searches this card's own subtree.
        LayoutInflater.from(context).inflate(
            R.layout.goods_card_item, this
        )
    }

    /**
     * 使用用户昵称渲染
     */
    private fun loadUserName() {
        (context as? FragmentActivity)
            ?.lifecycleScope
            ?.let { scope ->
                ModuleServiceUtil.UserService.userModuleService.getUserProfile(
                    scope,
                    SessionStorage.getInstance()?.getCurrentUid().toString(),
                ) { profile ->
                    findViewById<ColorfulNameCardView>(R.id.goods_detail_item_colorful_name)
                        .colorfulNameStr =
                            if (profile?.userInfo?.name.isNullOrEmpty() || profile == null) "User" else profile.userInfo?.name
                }
            }
    }

    /**
     * Both badge players are hidden first so a rebound item never keeps the previous badge;
     * goodsProperty 1 selects the vip player, any other value the crown player, and only a
     * non-empty metalAnimateUrl makes it visible and plays it.
     */
    private fun loadMetalAnimate() {
        goodsInfo?.let { goodsInfoItem ->
            val logo_vip = findViewById<EffectPlayerView>(R.id.vip_badge_logo)
            logo_vip.setVisibleOrGone(false)
            val logo_crown = findViewById<EffectPlayerView>(R.id.crown_badge_logo)
            logo_crown.setVisibleOrGone(false)
            val logo = when (goodsInfoItem.goodsProperty) {
                1 -> logo_vip
                else -> logo_crown
            }
            goodsInfoItem.metalAnimateUrl?.let { url ->
                if (url.isNotEmpty()) {
                    logo.setVisibleOrGone()
                    logo.loadFile(url)
                    logo.play()
                }

            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshViews() {
        goodsInfo?.let { goodsInfoItem ->
            val countdownMillis = when (goodsInfoItem.durationType == 2) {
                true -> goodsInfoItem.countdownMillis ?: -1
                else -> -1L
            }

            // A missing grade falls back to PieceGrade.COMMON; this grade supplies the background
            // drawable, label text and both stroke and text colors below.
            val grade = goodsInfoItem.grade?.pieceGradeFromLevel() ?: PieceGrade.COMMON

            // 名字
            findViewById<StrokeStyleTextView>(R.id.goods_name)?.apply {
                text = goodsInfoItem.name
            }
            // 背景
            findViewById<ImageView>(R.id.goods_detail_card_bg)?.apply {
                setImageDrawable(grade.profileCardItemBg)
            }
            // 品级描述
            findViewById<TextView>(R.id.goods_grade_name)?.apply {
                text = grade.label
            }

            findViewById<StrokeStyleTextView>(R.id.goods_name)?.apply {
                strokeColor = AppStyleColor(grade.gradleColor)
            }

            findViewById<TextView>(R.id.goods_grade_name)?.apply {
                setTextColor(grade.gradleColor)
            }

            // 新品logo
            findViewById<ImageView>(R.id.new_goods_logo)?.setVisibleOrGone(goodsInfoItem.badge.isNewGoods())
            findViewById<EffectPlayerView>(R.id.new_get_anim)?.setVisibleOrGone(goodsInfoItem.badge.isNewGet())

            // 新品logo与限时Logo二选一
            if (countdownMillis > 0) {
                // 限时Logo
                findViewById<ImageView>(R.id.new_goods_logo)?.setVisibleOrGone(false)
                findViewById<ImageView>(R.id.time_logo)?.setVisibleOrGone()
            } else {
                findViewById<ImageView>(R.id.time_logo)?.setVisibleOrGone(false)
            }

            // 新资产运动动画
            if (findViewById<EffectPlayerView>(R.id.new_get_anim).visibility == VISIBLE) {
                findViewById<EffectPlayerView>(R.id.new_get_anim)
                    ?.loadFile("pag/store_home__profile_card_list_flash.pag")
                findViewById<EffectPlayerView>(R.id.new_get_anim)?.play()
            }

            // 徽章动画
            loadMetalAnimate()

            // A result of -1 (no matching channel) fails the positive check below, so the progress
            // bar stays hidden.
            val unlockChannelCount = getUnlockChannelCount(goodsInfoItem.goodsItems)

            findViewById<ImageView>(R.id.goods_using_logo).setVisibleOrGone(
                goodsInfoItem.status == 2
            )

            val timeDurationAutoUnlock = goodsInfoItem.durationType == 1

            // durationType 1 always hides the bar; otherwise it shows only for an item not in use,
            // with shouldShowDesc false or a positive pieceBalance, and a positive unlock count,
            // e.g. pieceBalance 3 and count 10 give progress 3 of max 10.
            if (timeDurationAutoUnlock) {
                findViewById<PieceProgressView>(R.id.goods_item_piece_progress_view)?.setVisibleOrGone(false)
            } else if (!goodsInfoItem.using() && (!goodsInfoItem.shouldShowDesc || (goodsInfoItem.pieceBalance ?: 0) > 0) && unlockChannelCount > 0) {
                findViewById<PieceProgressView>(R.id.goods_item_piece_progress_view)?.setVisibleOrGone(true)
                // 灵气进度条
                findViewById<PieceProgressView>(R.id.goods_item_piece_progress_view)?.apply {
                    pieceGrade = goodsInfoItem.grade?.pieceGradeFromLevel() ?: PieceGrade.COMMON
                    setProgressAndMax(goodsInfoItem.pieceBalance ?: 0, unlockChannelCount, 1)
                }
            } else {
                findViewById<PieceProgressView>(R.id.goods_item_piece_progress_view)?.setVisibleOrGone(false)
            }

            findViewById<ImageView>(R.id.goods_detail_card_selected_bg)?.setVisibleOrGone(goodsInfoItem.isSelected)
            // Sub-cards are chosen last, after all shared badges and the progress bar are settled.
            showPropTypeCard()
        }
    }

    /**
     * 永久商品中类型为 103 的购买渠道所需数量，没有则为 -1
     */
    private fun getUnlockChannelCount(goodsItems: List<GoodsItem>?): Int {
        // Items are scanned in order and the first item with duration -1 that has a type 103
        // channel decides the result; a null count there returns -1 and later items are not
        // examined.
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


    private fun showPropTypeCard() {
        // Each of propType 9, 10 and 11 shows its own sub-card and hides the other two; any other
        // or null value leaves all three sub-cards' visibility unchanged.
        when (goodsInfo?.propType) {
            9 -> showProfileCard()
            10 -> showColorfulNameCard()
            11 -> showEnterRoomCard()
        }
    }

    /**
     * 展示彩名卡
     */
    private fun showColorfulNameCard() {
        findViewById<ProfileCardUserView>(R.id.goods_detail_item_profile_card).visibility = View.GONE
        findViewById<EnterRoomCardView>(R.id.goods_detail_item_enter_room).visibility = View.GONE
        findViewById<ColorfulNameCardView>(R.id.goods_detail_item_colorful_name).visibility = View.VISIBLE

        // Only this path hides loading_view here; the profile and enter-room paths pass it to
        // their sub-card through loadingView.
        findViewById<ImageView>(R.id.loading_view).setVisibleOrGone(false)
        (findViewById<ColorfulNameCardView>(R.id.goods_detail_item_colorful_name))?.apply {
            goodsInfo = this@HorizontalGoodsItemView.goodsInfo
        }

        // The profile is fetched asynchronously in the activity's lifecycleScope and the callback
        // writes the nickname, or "User" when it is null or empty, into this same colorful-name
        // view; nothing happens when the context is not a FragmentActivity.
        loadUserName()
    }

    /**
     * 展示进入房间卡片
     */
    private fun showEnterRoomCard() {
        findViewById<ProfileCardUserView>(R.id.goods_detail_item_profile_card).visibility = View.GONE
        findViewById<ColorfulNameCardView>(R.id.goods_detail_item_colorful_name).visibility = View.GONE
        findViewById<EnterRoomCardView>(R.id.goods_detail_item_enter_room).visibility = View.VISIBLE
        (findViewById<EnterRoomCardView>(R.id.goods_detail_item_enter_room))?.apply {
            loadingView = this@HorizontalGoodsItemView.findViewById(R.id.loading_view)
        }
        (findViewById<EnterRoomCardView>(R.id.goods_detail_item_enter_room))?.apply {
            goodsInfo = this@HorizontalGoodsItemView.goodsInfo
        }
    }

    /**
     * 展示资料卡
     */
    private fun showProfileCard() {
        findViewById<ColorfulNameCardView>(R.id.goods_detail_item_colorful_name).visibility = View.GONE
        findViewById<EnterRoomCardView>(R.id.goods_detail_item_enter_room).visibility = View.GONE
        findViewById<ProfileCardUserView>(R.id.goods_detail_item_profile_card).visibility = View.VISIBLE
        (findViewById<ProfileCardUserView>(R.id.goods_detail_item_profile_card))?.apply {
            loadingView = this@HorizontalGoodsItemView.findViewById(R.id.loading_view)
        }
        (findViewById<ProfileCardUserView>(R.id.goods_detail_item_profile_card))?.apply {
            goodsInfo = this@HorizontalGoodsItemView.goodsInfo
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Replays the badge animation from the current goodsInfo on every attach; with no item set
        // it does nothing.
        loadMetalAnimate()
    }
}
