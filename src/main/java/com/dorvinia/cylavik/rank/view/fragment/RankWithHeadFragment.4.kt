package com.dorvinia.cylavik.rank.view.fragment

import androidx.core.content.ContextCompat
import com.zentezo.component.basetool.common.TimeUtils
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.view.widget.ReceiveLikePage
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.fragment_rank_with_head.*
import me.drakeet.multitype.Item
import app.settings.SettingsStore

class RankWithHeadFragment : BaseFragment() {
    private lateinit var hollowMask: HollowMask
    private lateinit var mAdapter: ProviderAdapter
    private var mPageIndex = 0
    private var anchorSum = 0
    private var mUserId = 0
    private var mDefaultResultCount = 0
    private var rankMaxNum = 0
    private var mRankType = 0
    private var mNo1User: String? = null
    private var mNo2User: String? = null
    private var mNo3User: String? = null
    private var mItems: MutableList<Item> = ArrayList()
    private var mRankTitle: String? = null
    private var mRankShowNum = 0
    private var anchorId: Long? = null
    private var mIsTop3Init = false

    private fun syncRankParams() {
        BlockTracer2.enter(79362)
        // Each value is null when currentConfig is null, so the listener is still registered with
        // null arguments.
        mViewModel.listenInteractiveResult(mViewModel.currentConfig?.activityName, mViewModel.currentConfig?.rankFeatureCode, mViewModel.currentConfig?.rankSuffixName)
        BlockTracer2.exit(79362)
    }

    private fun requestUnread() {
        BlockTracer2.enter(79367)
        mViewModel.getRankListUnread(mViewModel.currentConfig) { annchorId ->
            BlockTracer2.enter(79323)
            anchorId = annchorId
            // The id is stored even when it is null or not positive, but only a positive id
            // triggers a reload of the rank data.
            if ((anchorId ?: 0L) > 0) {
                refreshRankData()
            }
            BlockTracer2.exit(79323)
        }
        BlockTracer2.exit(79367)
    }

    private fun showEmptyTopThree() {
        BlockTracer2.enter(79369)
        // Only slots with no user get the placeholder name, "--" values, a disabled like button
        // and an empty avatar, so filled slots keep their data.
        if (mNo1User == null) {
            iv_no1_country.setVisibleOrGone(false)
            tv_no1_name.setUserName(getLocalizedString(R.string.activity_rank_list_empty_position), null, null)
            tv_no1_wealth.text = "--"
            no1_tv_like.text = "--"
            no1_layout_like.isEnabled = false
            no1_portrait.setAvatar(null, null)
        }
        if (mNo2User == null) {
            iv_no2_country.setVisibleOrGone(false)
            tv_no2_name.setUserName(getLocalizedString(R.string.activity_rank_list_empty_position), null, null)
            tv_no2_wealth.text = "--"
            no2_tv_like.text = "--"
            no2_layout_like.isEnabled = false
            no2_portrait.setAvatar(null, null)
        }
        if (mNo3User == null) {
            iv_no3_country.setVisibleOrGone(false)
            tv_no3_name.setUserName(getLocalizedString(R.string.activity_rank_list_empty_position), null, null)
            tv_no3_wealth.text = "--"
            no3_tv_like.text = "--"
            no3_layout_like.isEnabled = false
            no3_portrait.setAvatar(null, null)
        }
        BlockTracer2.exit(79369)
    }

    private fun mirrorBackButton() {
        BlockTracer2.enter(79360)
        if (LayoutDirectionUtils.isRtl()) {
            // In right-to-left layouts the back arrow is flipped horizontally so it points toward
            // the leading edge.
            iv_back.scaleX = -1.0f
        }
        BlockTracer2.exit(79360)
    }

    private fun applyRankType() {
        BlockTracer2.enter(79376)
        // For a feature code not listed below, the title is left unchanged and the type, counts
        // and cap stay at their previous values (0 initially).
        when (mViewModel.rankFeatureCode) {
            "globalRank" -> { // 全局榜单
                tv_title.text = getLocalizedString(R.string.activity_rank_list_global_ranklist_name)
                mRankType = 11
                mDefaultResultCount = 30
                mRankShowNum = 30
                // The global rank shows 30 per page and is capped at 500 entries, while the
                // recharge rank keeps 30 per page but is capped at 50.
                rankMaxNum = 500
            }

            "rechargeRank" -> {
                tv_title.text = getLocalizedString(R.string.activity_rank_list_recharge_ranklist_name)
                // Only the recharge rank relabels the earnings column header.
                tv_item_earning.text = getLocalizedString(R.string.activity_rank_list_scroll_table_tile4)
                mRankType = 12
                mDefaultResultCount = 30
                mRankShowNum = 30
                rankMaxNum = 50
            }

            "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {// 房间礼物榜
                tv_title.text = getLocalizedString(R.string.activity_rank_list_room_gift_rank_name)
                mRankType = 15
                // The room, received and sent gift ranks share the same sizes: 10 per page and a
                // cap of 30.
                mDefaultResultCount = 10
                mRankShowNum = 10
                rankMaxNum = 30
            }
            "GIFT_RECEIVED_WEEK", "GIFT_RECEIVED_MONTH" -> {// 收礼榜
                tv_title.text = getLocalizedString(R.string.activity_rank_list_gift_received_rank_name)
                mRankType = 13
                mDefaultResultCount = 10
                mRankShowNum = 10
                rankMaxNum = 30
            }
            "GIFT_SEND_WEEK", "GIFT_SEND_MONTH" -> {// 送礼榜
                tv_title.text = getLocalizedString(R.string.activity_rank_list_gift_send_rank_name)
                mRankType = 14
                mDefaultResultCount = 10
                mRankShowNum = 10
                rankMaxNum = 30
            }
        }
        BlockTracer2.exit(79376)
    }

    private fun showReceiveLikeDialog() {
        BlockTracer2.enter(79368)
        // The dialog shows unless the stored remind time for the current user id falls on today's
        // date.
        if (!TimeUtils.isSameDay(
                SettingsStore.getRankLikeRemind(
                    SessionStorage.getInstance().getUserId().toString()
                ), System.currentTimeMillis()
            )
        ) {
            ReceiveLikePage.show(
                parentFragmentManager,
                1,
                anchorSum,
                anchorId,
                mUserId
            )
        }
        BlockTracer2.exit(79368)
    }

    private fun startGuide(callback: () -> Unit) {
        BlockTracer2.enter(79375)
        val topHollow = hollow_top
        val bottomHollow = hollow_bottom
        // The callback only runs when both guide anchor views exist; without them no mask is built
        // and the caller's follow-up never runs.
        if (topHollow != null && bottomHollow != null) {
            // hollowMask must be assigned here, before the tip's click handler can call hide() on
            // it; reading the lateinit field earlier would throw.
            hollowMask = HollowMask.obtain(root).build()
            val hollow = GuideHollowUnit(topHollow, bottomHollow) { }
            val appGuide = AppGuideTipsView(requireActivity()).apply {
                contentString = getLocalizedString(R.string.activity_rank_list_guide_tips)
                showTapToContinue = true
                ReplaceMethodProcessor.onClick(clickSVGA) { clickView ->
                    BlockTracer2.enter(79393)
                    hollowMask.hide()
                    BlockTracer2.exit(79393)
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickView)
                }
            }
            hollowMask.newBuilder().maskColor(ContextCompat.getColor(requireActivity(), R.color.black_80)).hollow(hollow)
                .tips(appGuide, hollow) { }.build().show()
            // This is called right after the mask is shown, not when the user dismisses it.
            callback()
        }
        BlockTracer2.exit(79375)
    }

}
