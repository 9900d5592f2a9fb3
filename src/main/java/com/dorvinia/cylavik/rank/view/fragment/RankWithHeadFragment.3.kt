package com.dorvinia.cylavik.rank.view.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.showView
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.bean.MaxLoadBean
import com.dorvinia.cylavik.rank.bean.toRankItem
import assets.controller.UserAssetsManager
import numberformat.CompactNumberFormat
import kotlin.math.roundToInt
import me.drakeet.multitype.Item

/**
 * Rank screen with fixed header slots for ranks 1 to 3, a self row for the current user, and a
 * list for rank 4 onward.
 */
class RankWithHeadFragment : BaseFragment() {

    /**
     * Advanced by pageIncrement on each successful response. A refresh resets it to one increment.
     */
    private var pageIndex = 0
    private var pageSize = 0
    /**
     * The current user's rank from rankUser's index. It is 0 until a response supplies one.
     */
    private var selfRank = 0
    /**
     * Holds hasLike of the rank-1 row, alongside hasMore2 and hasMore3 for ranks 2 and 3.
     */
    private var hasMore = false
    private var total = 0
    private var items: MutableList<Item> = ArrayList()
    private var anchorId: Long? = null
    private var no1LikeCount: Int = 0
    private var hasMore2: Boolean = false
    private var no2LikeCount: Int = 0
    private var hasMore3: Boolean = false
    private var no3LikeCount: Int = 0

    /**
     * Sent with the next request. It is taken from the last response's performanceId and set to an
     * empty string by a refresh.
     */
    private var keyword: String? = null

    /**
     * Requests pageSize entries starting at offset, sending the keyword stored by the previous
     * response. With isRefresh, paging state and the list are rebuilt from this response alone.
     */
    private fun requestData(isRefresh: Boolean, offset: Int) {
        viewModel.getRankList(viewModel.getCurrentConfig(), keyword,  offset, pageSize) {isSuccess, emitter ->
            if (isDestroyed) return@getRankList
            // Only a successful response changes anything. On failure, views, items, paging state
            // and the loading indicator stay as they were. The isDestroyed check runs before any
            // requireView call, because requireView throws once the view is gone.
            if (isSuccess) {
                viewModel.rankResults[viewModel.rankFeatureCode] = emitter
                // loading turns true when this response holds fewer entries than lastPosition, and
                // load-more is switched off to match. When rank is null, loading keeps its
                // previous value and load-more follows it.
                emitter?.rank?.let { loading = it.size < lastPosition }
                requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).setCanLoadMore(!loading)
                // 倒计时
                emitter?.countdownTime?.let {
                    val endTime = it
                    // The old timer is cancelled and cleared before a new one is made, so only one
                    // countdown runs at a time.
                    countDownTimer?.let {
                        it.cancel()
                    }
                    countDownTimer = null
                    // Remaining time in milliseconds. An end time 90,000 ms after now gives
                    // 90,000. An end time already passed gives zero or a negative value, and that
                    // value is passed on unchanged.
                    val countdownTime = endTime - System.currentTimeMillis()
                    countDownTimer = CountdownTextTimer(countdownTime)
                    countDownTimer?.start()
                }

                pageIndex += pageIncrement
                keyword = emitter?.performanceId

                // This runs after the increment and keyword update above and overrides both. After
                // a refresh, pageIndex equals exactly one pageIncrement and keyword is an empty
                // string, so the performanceId just stored is discarded. The list is cleared here,
                // before the rank loop below appends new rows, so a refresh replaces the list
                // rather than extending it.
                if (isRefresh) {
                    pageIndex = 0
                    pageIndex += pageIncrement
                    keyword = ""
                    items.clear()
                }

                emitter?.rankUser?.let { user ->
                    if (isDestroyed) return@getRankList
                    // The score is truncated to Int, with 0 when missing.
                    refreshCount = user.score?.toInt() ?: 0
                    user.index?.let {
                        selfRank = it.toInt()
                        // total keeps its previous value when likeNum is missing.
                        total = user.interactiveInfo?.likeNum ?: total
                        // A rank of 0 or below shows the not-ranked text. A rank beyond pageSize
                        // is capped: pageSize 50 and rank 73 give "50+". Any other rank shows the
                        // number itself.
                        if (selfRank <= 0) {
                            requireView().findViewById<TextView>(R.id.rank_num).text = getLocalizedString(R.string.activity_rank_list_not_at_rank)
                        } else if (selfRank > pageSize) {
                            requireView().findViewById<TextView>(R.id.rank_num).text = "${pageSize}+"
                        } else {
                            requireView().findViewById<TextView>(R.id.rank_num).text = "$selfRank"
                        }
                    } ?: run {
                        // With a null index the text switches to not ranked, but selfRank keeps
                        // its earlier value, which the rechargeRank masking below still reads.
                        requireView().findViewById<TextView>(R.id.rank_num).text = getLocalizedString(R.string.activity_rank_list_not_at_rank)
                    }
                    // 前三名显示奖章，其余隐藏
                    when (user.index?.toInt()) {
                        1 -> {
                            showView(requireView().findViewById<ImageView>(R.id.iv_medal))
                            requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_gold)
                        }
                        2 -> {
                            showView(requireView().findViewById<ImageView>(R.id.iv_medal))
                            requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_silver)
                        }
                        3 -> {
                            showView(requireView().findViewById<ImageView>(R.id.iv_medal))
                            requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_bronze)
                        }
                        else -> {
                            // Any other rank, including a null index, hides the medal.
                            setVisibleOrGone(requireView().findViewById<ImageView>(R.id.iv_medal), false)
                        }
                    }

                    // ROOM_GIFT_WEEK and ROOM_GIFT_MONTH show a live cover in place of the
                    // portrait. The portrait is made INVISIBLE, not GONE, so it keeps its space in
                    // the layout.
                    if (viewModel.rankFeatureCode != "ROOM_GIFT_WEEK" && viewModel.rankFeatureCode != "ROOM_GIFT_MONTH") {
                        // 头像昵称
                        showView(requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view))
                        requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).setAvatar(
                            user.memberInfo?.memberIcon,
                            user.memberInfo?.dynamicMemberIcon
                        )
                        // With no avatar widget controller, no widget is set at all. The
                        // controller's widget is tried first. Only when widgetData is still null
                        // is it requested from the view model. A missing memberId is looked up as
                        // 0.
                        UserAssetsManager.getAvatarWidgetController()?.let {
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).setWidgetData(
                                it.getAvatarWidget(user.memberInfo?.memberId?.toLong() ?: 0L)
                            )
                            if (requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).widgetData == null) {
                                // The view is captured before the asynchronous request so the
                                // result lands on this portrait. The result is dropped if the
                                // fragment is destroyed by then.
                                val avatarView = requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                                viewModel.requestWidgetData(
                                    user.memberInfo?.memberId?.toLong() ?: 0L
                                ) { widget ->
                                    if (!isDestroyed) avatarView.setWidgetData(widget)
                                }
                            }
                        }
                    } else {
                        requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).visibility = View.INVISIBLE
                        showView(requireView().findViewById<FbGifImageView>(R.id.live_cover))
                        // Width and height come from the view's layout params as they stand. A
                        // match_parent or wrap_content value passes its negative constant.
                        val params = requireView().findViewById<FbGifImageView>(R.id.live_cover).layoutParams
                        // The dynamic icon is preferred, with the static icon as fallback. The
                        // corner radius is 4dp converted to pixels and rounded.
                        requireView().findViewById<FbGifImageView>(R.id.live_cover).display(
                            user.memberInfo?.dynamicMemberIcon?: user.memberInfo?.memberIcon,
                            ImageOptions
                                .ImageOptionsBuilder()
                                .size(params.width, params.height)
                                .radius(dpToPx(4f).roundToInt())
                                .build()
                        )

                    }

                    val imageLoader = LZImageLoader.getInstance()
                    imageLoader.displayImage(
                        user.memberInfo?.nationalFlagUrl,
                        requireView().findViewById<ImageView>(R.id.iv_country)
                    )

                    var nickName: UserAssetNickNameEffect? = null
                    user.memberInfo?.memberId?.let {
                        nickName = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(it.toLong())
                    }
                    // A null memberName becomes the text "null" through toString. Both colours are
                    // null when no nickname effect is found.
                    requireView().findViewById<FbNameView>(R.id.tv_name).setUserName(
                        user.memberInfo?.memberName.toString(),
                        nickName?.fontColor,
                        nickName?.effectColor
                    )
                    // The VIP effect is shown and played only when a badge with svgaUrl exists.
                    // Otherwise the view is left in whatever state it already had.
                    user.memberInfo?.memberId?.let { memberId ->
                        UserAssetsManager.getVipBadgeController()?.getVipBadge(memberId.toLong())?.let { vipInfo ->
                            vipInfo.svgaUrl?.let { svgUrl ->
                                showView(requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view))
                                requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).loadFile(svgUrl)
                                requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).play()
                            }
                        }
                    }

                    // This uses plain toString, unlike the compact format of the top three. A null
                    // score reads "null".
                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_wealth).text = user.score.toString()

                }

                emitter?.rank?.let {
                    for (item in it) {
                        // Ranks 1 to 3 fill the fixed header slots and are never added to items.
                        // Only rows with an index above 3 reach the list. A row whose index is
                        // null, zero or negative is dropped.
                        when (item.index?.toInt()) {
                            1 -> {
                                // 1
                                if (isDestroyed) return@getRankList
                                if (viewModel.rankFeatureCode != "ROOM_GIFT_WEEK" && viewModel.rankFeatureCode != "ROOM_GIFT_MONTH") {
                                    var nickName: UserAssetNickNameEffect? = null
                                    item.memberInfo?.memberId?.let {
                                        nickName = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(it.toLong())
                                    }
                                    requireView().findViewById<FbNameView>(R.id.tv_no1_name)?.setUserName(
                                        item.memberInfo?.memberName.toString(),
                                        nickName?.fontColor,
                                        nickName?.effectColor
                                    )
                                    showView(requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait))
                                    requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait).setAvatar(
                                        item.memberInfo?.memberIcon,
                                        item.memberInfo?.dynamicMemberIcon
                                    )
                                    UserAssetsManager.getAvatarWidgetController()?.let {
                                        requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait).setWidgetData(
                                            it.getAvatarWidget(item.memberInfo?.memberId?.toLong() ?: 0L)
                                        )
                                        if (requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait).widgetData == null) {
                                            val portraitView = requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait)
                                            viewModel.requestWidgetData(
                                                item.memberInfo?.memberId?.toLong() ?: 0L
                                            ) { widget ->
                                                if (!isDestroyed) portraitView.setWidgetData(widget)
                                            }
                                        }
                                    }
                                } else {
                                    requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait).visibility = View.INVISIBLE
                                    showView(requireView().findViewById<FbGifImageView>(R.id.no1_live_cover))
                                    val params = requireView().findViewById<FbGifImageView>(R.id.no1_live_cover).layoutParams
                                    // Only this slot sets a placeholder drawable; slots 2 and 3
                                    // build the same options without one.
                                    requireView().findViewById<FbGifImageView>(R.id.no1_live_cover).display(
                                        item.memberInfo?.dynamicMemberIcon?: item.memberInfo?.memberIcon,
                                        ImageOptions
                                            .ImageOptionsBuilder()
                                            .size(params.width, params.height)
                                            .radius(dpToPx(4f).roundToInt())
                                            .placeholderDrawable(getDrawableRes(R.drawable.header_rank_list_empty))
                                            .build()
                                    )
                                    // In the ROOM_GIFT ranks the name colours come from
                                    // memberNameColor and memberNameScanColor, not from the
                                    // nickname effect controller.
                                    requireView().findViewById<FbNameView>(R.id.tv_no1_name).setUserName(
                                        item.memberInfo?.memberName.toString(),
                                        item.memberInfo?.memberNameColor,
                                        item.memberInfo?.memberNameScanColor
                                    )

                                }

                                LZImageLoader.getInstance().displayImage(
                                    item.memberInfo?.nationalFlagUrl,
                                    requireView().findViewById<ImageView>(R.id.iv_no1_country)
                                )


                                // Compact form of the score. With no score the text is set to
                                // null. The rechargeRank branch below overwrites it.
                                requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text =
                                    item.score?.let { CompactNumberFormat.formatCompactLong(it) }

                                // The text reads "null" when likeNum is missing, while the stored
                                // count falls back to 0.
                                requireView().findViewById<TextView>(R.id.no1_tv_like).text = item.interactiveInfo?.likeNum.toString()
                                no1LikeCount = item.interactiveInfo?.likeNum ?: 0
                                // hasMore stores hasLike of the rank-1 row.
                                hasMore = item.interactiveInfo?.hasLike ?: false

                                when (viewModel.rankFeatureCode) {
                                    "rechargeRank" -> {
                                        // selfRank was set from rankUser earlier in this same
                                        // callback, so the self row must be handled before the top
                                        // three. If rankUser or its index is absent, the value
                                        // from an earlier response is used here. The full score
                                        // shows only for a self rank from 1 to 50. A rank of 51, 0
                                        // or below shows "****" in place of the compact figure set
                                        // above.
                                        if (selfRank in 1..50) {
                                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text =
                                                item.score.toString()
                                        } else {
                                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text = "****"
                                        }
                                        requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.icon_package)
                                        // iv_wealth is the self row's icon. Every top-three slot
                                        // writes it here, so the last such row in the response
                                        // decides it.
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_package)
                                    }
                                    "ROOM_GIFT_MONTH" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.icon_diamond)
                                        // All three like layouts are hidden, and slots 2 and 3
                                        // repeat this, so a single top-three row in the response
                                        // is enough.
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no1_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no2_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no3_layout_like), false)
                                    }
                                    "ROOM_GIFT_WEEK" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.icon_diamond)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no1_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no2_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no3_layout_like), false)
                                    }
                                    "globalRank" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.img_coin)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.img_coin)
                                    }
                                    else -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.icon_diamond)
                                    }
                                }
                            }
                            2 -> {
                                // 2
                                if (isDestroyed) return@getRankList
                                if (viewModel.rankFeatureCode != "ROOM_GIFT_WEEK" && viewModel.rankFeatureCode != "ROOM_GIFT_MONTH") {
                                    var nickName: UserAssetNickNameEffect? = null
                                    item.memberInfo?.memberId?.let {
                                        nickName = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(it.toLong())
                                    }
                                    requireView().findViewById<FbNameView>(R.id.tv_no2_name)?.setUserName(
                                        item.memberInfo?.memberName.toString(),
                                        nickName?.fontColor,
                                        nickName?.effectColor
                                    )
                                    showView(requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait))
                                    requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait).setAvatar(
                                        item.memberInfo?.memberIcon,
                                        item.memberInfo?.dynamicMemberIcon
                                    )
                                    UserAssetsManager.getAvatarWidgetController()?.let {
                                        requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait).setWidgetData(
                                            it.getAvatarWidget(item.memberInfo?.memberId?.toLong() ?: 0L)
                                        )
                                        if (requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait).widgetData == null) {
                                            val portraitView = requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait)
                                            viewModel.requestWidgetData(
                                                item.memberInfo?.memberId?.toLong() ?: 0L
                                            ) { widget ->
                                                if (!isDestroyed) portraitView.setWidgetData(widget)
                                            }
                                        }
                                    }
                                } else {
                                    requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait).visibility = View.INVISIBLE
                                    showView(requireView().findViewById<FbGifImageView>(R.id.no2_live_cover))
                                    val params = requireView().findViewById<FbGifImageView>(R.id.no2_live_cover).layoutParams
                                    requireView().findViewById<FbGifImageView>(R.id.no2_live_cover).display(
                                        item.memberInfo?.dynamicMemberIcon?: item.memberInfo?.memberIcon,
                                        ImageOptions
                                            .ImageOptionsBuilder()
                                            .size(params.width, params.height)
                                            .radius(dpToPx(4f).roundToInt())
                                            .build()
                                    )
                                    requireView().findViewById<FbNameView>(R.id.tv_no2_name).setUserName(
                                        item.memberInfo?.memberName.toString(),
                                        item.memberInfo?.memberNameColor,
                                        item.memberInfo?.memberNameScanColor
                                    )
                                }
                                LZImageLoader.getInstance().displayImage(
                                    item.memberInfo?.nationalFlagUrl,
                                    requireView().findViewById<ImageView>(R.id.iv_no2_country)
                                )


                                requireView().findViewById<StrokeStyleTextView>(R.id.tv_no2_wealth).text =
                                    item.score?.let { CompactNumberFormat.formatCompactLong(it) }

                                requireView().findViewById<TextView>(R.id.no2_tv_like).text = item.interactiveInfo?.likeNum.toString()
                                no2LikeCount = item.interactiveInfo?.likeNum ?: 0
                                hasMore2 = item.interactiveInfo?.hasLike ?: false

                                when (viewModel.rankFeatureCode) {
                                    "rechargeRank" -> {
                                        if (selfRank in 1..50) {
                                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_no2_wealth).text =
                                                item.score.toString()
                                        } else {
                                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_no2_wealth).text = "****"
                                        }
                                        requireView().findViewById<ImageView>(R.id.iv_no2_wealth).setImageResource(R.drawable.icon_package)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_package)
                                    }
                                    "ROOM_GIFT_MONTH" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no2_wealth).setImageResource(R.drawable.icon_diamond)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_diamond)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no1_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no2_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no3_layout_like), false)
                                    }
                                    "ROOM_GIFT_WEEK" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no2_wealth).setImageResource(R.drawable.icon_diamond)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_diamond)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no1_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no2_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no3_layout_like), false)
                                    }
                                    "globalRank" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no2_wealth)
                                            .setImageResource(R.drawable.img_coin)
                                    }
                                    else -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no2_wealth).setImageResource(R.drawable.icon_diamond)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_diamond)
                                    }
                                }
                            }
                            3 -> {
                                //3
                                if (isDestroyed) return@getRankList
                                if (viewModel.rankFeatureCode != "ROOM_GIFT_WEEK" && viewModel.rankFeatureCode != "ROOM_GIFT_MONTH") {
                                    var nickName: UserAssetNickNameEffect? = null
                                    item.memberInfo?.memberId?.let {
                                        nickName = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(it.toLong())
                                    }
                                    requireView().findViewById<FbNameView>(R.id.tv_no3_name)?.setUserName(
                                        item.memberInfo?.memberName.toString(),
                                        nickName?.fontColor,
                                        nickName?.effectColor
                                    )

                                    showView(requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait))
                                    requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait).setAvatar(
                                        item.memberInfo?.memberIcon,
                                        item.memberInfo?.dynamicMemberIcon
                                    )
                                    UserAssetsManager.getAvatarWidgetController()?.let {
                                        requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait).setWidgetData(
                                            it.getAvatarWidget(item.memberInfo?.memberId?.toLong() ?: 0L)
                                        )
                                        if (requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait).widgetData == null) {
                                            val portraitView = requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait)
                                            viewModel.requestWidgetData(
                                                item.memberInfo?.memberId?.toLong() ?: 0L
                                            ) { widget ->
                                                if (!isDestroyed) portraitView.setWidgetData(widget)
                                            }
                                        }
                                    }
                                } else {
                                    requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait).visibility = View.INVISIBLE
                                    showView(requireView().findViewById<FbGifImageView>(R.id.no3_live_cover))
                                    val params = requireView().findViewById<FbGifImageView>(R.id.no3_live_cover).layoutParams
                                    requireView().findViewById<FbGifImageView>(R.id.no3_live_cover).display(
                                        item.memberInfo?.dynamicMemberIcon?: item.memberInfo?.memberIcon,
                                        ImageOptions
                                            .ImageOptionsBuilder()
                                            .size(params.width, params.height)
                                            .radius(dpToPx(4f).roundToInt())
                                            .build()
                                    )
                                    requireView().findViewById<FbNameView>(R.id.tv_no3_name).setUserName(
                                        item.memberInfo?.memberName.toString(),
                                        item.memberInfo?.memberNameColor,
                                        item.memberInfo?.memberNameScanColor
                                    )
                                }
                                LZImageLoader.getInstance().displayImage(
                                    item.memberInfo?.nationalFlagUrl,
                                    requireView().findViewById<ImageView>(R.id.iv_no3_country)
                                )


                                requireView().findViewById<StrokeStyleTextView>(R.id.tv_no3_wealth).text =
                                    item.score?.let { CompactNumberFormat.formatCompactLong(it) }

                                requireView().findViewById<TextView>(R.id.no3_tv_like).text = item.interactiveInfo?.likeNum.toString()
                                no3LikeCount = item.interactiveInfo?.likeNum ?: 0
                                hasMore3 = item.interactiveInfo?.hasLike ?: false

                                when (viewModel.rankFeatureCode) {
                                    "rechargeRank" -> {
                                        if (selfRank in 1..50) {
                                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_no3_wealth).text =
                                                item.score.toString()
                                        } else {
                                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_no3_wealth).text = "****"
                                        }
                                        requireView().findViewById<ImageView>(R.id.iv_no3_wealth).setImageResource(R.drawable.icon_package)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_package)
                                    }
                                    "ROOM_GIFT_MONTH" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no3_wealth).setImageResource(R.drawable.icon_diamond)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_diamond)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no1_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no2_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no3_layout_like), false)
                                    }
                                    "ROOM_GIFT_WEEK" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no3_wealth).setImageResource(R.drawable.icon_diamond)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_diamond)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no1_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no2_layout_like), false)
                                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.no3_layout_like), false)
                                    }
                                    "globalRank" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no3_wealth)
                                            .setImageResource(R.drawable.img_coin)
                                    }
                                    else -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no3_wealth).setImageResource(R.drawable.icon_diamond)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_diamond)
                                    }
                                }
                            }
                            else -> {
                                //其余
                                if ((item.index?.toInt() ?: 0) > 3) {
                                    // The VIP url is attached only when the badge controller
                                    // exists, a badge is found and it has svgaUrl.
                                    items.add(item.toRankItem().apply {
                                        item.memberInfo?.memberId?.let { memberId ->
                                            UserAssetsManager.getVipBadgeController()?.getVipBadge(memberId.toLong())?.let { vipInfo ->
                                                vipInfo.svgaUrl?.let { svgUrl ->
                                                    setVipUrl(svgUrl)
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    }
                }

                // Applies only to a load-more page that came back short; a refresh skips this even
                // when short. The second MaxLoadBean argument is true only for ROOM_GIFT_WEEK and
                // ROOM_GIFT_MONTH.
                if (loading && !isRefresh) {
                    if (viewModel.rankFeatureCode != "ROOM_GIFT_MONTH" &&
                        viewModel.rankFeatureCode != "ROOM_GIFT_WEEK") {
                        items.add(MaxLoadBean(pageSize, false))
                    } else {
                        items.add(MaxLoadBean(pageSize, true))
                    }
                    mAdapter.notifyDataSetChanged()
                }

                // With lastPosition 50, margin is 47, so a list holding 1 to 46 rows gets a
                // MaxLoadBean row. An empty list gets none. items.size here already counts a
                // MaxLoadBean added by the step above.
                val margin = lastPosition - 3
                if (items.size in 1 until margin) {
                    if (viewModel.rankFeatureCode != "ROOM_GIFT_MONTH" &&
                        viewModel.rankFeatureCode != "ROOM_GIFT_WEEK") {
                        items.add(MaxLoadBean(pageSize, false))
                    } else {
                        items.add(MaxLoadBean(pageSize, true))
                    }

                    mAdapter.notifyDataSetChanged()
                }

                // Load-more is switched off once the list reaches pageSize minus 3 rows. With
                // pageSize 50 that is 47 rows. The count includes any MaxLoadBean rows added
                // above.
                if (items.size >= pageSize - 3) {
                    requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).setCanLoadMore(false)
                    mAdapter.notifyDataSetChanged()
                }
                // Ends the refresh or load-more indicator after every successful response,
                // whichever branches ran.
                requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
                mAdapter.notifyDataSetChanged()

            }
        }
    }

}
