package com.dorvinia.cylavik.rank.view.fragment

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import assets.controller.UserAssetsManager
import com.tortevan.protocol.activities.bean.RankV2Info
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.bean.toRankItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import me.drakeet.multitype.Item
import numberformat.formatCompact
import kotlin.math.roundToInt

/**
 * Rank page whose header shows the viewer's own rank bar and the top three, with ranks from 4 on
 * in a list.
 */
class RankWithHeadFragment : BaseFragment() {
    private var anchorId: Long? = null

    private var rankType: Int = 0
    // 第一个用户id
    private var no1UserId: String? = null
    // 第二个用户id
    private var no2UserId: String? = null
    // 第三个用户id
    private var no3UserId: String? = null
    // 榜单用户id
    private var fourthUserId: String? = null

    // 第一个用户点赞个数
    private var no1LikeCount = 0
    // 第一个用户是否点赞
    private var hasMore2: Boolean = false
    // 第二个用户点赞个数
    private var no2LikeCount = 0
    // 第二个用户是否点赞
    private var isLoadingData: Boolean = false
    // 第三个用户点赞个数
    private var no3LikeCount = 0
    // 第三个用户是否点赞
    private var isRefreshing: Boolean = false
    // 榜单用户排名
    private var likeCount = 0
    private var hasMore: Boolean = false

    // 排行榜所剩时间倒计时
    private var countDownTimer: CountDownTimer? = null

    private var pageIndex = 0
    private var pageSize = 0
    // 榜单用户点赞数
    private var likeLimit = 0
    // 榜单用户分数
    private var itemCount = 0
    private var guideShown = false

    private var hasMore3 = false
    // 排名显示上限，超出时显示为“上限+”
    private var columnCount = 0
    // 排行榜列表
    private var items = mutableListOf<Item>()
    // 排行榜适配器
    private var adapter: ProviderAdapter? = null
    /**
     * Checked before each block of view work in updateRankView, which returns early once this is
     * true.
     */
    private var destroyed: Boolean = false


    /**
     * 用排行榜数据刷新赛季倒计时、榜单用户栏、前三名和其余列表
     */
    private fun updateRankView() {
        // Fetched once and reused for every crown lookup below; when it is null, no crown is
        // played anywhere.
        val manager = UserAssetsManager.getCrownController()
        // guideShown is cleared on every redraw.
        guideShown = false
        // 处理赛季倒计时显示
        if (viewModel.rankFeatureCode == "globalRank" || viewModel.rankFeatureCode == "rechargeRank") {
            // Results are keyed by rankFeatureCode. An entry that is not a RankV2Info casts to
            // null, and then no timer is started.
            val result = viewModel.rankResults[viewModel.rankFeatureCode] as? RankV2Info
            result?.countdownTime?.let { countDown->
                countDownTimer?.cancel()
                countDownTimer = null
                // The timer length is the server deadline minus the device clock, so the shown
                // time depends on the device clock. A deadline already passed finishes at the
                // first check and asks for the list again at once.
                countDownTimer = object : CountDownTimer(countDown-System.currentTimeMillis(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // requireView throws once the fragment has no view, so this timer has to
                        // be cancelled before the view goes away.
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_count_down).text =
                            DateTimeUtils.formatCountdown(millisUntilFinished)
                    }
                    override fun onFinish() {
                        requestRankList(true, 0)
                    }
                }.start()
            }
        } else {
            // Only globalRank and rechargeRank carry a season countdown, so for other ranks the
            // row is hidden.
            requireView().findViewById<LinearLayout>(R.id.season_layout).setVisibleOrGone(false)
        }
        // Same lookup as above. When it is null, neither the viewer bar nor the top three nor the
        // list is updated, and only stopLoading runs.
        val result = viewModel.rankResults[viewModel.rankFeatureCode] as? RankV2Info
        result?.rankUser?.let {
            // Stops before any view work once destroyed is set, since requireView throws after the
            // view is gone.
            if (destroyed) return
            fourthUserId = it.memberInfo?.memberId
            // itemCount holds the viewer's score as an Int, or 0 when the score is absent.
            itemCount = it.score?.toInt() ?: 0
            it.index?.let { index ->
                likeCount = index
                // A missing likeNum keeps the previous likeLimit instead of resetting it.
                likeLimit = it.interactiveInfo?.likeNum ?: likeLimit
                // A zero or negative rank means the viewer is not ranked.
                if (index <= 0) {
                    requireView().findViewById<TextView>(R.id.rank_num).text =
                        getLocalizedString(R.string.activity_rank_list_not_at_rank)
                } else if (index > columnCount) {
                    requireView().findViewById<TextView>(R.id.rank_num).text =
                        (columnCount.toString() + "+")
                } else {
                    requireView().findViewById<TextView>(R.id.rank_num).text =
                        index.toString()
                }
            } ?: run {
                requireView().findViewById<TextView>(R.id.rank_num).text =
                    getLocalizedString(R.string.activity_rank_list_not_at_rank)
            }
            // Medals exist only for ranks 1 to 3. Any other or missing index hides the medal view.
            when (it.index) {
                1 -> {
                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrGone()
                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_gold)
                }

                2 -> {
                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrGone()
                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_silver)
                }

                3 -> {
                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrGone()
                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_bronze)
                }

                else -> requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrGone(false)
            }
            // The crown plays only for a non-empty URL. A missing memberId ends this let before
            // any lookup.
            manager?.let { controller ->
                controller.getCrown(
                    it.memberInfo?.memberId?.toLong() ?: return@let
                )?.crownUrl?.takeIf { it1->  it1.isNotEmpty() }?.let{ crownUrl ->
                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view).setVisibleOrGone()
                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view).loadFile(crownUrl)
                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view).play()
                }
            }
            // Weekly and monthly room gift ranks show a live cover in place of the user avatar.
            if (viewModel.rankFeatureCode == "ROOM_GIFT_WEEK" || viewModel.rankFeatureCode == "ROOM_GIFT_MONTH") {
                // INVISIBLE rather than GONE keeps the avatar's space in the layout.
                requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).visibility =
                    View.INVISIBLE
                requireView().findViewById<FbGifImageView>(R.id.live_cover).setVisibleOrGone()
                // The cover is requested at the size its layout params give, with corners of 4 dp
                // rounded to whole pixels.
                val layoutParams1: ViewGroup.LayoutParams =  requireView().findViewById<FbGifImageView>(R.id.live_cover).layoutParams
                requireView().findViewById<FbGifImageView>(R.id.live_cover)
                    .display(
                        it.memberInfo?.dynamicMemberIcon ?: it.memberInfo?.memberIcon,
                        ImageOptions.ImageOptionsBuilder()
                            .size(
                                layoutParams1.width,
                                layoutParams1.height
                            ).radius(
                                dpToPx(4F).roundToInt()
                            ).build()
                    )
            } else {
                val avatarView = requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                avatarView.setVisibleOrGone()
                // The avatar gets both the static and the dynamic icon, while the live cover path
                // above picks the dynamic one first.
                avatarView.setAvatar(it.memberInfo?.memberIcon, it.memberInfo?.dynamicMemberIcon)
                UserAssetsManager.getAvatarWidgetController()?.let { controller ->
                    avatarView.setWidgetData(
                        controller.getAvatarWidget(
                            it.memberInfo?.memberId?.toLong() ?: 0
                        )
                    )
                    // 若尚未获得头像挂件，手动发起请求
                    if (avatarView.getWidgetData() == null) {
                        // The widget is requested by member id, falling back to 0 when the id is
                        // missing. The result is applied through lifecycleScope, so it is dropped
                        // once the fragment's lifecycle ends.
                        viewModel.requestWidgetData(
                            it.memberInfo?.memberId?.toLong() ?: 0
                        ) { data ->
                            lifecycleScope.launch(Dispatchers.Main) {
                                avatarView.showAvatarWidget(data)
                            }
                        }
                    }
                }
            }
            // 国旗
            LZImageLoader.getInstance().displayImage(
                it.memberInfo?.nationalFlagUrl,
                requireView().findViewById<ImageView>(R.id.iv_country)
            )
            // 名称
            var user =
                it.memberInfo?.memberId?.let { it1 ->
                    val userId = it1.toLong()
                    // This is null when the member id or the controller is missing, and the name
                    // is then drawn with null colors.
                    UserAssetsManager.getNicknameEffectController()
                        ?.getNicknameEffect(userId)
                }
            requireView().findViewById<FbNameView>(R.id.tv_name).setUserName(
                it.memberInfo?.memberName.toString(),
                user?.fontColor,
                user?.effectColor
            )

            // V标
            it.memberInfo?.let { info ->
                info.memberId?.let { memberId ->
                    UserAssetsManager.getVipBadgeController()?.let { badgeController ->
                        val vipBadge = badgeController.getVipBadge(memberId.toLong())
                        // The VIP effect plays only when a badge with an svgaUrl exists.
                        vipBadge?.svgaUrl?.let { svgaUrl ->
                            requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).setVisibleOrGone()
                            requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).loadFile(svgaUrl)
                            requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).play()
                        }
                    }
                }
            }

            // The viewer bar shows the raw score, while ranks 1 to 3 use the compact format.
            requireView().findViewById<StrokeStyleTextView>(R.id.tv_wealth).text = it.score.toString()
        }
        result?.rank?.forEach { listInfo ->
            if (destroyed) return
            listInfo.index?.let {
                when {
                    // Branches match on the index value, not on list position, so entries for
                    // ranks 1 to 3 may arrive in any order.
                    it > 3 -> {
                        // The converted row gets the VIP svga URL when the member has a badge with
                        // one.
                        val item = listInfo.toRankItem()
                        listInfo.memberInfo?.memberId?.let { it1 ->
                            UserAssetsManager.getVipBadgeController()?.let{controller ->
                                val vipBadge = controller.getVipBadge(it1.toLong())
                                vipBadge?.svgaUrl?.let { svgaUrl ->
                                    item.setVipUrl(svgaUrl)
                                }
                            }
                        }
                        // Rows from rank 4 on are appended to items, which keeps whatever it
                        // already held before this call.
                        items.add(item)
                    }

                    it == 1 -> {
                        if (destroyed) return

                        requireView().findViewById<TextView>(R.id.no1_tv_like).text =
                            listInfo.interactiveInfo?.likeNum.toString()
                        // A missing likeNum counts as 0 here.
                        no1LikeCount = listInfo.interactiveInfo?.likeNum ?: 0
                        // hasMore2 holds whether the viewer has liked rank 1, and the like icon
                        // follows it.
                        hasMore2 = listInfo.interactiveInfo?.hasLike ?: false
                        if (hasMore2) {
                            requireView().findViewById<ImageView>(R.id.no1_iv_like).setImageResource(R.drawable.img_liked)
                        } else {
                            requireView().findViewById<ImageView>(R.id.no1_iv_like).setImageResource(R.drawable.img_like)
                        }
                        listInfo.memberInfo?.memberId?.let { memberId ->
                            UserAssetsManager.getVipBadgeController()?.let {controller->
                                val vipBadge = controller.getVipBadge(memberId.toLong())
                                vipBadge?.svgaUrl?.let { svgaUrl ->
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_medal).setVisibleOrGone()
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_medal).loadFile(svgaUrl)
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_medal).play()
                                }
                            }
                        }
                        // Gift ranks take name colors from memberInfo, and other ranks take them
                        // from the nickname effect controller.
                        if (viewModel?.rankFeatureCode == "ROOM_GIFT_WEEK" || viewModel?.rankFeatureCode == "ROOM_GIFT_MONTH") {
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait).visibility =
                                View.INVISIBLE
                            requireView().findViewById<FbGifImageView>(R.id.no1_live_cover).setVisibleOrGone()
                            val layoutParams: ViewGroup.LayoutParams = requireView().findViewById<FbGifImageView>(R.id.no1_live_cover).layoutParams
                            requireView().findViewById<FbGifImageView>(R.id.no1_live_cover)
                                .display(
                                    listInfo.memberInfo?.dynamicMemberIcon ?: listInfo.memberInfo?.memberIcon,
                                    ImageOptions.ImageOptionsBuilder()
                                        .size(
                                            layoutParams.width,
                                            layoutParams.height
                                        ).radius(
                                            dpToPx(4F).roundToInt()
                                        ).build()
                                )
                            requireView().findViewById<FbNameView>(R.id.tv_no1_name).setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                listInfo.memberInfo?.memberNameColor,
                                listInfo.memberInfo?.memberNameScanColor,
                            )
                        } else {
                            val name: UserAssetNickNameEffect? =
                                listInfo.memberInfo?.memberId?.let { it1 ->
                                    val userId = it1.toLong()
                                    UserAssetsManager.getNicknameEffectController()
                                        ?.getNicknameEffect(userId)
                                }
                            requireView().findViewById<FbNameView>(R.id.tv_no1_name)?.setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                name?.fontColor,
                                name?.effectColor
                            )
                            manager?.let {
                                // Same crown rule as the viewer bar: it plays only for a non-empty
                                // URL, and a missing memberId skips the lookup.
                                it.getCrown(listInfo.memberInfo?.memberId?.toLong() ?: return@let)?.crownUrl?.takeIf { it1->  it1.isNotEmpty() }?.let{
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_crown_effect).setVisibleOrGone()
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_crown_effect).loadFile(it)
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_crown_effect).play()
                                }
                            }
                            val no1Portrait = requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait)
                            no1Portrait.setVisibleOrGone()
                            no1Portrait.setAvatar(
                                listInfo.memberInfo?.memberIcon,
                                listInfo.memberInfo?.dynamicMemberIcon
                            )
                            UserAssetsManager.getAvatarWidgetController()?.let { controller ->
                                no1Portrait.setWidgetData(
                                    controller.getAvatarWidget(
                                        listInfo.memberInfo?.memberId?.toLong() ?: 0
                                    )
                                )
                                // 若尚未获得头像挂件，手动发起请求
                                if (no1Portrait.getWidgetData() == null) {
                                    // Same widget fallback as the viewer bar, applied through
                                    // lifecycleScope.
                                    viewModel.requestWidgetData(
                                        listInfo.memberInfo?.memberId?.toLong() ?: 0
                                    ) { data ->
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            no1Portrait.showAvatarWidget(data)
                                        }
                                    }
                                }
                            }
                        }
                        // With no memberId the chain yields null and toString turns it into the
                        // text "null", so no1UserId is never a null reference after this line.
                        no1UserId = listInfo.memberInfo?.memberId?.toLong().toString()
                        // 国旗
                        LZImageLoader.getInstance().displayImage(
                            listInfo.memberInfo?.nationalFlagUrl,
                            requireView().findViewById<ImageView>(R.id.iv_no1_country)
                        )
                        // 财富值
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text =
                            listInfo.score?.let { it1 ->
                                it1.formatCompact()
                            }
                        // Under globalRank only this rank-1 branch sets iv_wealth, so the viewer
                        // bar gets the coin icon only when a rank-1 entry is in the list.
                        when (viewModel?.rankFeatureCode) {
                            "globalRank" -> {
                                requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.img_coin)
                                requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.img_coin)
                            }

                            "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {
                                requireView().findViewById<ImageView>(R.id.iv_no1_wealth)
                                    .setImageResource(R.drawable.icon_diamond)
                                requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_diamond)


                                // 隐藏点赞
                                requireView().findViewById<LinearLayout>(R.id.no1_layout_like).setVisibleOrGone(
                                    false
                                )
                                requireView().findViewById<LinearLayout>(R.id.no2_layout_like).setVisibleOrGone(
                                    false
                                )
                                requireView().findViewById<LinearLayout>(R.id.no3_layout_like).setVisibleOrGone(
                                    false
                                )
                            }

                            "rechargeRank" -> {
                                // likeCount holds the viewer's own rank, taken from
                                // rankUser.index. Under rechargeRank the exact score of rank 1 is
                                // therefore shown only while the viewer ranks 1 through 50. Rank
                                // 50 shows it, while rank 51 or an unranked 0 shows "****". Either
                                // way, the compact text set above is overwritten here.
                                if (likeCount in 1..< 51) {
                                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text =
                                        listInfo.score.toString()
                                } else {
                                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text =
                                        "****"
                                }

                                requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.icon_package)
                                requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_package)
                            }

                            else -> {
                                requireView().findViewById<ImageView>(R.id.iv_no1_wealth)
                                    .setImageResource(R.drawable.icon_diamond)
                                requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_diamond)
                            }
                        }
                }

                    it == 3 ->{
                        if (destroyed) return

                        requireView().findViewById<TextView>(R.id.no3_tv_like).text =
                            listInfo.interactiveInfo?.likeNum.toString()
                        no3LikeCount = listInfo.interactiveInfo?.likeNum ?: 0
                        // isRefreshing holds whether the viewer has liked rank 3, and the like
                        // icon follows it.
                        isRefreshing = listInfo.interactiveInfo?.hasLike ?: false
                        if (isRefreshing) {
                            requireView().findViewById<ImageView>(R.id.no3_iv_like).setImageResource(R.drawable.img_liked)
                        } else {
                            requireView().findViewById<ImageView>(R.id.no3_iv_like).setImageResource(R.drawable.img_like)
                        }
                        listInfo.memberInfo?.memberId?.let { memberId ->
                            UserAssetsManager.getVipBadgeController()?.let{ controller ->
                                val vipBadge = controller.getVipBadge(memberId.toLong())
                                vipBadge?.svgaUrl?.let { svgaUrl ->
                                    requireView().findViewById<EffectPlayerView>(R.id.no3_medal).setVisibleOrGone()
                                    requireView().findViewById<EffectPlayerView>(R.id.no3_medal).loadFile(svgaUrl)
                                    requireView().findViewById<EffectPlayerView>(R.id.no3_medal).play()
                                }
                            }
                        }
                        if (viewModel?.rankFeatureCode == "ROOM_GIFT_WEEK" || viewModel?.rankFeatureCode == "ROOM_GIFT_MONTH") {
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait).visibility =
                                View.INVISIBLE
                            requireView().findViewById<FbGifImageView>(R.id.no3_live_cover).setVisibleOrGone()
                            val layoutParams: ViewGroup.LayoutParams =
                                requireView().findViewById<FbGifImageView>(R.id.no3_live_cover).layoutParams
                            requireView().findViewById<FbGifImageView>(R.id.no3_live_cover)
                                .display(
                                    listInfo.memberInfo?.dynamicMemberIcon ?: listInfo.memberInfo?.memberIcon,
                                    ImageOptions.ImageOptionsBuilder()
                                        .size(
                                            layoutParams.width,
                                            layoutParams.height
                                        ).radius(
                                            dpToPx(4F).roundToInt()
                                        ).build()
                                )
                            requireView().findViewById<FbNameView>(R.id.tv_no3_name).setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                listInfo.memberInfo?.memberNameColor,
                                listInfo.memberInfo?.memberNameScanColor,
                            )
                        } else {
                            val name: UserAssetNickNameEffect? =
                                listInfo.memberInfo?.memberId?.let { it1 ->
                                    val userId = it1.toLong()
                                    UserAssetsManager.getNicknameEffectController()
                                        ?.getNicknameEffect(userId)
                                }
                            requireView().findViewById<FbNameView>(R.id.tv_no3_name)?.setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                name?.fontColor,
                                name?.effectColor
                            )
                            manager?.let {
                                it.getCrown(listInfo.memberInfo?.memberId?.toLong() ?: return@let)?.crownUrl?.takeIf { it1->  it1.isNotEmpty() }?.let{
                                    requireView().findViewById<EffectPlayerView>(R.id.no3_crown_effect).setVisibleOrGone()
                                    requireView().findViewById<EffectPlayerView>(R.id.no3_crown_effect).loadFile(it)
                                    requireView().findViewById<EffectPlayerView>(R.id.no3_crown_effect).play()
                                }
                            }
                            val no3Portrait = requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait)
                            no3Portrait.setVisibleOrGone()
                            no3Portrait.setAvatar(
                                listInfo.memberInfo?.memberIcon,
                                listInfo.memberInfo?.dynamicMemberIcon
                            )
                            UserAssetsManager.getAvatarWidgetController()?.let { controller ->
                                no3Portrait.setWidgetData(controller.getAvatarWidget(listInfo.memberInfo?.memberId?.toLong() ?: 0));
                                // 若尚未获得头像挂件，手动发起请求
                                if (no3Portrait.getWidgetData() == null) {
                                    viewModel.requestWidgetData(listInfo.memberInfo?.memberId?.toLong() ?: 0)
                                    { data ->
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            no3Portrait.showAvatarWidget(data)
                                        }
                                    }
                                }
                            }
                        }
                        no3UserId = listInfo.memberInfo?.memberId?.toLong().toString()

                        // 国旗
                        LZImageLoader.getInstance().displayImage(
                            listInfo.memberInfo?.nationalFlagUrl,
                            requireView().findViewById<ImageView>(R.id.iv_no3_country)
                        )
                        // 财富值
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_no3_wealth).text =
                            listInfo.score?.let { it1 -> it1.formatCompact() }
                        when (viewModel?.rankFeatureCode) {
                            "globalRank" -> {
                                requireView().findViewById<ImageView>(R.id.iv_no3_wealth)
                                    .setImageResource(R.drawable.img_coin)
                            }

                            "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {
                                requireView().findViewById<ImageView>(R.id.iv_no3_wealth)
                                    .setImageResource(R.drawable.icon_diamond)
                                requireView().findViewById<ImageView>(R.id.iv_wealth)
                                    .setImageResource(R.drawable.icon_diamond)


                                // 隐藏点赞
                                requireView().findViewById<LinearLayout>(R.id.no1_layout_like).setVisibleOrGone(
                                    false
                                )
                                requireView().findViewById<LinearLayout>(R.id.no2_layout_like).setVisibleOrGone(
                                    false
                                )
                                requireView().findViewById<LinearLayout>(R.id.no3_layout_like).setVisibleOrGone(
                                    false
                                )
                            }

                            "rechargeRank" -> {
                                // Same masking as rank 1: the exact score shows only while the
                                // viewer's own rank is 1 through 50.
                                if (likeCount in 1..< 51) {
                                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_no3_wealth).text =
                                        listInfo.score.toString()
                                } else {
                                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_no3_wealth).text =
                                        "****"
                                }

                                requireView().findViewById<ImageView>(R.id.iv_no3_wealth).setImageResource(R.drawable.icon_package)
                                requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_package)
                            }

                            else -> {
                                requireView().findViewById<ImageView>(R.id.iv_no3_wealth)
                                    .setImageResource(R.drawable.icon_diamond)
                                requireView().findViewById<ImageView>(R.id.iv_wealth)
                                    .setImageResource(R.drawable.icon_diamond)
                            }
                        }
                    }

                    it == 2 ->{
                        if (destroyed) return
                        requireView().findViewById<TextView>(R.id.no2_tv_like).text =
                            listInfo.interactiveInfo?.likeNum.toString()
                        no2LikeCount = listInfo.interactiveInfo?.likeNum ?: 0
                        // isLoadingData holds whether the viewer has liked rank 2, and the like
                        // icon follows it.
                        isLoadingData = listInfo.interactiveInfo?.hasLike ?: false
                        if (isLoadingData) {
                            requireView().findViewById<ImageView>(R.id.no2_iv_like).setImageResource(R.drawable.img_liked)
                        } else {

                            requireView().findViewById<ImageView>(R.id.no2_iv_like).setImageResource(R.drawable.img_like)
                        }
                        listInfo.memberInfo?.memberId?.let { memberId ->
                            UserAssetsManager.getVipBadgeController()?.let {controller ->
                                val vipBadge = controller.getVipBadge(memberId.toLong())
                                vipBadge?.svgaUrl?.let { svgaUrl ->
                                    requireView().findViewById<EffectPlayerView>(R.id.no2_medal).setVisibleOrGone()
                                    requireView().findViewById<EffectPlayerView>(R.id.no2_medal).loadFile(svgaUrl)
                                    requireView().findViewById<EffectPlayerView>(R.id.no2_medal).play()
                                }
                            }
                        }
                        if (viewModel?.rankFeatureCode == "ROOM_GIFT_WEEK" || viewModel?.rankFeatureCode == "ROOM_GIFT_MONTH") {
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait).visibility =
                                View.INVISIBLE
                            requireView().findViewById<FbGifImageView>(R.id.no2_live_cover).setVisibleOrGone()
                            val layoutParams: ViewGroup.LayoutParams =
                                requireView().findViewById<FbGifImageView>(R.id.no2_live_cover).layoutParams
                            requireView().findViewById<FbGifImageView>(R.id.no2_live_cover)
                                .display(
                                    listInfo.memberInfo?.dynamicMemberIcon ?: listInfo.memberInfo?.memberIcon,
                                    ImageOptions.ImageOptionsBuilder()
                                        .size(
                                            layoutParams.width,
                                            layoutParams.height
                                        ).radius(
                                            dpToPx(4F).roundToInt()
                                        ).build()
                                )
                            requireView().findViewById<FbNameView>(R.id.tv_no2_name).setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                listInfo.memberInfo?.memberNameColor,
                                listInfo.memberInfo?.memberNameScanColor,
                            )
                        } else {
                            val name: UserAssetNickNameEffect? =
                                listInfo.memberInfo?.memberId?.let { it1 ->
                                    val userId = it1.toLong()
                                    UserAssetsManager.getNicknameEffectController()
                                        ?.getNicknameEffect(userId)
                                }
                            requireView().findViewById<FbNameView>(R.id.tv_no2_name)?.setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                name?.fontColor,
                                name?.effectColor
                            )
                            manager?.let {
                                it.getCrown(listInfo.memberInfo?.memberId?.toLong() ?: return@let)?.crownUrl?.takeIf { it1->  it1.isNotEmpty() }?.let{
                                    requireView().findViewById<EffectPlayerView>(R.id.no2_crown_effect).setVisibleOrGone()
                                    requireView().findViewById<EffectPlayerView>(R.id.no2_crown_effect).loadFile(it)
                                    requireView().findViewById<EffectPlayerView>(R.id.no2_crown_effect).play()
                                }
                            }
                            val no2Portrait = requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait)
                            no2Portrait.setVisibleOrGone()
                            no2Portrait.setAvatar(
                                listInfo.memberInfo?.memberIcon,
                                listInfo.memberInfo?.dynamicMemberIcon
                            )
                            UserAssetsManager.getAvatarWidgetController()?.let { controller ->
                                no2Portrait.setWidgetData(controller.getAvatarWidget(listInfo.memberInfo?.memberId?.toLong() ?: 0));
                                // 若尚未获得头像挂件，手动发起请求
                                if (no2Portrait.getWidgetData() == null) {
                                    viewModel.requestWidgetData(listInfo.memberInfo?.memberId?.toLong() ?: 0)
                                    { data ->
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            no2Portrait.showAvatarWidget(data)
                                        }
                                    }
                                }
                            }
                        }

                        // As for rank 1, a missing memberId is stored as the text "null".
                        no2UserId = listInfo.memberInfo?.memberId?.toLong().toString()
                        // 国旗
                        LZImageLoader.getInstance().displayImage(
                            listInfo.memberInfo?.nationalFlagUrl,
                            requireView().findViewById<ImageView>(R.id.iv_no2_country)
                        )
                        // 财富值
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_no2_wealth).text =
                            listInfo.score?.let { it1 ->
                                it1.formatCompact()
                            }
                        when (viewModel?.rankFeatureCode) {
                            "globalRank" -> {
                                requireView().findViewById<ImageView>(R.id.iv_no2_wealth)
                                    .setImageResource(R.drawable.img_coin)
                            }

                            "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {
                                requireView().findViewById<ImageView>(R.id.iv_no2_wealth)
                                    .setImageResource(R.drawable.icon_diamond)
                                requireView().findViewById<ImageView>(R.id.iv_wealth)
                                    .setImageResource(R.drawable.icon_diamond)


                                // 隐藏点赞
                                requireView().findViewById<LinearLayout>(R.id.no1_layout_like).setVisibleOrGone(
                                    false
                                )
                                requireView().findViewById<LinearLayout>(R.id.no2_layout_like).setVisibleOrGone(
                                    false
                                )
                                requireView().findViewById<LinearLayout>(R.id.no3_layout_like).setVisibleOrGone(
                                    false
                                )
                            }

                            "rechargeRank" -> {
                                // Same masking as ranks 1 and 3, keyed on the viewer's own rank
                                // held in likeCount.
                                if (likeCount in 1..< 51) {
                                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_no2_wealth).text =
                                        listInfo.score.toString()
                                } else {
                                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_no2_wealth).text =
                                        "****"
                                }

                                requireView().findViewById<ImageView>(R.id.iv_no2_wealth).setImageResource(R.drawable.icon_package)
                                requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_package)
                            }

                            else -> {
                                requireView().findViewById<ImageView>(R.id.iv_no2_wealth)
                                    .setImageResource(R.drawable.icon_diamond)
                                requireView().findViewById<ImageView>(R.id.iv_wealth)
                                    .setImageResource(R.drawable.icon_diamond)
                            }
                        }
                    }

                    // 排名为 0 或负数时不处理
                    else -> {}
                }
            }
        }

        // Ends the refresh or load indicator once every view has been updated; the early returns
        // on destroyed skip this.
        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
    }
}
