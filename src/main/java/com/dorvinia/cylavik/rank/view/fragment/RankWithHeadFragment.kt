package com.dorvinia.cylavik.rank.view.fragment

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.view.widget.LastSeasonRewardPage
import com.dorvinia.cylavik.rank.viewmodel.RankViewModel
import app.ranking.cobub.RankingCobub
import me.drakeet.multitype.Item

class RankWithHeadFragment : BaseFragment() {

    /**
     * Depending on the feature code, these ids are opened either as a user's home page or as a
     * live room. Null means the slot is empty, and clicks on it are ignored.
     */
    private var no1UserId: String? = null
    private var no2UserId: String? = null
    private var no3UserId: String? = null
    /**
     * This is the base count the like label adds one to.
     */
    private var no1LikeCount: Int = 0
    private var no2LikeCount: Int = 0
    private var no3LikeCount: Int = 0
    private var hasMore2: Boolean = false

    private var isTimerRunning: Boolean = false
    private var isGuideShown: Boolean = false
    private lateinit var toast: Toast
    private lateinit var headView: View
    private var countDownTimer: CountDownTimer? = null
    private lateinit var hollowMask: HollowMask
    private lateinit var adapter: ProviderAdapter
    private var isLoading: Boolean = false
    private var currentPage: Int = 0
    private var scrollDistance: Int = 0
    private var headerHeight: Int = 0
    private var titleBarHeight: Int = 0
    private var themeColor: Int = 0
    private var rankStyle: Int = 0
    private var isRefreshing: Boolean = false
    private var rankType: Int = 0
    private var isViewCreated: Boolean = false
    private var myRankUserId: String? = null
    private var items: MutableList<Item> = ArrayList()
    /**
     * Scoped to the activity, so every fragment in that activity shares this RankViewModel and its
     * current config. requireActivity() throws if this is first touched while detached.
     */
    private val viewModel: RankViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RankViewModel::class.java)
    }
    private var performanceId: String? = ""
    private var pageSize: Int = 10
    private var lastRefreshTime: Long? = 0L
    private var hasMore: Boolean = true

    private fun initListener(view: View) {
        // Room ranks open the live room, user ranks open the user's home page
        with(view.findViewById<FunBoxUserPortraitView>(R.id.no1_portrait)) {
            setOnClickListener {
                // The property is copied to a local because a mutable property can't be smart-cast
                // to non-null inside the lambda.
                val userId = no1UserId
                // Hidden portraits ignore clicks even though the listener stays attached.
                if (visibility == View.VISIBLE && userId != null) {
                    // Codes with empty branches, and codes not listed here, do nothing on tap.
                    when (viewModel.rankFeatureCode) {
                        "GIFT_SEND_WEEK" -> {

                        }
                        "GIFT_SEND_MONTH" -> {

                        }
                        "GIFT_RECEIVED_WEEK" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                        }
                        "GIFT_RECEIVED_MONTH" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                        }
                        "ROOM_GIFT_WEEK" -> {
                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                requireActivity(),
                                userId,
                                LiveType.PARTY
                            )
                        }
                        "ROOM_GIFT_MONTH" -> {
                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                requireActivity(),
                                userId,
                                LiveType.PARTY
                            )
                        }
                        "rechargeRank" -> {

                        }
                        "globalRank" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                            // Only the first-place portrait reports the tap, and only for
                            // globalRank.
                            RankingCobub.reportAvatarTap(userId)
                        }
                    }
                }
            }
        }
        with(view.findViewById<FunBoxUserPortraitView>(R.id.no2_portrait)) {
            setOnClickListener {
                val userId = no2UserId
                if (visibility == View.VISIBLE && userId != null) {
                    when (viewModel.rankFeatureCode) {
                        "GIFT_SEND_WEEK" -> {

                        }
                        "GIFT_SEND_MONTH" -> {

                        }
                        "GIFT_RECEIVED_WEEK" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                        }
                        "GIFT_RECEIVED_MONTH" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                        }
                        "ROOM_GIFT_WEEK" -> {
                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                requireActivity(),
                                userId,
                                LiveType.PARTY
                            )
                        }
                        "ROOM_GIFT_MONTH" -> {
                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                requireActivity(),
                                userId,
                                LiveType.PARTY
                            )
                        }
                        "rechargeRank" -> {

                        }
                        "globalRank" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                        }
                    }
                }
            }
        }
        with(view.findViewById<FunBoxUserPortraitView>(R.id.no3_portrait)) {
            setOnClickListener {
                val userId = no3UserId
                if (visibility == View.VISIBLE && userId != null) {
                    when (viewModel.rankFeatureCode) {
                        "GIFT_SEND_WEEK" -> {

                        }
                        "GIFT_SEND_MONTH" -> {

                        }
                        "GIFT_RECEIVED_WEEK" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                        }
                        "GIFT_RECEIVED_MONTH" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                        }
                        "ROOM_GIFT_WEEK" -> {
                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                requireActivity(),
                                userId,
                                LiveType.PARTY
                            )
                        }
                        "ROOM_GIFT_MONTH" -> {
                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                requireActivity(),
                                userId,
                                LiveType.PARTY
                            )
                        }
                        "rechargeRank" -> {

                        }
                        "globalRank" -> {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId.toLong(),
                                "rank_list"
                            )
                        }
                    }
                }
            }
        }
        view.findViewById<FbGifImageView>(R.id.no1_live_cover)
            .setOnClickListener {
                val userId = no1UserId
                // Live covers always open the room, whatever the current feature code.
                if (it.visibility == View.VISIBLE && userId != null) {
                    ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                        requireActivity(),
                        userId,
                        LiveType.PARTY
                    )
                }
            }
        view.findViewById<FbGifImageView>(R.id.no2_live_cover)
            .setOnClickListener {
                val userId = no2UserId
                if (it.visibility == View.VISIBLE && userId != null) {
                    ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                        requireActivity(),
                        userId,
                        LiveType.PARTY
                    )
                }
            }
        view.findViewById<FbGifImageView>(R.id.no3_live_cover)
            .setOnClickListener {
                val userId = no3UserId
                if (it.visibility == View.VISIBLE && userId != null) {
                    ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                        requireActivity(),
                        userId,
                        LiveType.PARTY
                    )
                }
            }
        view.findViewById<View>(R.id.rankHeadBack)
            .setOnClickListener {
                val navController = Navigation.findNavController(it)
                navController.navigateUp()
            }
        view.findViewById<View>(R.id.rankHeadShare)
            .setOnClickListener {
                // rankType goes in as a JSON string value. For example, rankType 2 gives
                // "extraData":{"type":"2"}.
                val extraData =
                    "{\"type\":111, \"extraData\":{\"type\":\"$rankType\"}}"
                ModuleServiceUtil.HostService.actionService.action(extraData, requireActivity())
            }
        view.findViewById<View>(R.id.no1_iv_like)
            .setOnClickListener {
                // hasMore2 turns true only inside the like callback, so until that callback runs,
                // another tap sends another like request. An empty first slot (null id) ignores
                // taps.
                if (hasMore2 || no1UserId == null) return@setOnClickListener
                // The count and icon change before the request is sent. The label always shows
                // no1LikeCount + 1 (e.g. 41 for 40), so repeated taps never push it higher.
                view.findViewById<TextView>(R.id.no1_tv_like)
                    .text = (no1LikeCount + 1).toString()
                view.findViewById<ImageView>(R.id.no1_iv_like)
                    .setImageResource(R.drawable.img_liked)
                viewModel.like(
                    viewModel.currentConfig?.rankFeatureCode,
                    viewModel.currentConfig?.rankSuffixName,
                    viewModel.currentConfig?.activityName,
                    no1UserId
                ) {
                    hasMore2 = true
                }
            }
    }

    private fun observeRewardData() {
        // Tied to viewLifecycleOwner, so this must be called only once the view exists. The
        // observer is dropped when the view is destroyed.
        viewModel.interactiveResult.observe(viewLifecycleOwner) { interactiveResult ->
            interactiveResult?.run {
                // A null or "0" index shows no reward page, but the result is still cleared below.
                if (index != null && index != "0") {
                    LastSeasonRewardPage.show(
                        parentFragmentManager,
                        taskId,
                        viewModel.currentConfig?.activityName,
                        viewModel.currentConfig?.rankSuffixName,
                        index,
                        R.anim.fade_in
                    )
                }
                // Clearing the value after handling keeps the reward page from showing again when
                // a new view re-subscribes, since LiveData hands its last value to each new
                // observer. The null this posts is then skipped by the `?.run` above.
                viewModel.interactiveResult.postValue(null)
            }
        }
    }

}
