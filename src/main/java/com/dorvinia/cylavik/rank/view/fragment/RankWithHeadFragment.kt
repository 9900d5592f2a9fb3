/*
 * Renders a ranking page inside a fragment: a header podium for ranks 1 to 3, a bar for the
 * signed-in user's own entry, a season countdown, and a paged list that holds rows from rank 4 on
 * plus MaxLoadBean footer rows. onViewCreated runs a fixed setup sequence, and the list's refresh
 * and load-more callbacks call requestData, whose getRankList callback caches the response in
 * viewModel.rankResults under rankFeatureCode, fills the header views and appends to items.
 * updateRankView draws the same header and rows from that cache, and both countdown timers reload
 * the page when they finish. Tap handlers read the slot fields (no1UserId to no3UserId,
 * fourthUserId, like counts and liked flags) that those two renderers write. The destroyed flag,
 * set in onDestroyView and cleared in onViewCreated, lets late callbacks return before they call
 * requireView.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.rank.adapter.RankListAdapter
import com.dorvinia.cylavik.rank.adapter.provider.MaxLoadItemProvider
import com.dorvinia.cylavik.rank.adapter.provider.RankListProvider
import com.dorvinia.cylavik.rank.bean.MaxLoadBean
import com.dorvinia.cylavik.rank.bean.RankItem
import android.widget.LinearLayout
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.showView
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.rank.bean.toRankItem
import assets.controller.UserAssetsManager
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsView
import com.dorvinia.cylavik.rank.view.widget.ReceiveLikePage
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.fragment_rank_with_head.*
import app.settings.SettingsStore
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.activities.bean.RankV2Info
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import numberformat.formatCompact
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import java.lang.ref.SoftReference

/**
 * Keeps all page state in plain fields and one mutable list rather than a separate state object,
 * so whichever renderer last wrote a slot field decides what the next tap on that slot does.
 * rankFeatureCode, read on each call from the activity-scoped view model, selects the branch in
 * the renderers, the tap handlers, trackRankTab and applyRankType.
 */
class RankWithHeadFragment : BaseFragment() {

    /**
     * Member id string of the rank-1 entry, or null while that slot has no member. requestData
     * stores memberId exactly as received, while updateRankView stores it after a round trip
     * through toLong and toString. A null value makes showEmptyTopThree draw placeholders and
     * makes each rank-1 tap handler, for portrait, cover or like, do nothing.
     */
    private var no1UserId: String? = null
    /**
     * Like count last reported for rank 1, with a missing likeNum stored as 0. The like handler in
     * initListener(view) displays this value plus one right away without changing the field. It is
     * internal, so other classes in the module can read and write it.
     */
    internal var no1LikeCount: Int = 0

    private var isTimerRunning: Boolean = false
    private var isGuideShown: Boolean = false
    private lateinit var headView: View
    private lateinit var hollowMask: HollowMask
    private var isLoading: Boolean = false
    private var currentPage: Int = 0
    private var scrollDistance: Int = 0
    private var headerHeight: Int = 0
    private var titleBarHeight: Int = 0
    private var themeColor: Int = 0
    private var rankStyle: Int = 0
    private var isViewCreated: Boolean = false
    private var myRankUserId: String? = null
    /**
     * Reading this before the fragment is attached throws from requireActivity. rankResults and
     * currentConfig live in the model rather than the fragment, so they survive a recreated view
     * and updateRankView can draw the previous response as soon as onViewCreated runs.
     */
    internal val viewModel: RankViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RankViewModel::class.java)
    }
    private var performanceId: String? = ""
    /**
     * Page size for every getRankList call and the threshold for several decisions in requestData:
     * a response with fewer ranks than this marks the last page, an own rank above it shows as
     * "10+", and pageSize - 3, which is 7 here, is the item count at which load-more is switched
     * off.
     */
    private var pageSize: Int = 10
    private var lastRefreshTime: Long? = 0L

    /**
     * Binds the header taps on a given root by looking each child up with findViewById. The three
     * portrait listeners repeat one routing table keyed on rankFeatureCode: received-gift codes
     * and globalRank open the member's home page, room codes open the live room, and sent-gift
     * codes and rechargeRank do nothing; only rank 1 under globalRank also reports the tap. The
     * three live covers open the live room for any code, the back button navigates up, the share
     * button sends rankType, and the rank-1 like is gated by hasMore2.
     */
    private fun initListener(view: View) {
        // Room ranks open the live room, user ranks open the user's home page
        with(view.findViewById<FunBoxUserPortraitView>(R.id.no1_portrait)) {
            setOnClickListener {
                val userId = no1UserId
                // Room ranks set the portrait INVISIBLE and show the live cover in its place, so
                // this visibility check drops taps on a hidden portrait. A null id means the slot
                // has no member yet, and the tap is ignored as well.
                if (visibility == View.VISIBLE && userId != null) {
                    // A when used as a statement needs no else, so a feature code outside this
                    // list behaves like the empty branches and the tap has no effect.
                    when (viewModel.rankFeatureCode) {
                        "GIFT_SEND_WEEK" -> {

                        }
                        "GIFT_SEND_MONTH" -> {

                        }
                        "GIFT_RECEIVED_WEEK" -> {
                            // toLong throws NumberFormatException when the stored id is not a
                            // decimal integer. The source string "rank_list" is passed unchanged
                            // to the home page call, as in every other home page call of this
                            // fragment.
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
                            // Room ranks hand the id string to startLiveActivity without
                            // conversion, with LiveType.PARTY as the room type, the same type
                            // every live-room call here uses.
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
                            // The tap report follows the navigation call and fires only for rank 1
                            // on the globalRank page; the rank-2 and rank-3 listeners below
                            // navigate without reporting.
                            RankingCobub.reportAvatarTap(userId)
                        }
                    }
                }
            }
        }
        // Same routing as the rank-1 portrait. The lambda reads no2UserId when tapped, not when
        // bound, so it always uses the id from the latest render rather than the one present at
        // setup time.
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
        // Same routing again for rank 3, reading no3UserId at tap time.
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
        // Covers open the room whatever the feature code is; the renderers show them only in the
        // room-code branches, so the visibility check is what ties these taps to room ranks.
        view.findViewById<FbGifImageView>(R.id.no1_live_cover)
            .setOnClickListener {
                val userId = no1UserId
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
        // Only navigates up; unlike onBackClick, it ignores the Boolean that navigateUp returns,
        // so when there is nothing to go back to the activity stays open.
        view.findViewById<View>(R.id.rankHeadBack)
            .setOnClickListener {
                val navController = Navigation.findNavController(it)
                navController.navigateUp()
            }
        view.findViewById<View>(R.id.rankHeadShare)
            .setOnClickListener {
                // The payload nests an extraData object whose type field holds rankType as a JSON
                // string value; rankType starts at -1.
                val extraData =
                    "{\"type\":111, \"extraData\":{\"type\":\"$rankType\"}}"
                ModuleServiceUtil.HostService.actionService.action(extraData, requireActivity())
            }
        view.findViewById<View>(R.id.no1_iv_like)
            .setOnClickListener {
                // hasMore2 holds rank-1 hasLike as drawn by updateRankView, so a member already
                // liked, or an empty slot, ignores the tap. Otherwise the count and the liked icon
                // change before the request is sent, and the lambda given to like sets hasMore2
                // when the view model invokes it, after which taps return here.
                if (hasMore2 || no1UserId == null) return@setOnClickListener
                view.findViewById<TextView>(R.id.no1_tv_like)
                    .text = (no1LikeCount + 1).toString()
                view.findViewById<ImageView>(R.id.no1_iv_like)
                    .setImageResource(R.drawable.img_liked)
                // The config fields are read through ?., so a null currentConfig sends nulls for
                // the feature code, suffix and activity name instead of throwing in the fragment.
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

    /**
     * Watches interactiveResult for the view's lifetime through viewLifecycleOwner, so the
     * observer is removed with the view and attached again by the next onViewCreated.
     */
    private fun observeRewardData() {
        viewModel.interactiveResult.observe(viewLifecycleOwner) { interactiveResult ->
            interactiveResult?.run {
                // The reward page opens only when index is present and differs from the string
                // "0"; it receives the task id, the config's activity and suffix names, that index
                // and a fade-in animation.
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
                // Posting null marks the result as consumed: the observer runs once more with
                // null, ?.run skips it, and an observer attached after the view is recreated sees
                // null instead of reopening the reward page.
                viewModel.interactiveResult.postValue(null)
            }
        }
    }


    /**
     * Set from getRankListUnread's callback in requestUnread, where a positive value triggers a
     * refresh; showReceiveLikeDialog passes it on to ReceiveLikePage.
     */
    private var anchorId: Long? = null


    /**
     * Read by the share handler in initListener(view), which places it as the type inside the
     * action payload.
     */
    private var rankType: Int = -1
    /**
     * True means the last page has been reached: requestData sets it when a response holds fewer
     * ranks than pageSize, isLastPage returns it, and load-more is enabled as its negation.
     * Example: pageSize 10 and a response of 6 ranks give true and switch load-more off.
     */
    private var loading = false
    /**
     * Built in onViewCreated around the like_toast_view layout and shown by the rank-2 and rank-3
     * like callbacks; reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    internal lateinit var toast: Toast

    /**
     * Builds the list. The adapter wraps items itself, so requestData and updateRankView change
     * what is shown by mutating items and notifying the adapter, not by giving it a new list.
     * RankItem rows and MaxLoadBean footers each get their own provider. The refresh callback
     * requests offset 0, and load-more requests pageIndex after switching load-more off until the
     * response switches it back.
     */
    private fun setupRecyclerView() {
        // The same adapter goes into both the nullable adapter field and the lateinit mAdapter;
        // requestData notifies through mAdapter, so this must run before any response is applied,
        // or the notify calls throw UninitializedPropertyAccessException.
        adapter = ProviderAdapter(items).also { mAdapter = it }
        // rankFeatureCode and likeCount are read once here and passed by value, so the provider
        // keeps the code and the own-rank number of this moment even after updateRankView changes
        // likeCount.
        adapter?.register(RankItem::class.java,
                RankListProvider(getViewModel().rankFeatureCode, likeCount,
                        object : RankListAdapter.OnAvatarClickListener {
                            // user is the row member's id as a Long; a null id ends the tap inside
                            // ?.let without any routing.
                            override fun onclick(user: Long?) {
                                //点击头像
                                user?.let {
                                    // Row routing matches the podium: received-gift codes and
                                    // globalRank open the home page, with a tap report only for
                                    // globalRank; room codes open the live room with the id turned
                                    // into a string; sent-gift codes and rechargeRank do nothing.
                                    when (getViewModel().rankFeatureCode) {
                                        "rechargeRank" -> {
                                        }
                                        "globalRank" -> {
                                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), user, "rank_list")
                                            RankingCobub.reportAvatarTap(user.toString())
                                        }
                                        "GIFT_RECEIVED_WEEK" -> {
                                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), user, "rank_list")
                                        }
                                        "GIFT_SEND_WEEK" -> {

                                        }
                                        "GIFT_RECEIVED_MONTH" -> {
                                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), user, "rank_list")
                                        }
                                        "GIFT_SEND_MONTH" -> {

                                        }

                                        "ROOM_GIFT_WEEK" -> {
                                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                                requireActivity(),
                                                user.toString(),
                                                LiveType.PARTY,
                                            )
                                        }
                                        "ROOM_GIFT_MONTH" -> {
                                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                                requireActivity(),
                                                user.toString(),
                                                LiveType.PARTY,
                                            )
                                        }

                                    }
                                }


                            }

                        }
                ))
        //最大加载bean
        adapter?.register(MaxLoadBean::class.java, MaxLoadItemProvider())

        // requireView throws unless the view exists, so this method is valid only from
        // onViewCreated on, which is where it is called.
        val rvRank: RefreshLoadRecyclerLayout = requireView().findViewById(R.id.rank_list)
        rvRank.swipeRecyclerView.adapter = adapter
        rvRank.swipeRecyclerView.setItemViewCacheSize(-1)
        rvRank.swipeRecyclerView.layoutManager = LinearLayoutManager(rvRank.context, RecyclerView.VERTICAL, false)
        // Uses the nullable view?.findViewById, so a layout without empty_view passes null as the
        // empty view.
        rvRank.swipeRecyclerView.setEmptyView(view?.findViewById(R.id.empty_view))
        rvRank.swipeRecyclerView.addItemDecoration(RankItemDecoration())
        rvRank.setCanRefresh(true)
        rvRank.setCanLoadMore(true)

        // isLoading always answers false, so the layout never treats a request as busy on its own;
        // duplicate load-more requests are prevented by the setCanLoadMore(false) call in
        // onLoadMore. isLastPage forwards loading, and showResult does nothing.
        rvRank.setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {


            override fun showResult() {
            }


            override fun isLoading(): Boolean {
                return false
            }

            override fun isLastPage(): Boolean {
                return loading
            }

            // Always a full reload from offset 0 with isRefresh true, whether or not the refresh
            // was started automatically.
            override fun onRefresh(auto: Boolean) {
                //下拉刷新
                requestData(true, 0)

            }

            // Load-more is switched off before the request so a second scroll to the end cannot
            // send the same offset twice; requestData switches it back on, in its success and
            // failure paths, when rows remain. pageIndex, advanced by pageSize on each success, is
            // the offset sent.
            override fun onLoadMore() {
                //加载更多
                view?.findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list)?.setCanLoadMore(false);
                requestData(false, pageIndex)
            }

        })
        rvRank.startLoading(false, false)

    }


    /**
     * Asks the guide controller for RankList nodes and handles each RankList node in the returned
     * list: step 0 starts the overlay guide with RankNoobGuideAction as its callback, and any
     * other step draws the cached ranking through updateRankView. Nodes of other types are
     * skipped, an empty list does neither, and several RankList nodes would each run their branch.
     */
    private fun showNoobGuide() {
        AppGuideDataController.getNodeFromTypeBunch(AppUserGuide.Type.RankList) { nodeList ->
            val count = nodeList.size
            for (i in 0 until count) {
                when (nodeList[i].type) {
                    AppUserGuide.Type.RankList -> {
                        if (0 == nodeList[i].step) {
                            startGuide(RankNoobGuideAction(this))
                        } else {
                            updateRankView()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reports which ranking is open. Week and month variants of a code send the same label,
     * rechargeRank and globalRank use their own report calls, and an unknown code reports nothing.
     */
    private fun trackRankTab() {
        //上报当前榜单
        when (getViewModel().rankFeatureCode) {
            "GIFT_RECEIVED_MONTH" -> {
                RankingCobub.reportExternalRanking("celebrities")
            }
            "GIFT_SEND_MONTH" -> {
                RankingCobub.reportExternalRanking("generosity")
            }
            "ROOM_GIFT_MONTH" -> {
                RankingCobub.reportExternalRanking("earning_hubs")
            }
            "rechargeRank" -> {
                RankingCobub.reportTopupRanking()
            }
            "globalRank" -> {
                RankingCobub.reportCoinRankingView()
            }
            "GIFT_SEND_WEEK" -> {
                RankingCobub.reportExternalRanking("generosity")
            }
            "ROOM_GIFT_WEEK" -> {
                RankingCobub.reportExternalRanking("earning_hubs")
            }
            "GIFT_RECEIVED_WEEK" -> {
                RankingCobub.reportExternalRanking("celebrities")
            }
            else -> {

            }
        }
    }



    /**
     * Advanced by pageSize on each successful response. A refresh resets it to one increment.
     */
    private var pageIndex = 0
    /**
     * Own rank index from the latest requestData response. The rechargeRank podium in requestData
     * shows raw scores only while it lies in 1..50, so an unranked user, whose index is 0 or less,
     * sees "****".
     */
    private var selfRank = 0
    /**
     * Holds hasLike of the rank-1 row, alongside isLoadingData and hasMore3 for ranks 2 and 3.
     */
    internal var hasMore = false
    /**
     * Own like count from rankUser; a response without likeNum keeps the previous total.
     */
    private var total = 0
    internal var hasMore3: Boolean = false

    /**
     * Sent as the second argument of every getRankList call. It starts null and takes the
     * response's performanceId after each successful page, except after a refresh.
     */
    private var keyword: String? = null

    /**
     * Fetches one page through getRankList and applies it when the callback arrives. On success
     * the steps run in a fixed order: cache the response, set the last-page flag and load-more,
     * restart the countdown, advance paging, clear items on refresh, fill the own-rank bar, fill
     * the podium and append rows, add MaxLoadBean footers, then stop the loading indicator.
     * Example with pageSize 10: a refresh returning ranks 1 to 10 puts ranks 4 to 10 in items, 7
     * rows, and since 7 is not below margin 7 no footer is added and load-more is switched off.
     */
    internal fun requestData(isRefresh: Boolean, offset: Int) {
        viewModel.getRankList(viewModel.currentConfig, keyword,  offset, pageSize) {isSuccess, emitter ->
            if (destroyed) return@getRankList
            // Only a successful response changes views, items and paging state. On failure they
            // stay as they were, and only the loading indicator is ended and load-more restored.
            // The destroyed check runs before any
            // requireView call, because requireView throws once the view is gone.
            if (isSuccess) {
                // Keyed by rankFeatureCode as read when the response arrives; updateRankView later
                // reads the same entry and casts it to RankV2Info, so a redraw from the cache
                // shows the data this callback drew.
                viewModel.rankResults[viewModel.rankFeatureCode] = emitter
                // loading turns true when this response holds fewer entries than pageSize, and
                // load-more is switched off to match. When rank is null, loading keeps its
                // previous value and load-more follows it.
                emitter?.rank?.let { loading = it.size < pageSize }
                requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).setCanLoadMore(!loading)
                // 倒计时
                emitter?.countdownTime?.let {
                    val endTime = it
                    countDownTimer?.let {
                        it.cancel()
                    }
                    countDownTimer = null
                    val countdownTime = endTime - System.currentTimeMillis()
                    countDownTimer = CountdownTextTimer(this, countdownTime)
                    countDownTimer?.start()
                }

                // Advances even on a refresh, before the refresh branch below resets it. Example:
                // with pageSize 10, a refresh leaves 10, and two successful load-mores after it
                // leave 30, the offset of the next request.
                pageIndex += pageSize
                // The next page request sends this performanceId back as the keyword argument.
                keyword = emitter?.performanceId

                // This runs after the increment and keyword update above and overrides both. After
                // a refresh, pageIndex equals exactly one pageSize and keyword is an empty
                // string, so the performanceId just stored is discarded. The list is cleared here,
                // before the rank loop below appends new rows, so a refresh replaces the list
                // rather than extending it.
                if (isRefresh) {
                    pageIndex = 0
                    pageIndex += pageSize
                    keyword = ""
                    items.clear()
                }

                // rankUser is the signed-in user's own entry. Returning from getRankList when
                // destroyed is set ends the whole callback, so the podium, rows, footers and
                // stopLoading are all skipped.
                emitter?.rankUser?.let { user ->
                    if (destroyed) return@getRankList
                    // itemCount is the own score narrowed with toInt; a missing score gives 0.
                    itemCount = user.score?.toInt() ?: 0
                    // With an index, selfRank and total are updated and the rank text follows;
                    // without one, the run branch shows the not-ranked text and both fields keep
                    // their old values.
                    user.index?.let {
                        selfRank = it.toInt()
                        total = user.interactiveInfo?.likeNum ?: total
                        // Three cases for the rank text: 0 or less shows the localized not-ranked
                        // string, above pageSize shows pageSize with a plus, and anything else the
                        // number itself. Example: index 37 with pageSize 10 shows "10+", index 4
                        // shows "4", index 0 shows the not-ranked text.
                        if (selfRank <= 0) {
                            requireView().findViewById<TextView>(R.id.rank_num).text = getLocalizedString(R.string.activity_rank_list_not_at_rank)
                        } else if (selfRank > pageSize) {
                            requireView().findViewById<TextView>(R.id.rank_num).text = "${pageSize}+"
                        } else {
                            requireView().findViewById<TextView>(R.id.rank_num).text = "$selfRank"
                        }
                    } ?: run {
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
                            setVisibleOrGone(requireView().findViewById<ImageView>(R.id.iv_medal), false)
                        }
                    }

                    // Member ranks show the portrait with avatar and widget; the two room codes
                    // hide the portrait and show the room's cover picture instead. The same split
                    // repeats for each podium slot below.
                    if (viewModel.rankFeatureCode != "ROOM_GIFT_WEEK" && viewModel.rankFeatureCode != "ROOM_GIFT_MONTH") {
                        // 头像昵称
                        showView(requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view))
                        requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).setAvatar(
                            user.memberInfo?.memberIcon,
                            user.memberInfo?.dynamicMemberIcon
                        )
                        // getAvatarWidget answers at once; a null answer makes requestWidgetData
                        // fetch the widget with a callback. A missing memberId becomes 0L in both
                        // calls. The view is looked up before the request so the callback writes
                        // into that exact view, and the callback skips the write once destroyed is
                        // set.
                        UserAssetsManager.getAvatarWidgetController()?.let {
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).widgetData =
                                it.getAvatarWidget(user.memberInfo?.memberId?.toLong() ?: 0L)
                            if (requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).widgetData == null) {
                                val avatarView = requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                                viewModel.requestWidgetData(
                                    user.memberInfo?.memberId?.toLong() ?: 0L
                                ) { widget ->
                                    if (!destroyed) avatarView.widgetData = widget
                                }
                            }
                        }
                    } else {
                        // INVISIBLE hides the portrait but keeps its layout space; the portrait
                        // tap handlers check visibility, so taps there are ignored while the cover
                        // is shown.
                        requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).visibility = View.INVISIBLE
                        showView(requireView().findViewById<FbGifImageView>(R.id.live_cover))
                        // The cover's layout width and height size the image request, so they are
                        // meaningful only as fixed sizes; MATCH_PARENT and WRAP_CONTENT would
                        // arrive here as -1 and -2.
                        val params = requireView().findViewById<FbGifImageView>(R.id.live_cover).layoutParams
                        // The cover prefers the dynamic icon and falls back to the static one,
                        // while the portrait branch passes both icons to setAvatar.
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

                    // Nickname colours come from the member's nickname effect; with no memberId or
                    // no controller the effect stays null and setUserName gets null colours.
                    var nickName: UserAssetNickNameEffect? = null
                    user.memberInfo?.memberId?.let {
                        nickName = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(it.toLong())
                    }
                    requireView().findViewById<FbNameView>(R.id.tv_name).setUserName(
                        user.memberInfo?.memberName.toString(),
                        nickName?.fontColor,
                        nickName?.effectColor
                    )
                    // The VIP effect plays only when the badge has an svga URL; without a badge or
                    // URL the effect view keeps whatever state it had.
                    user.memberInfo?.memberId?.let { memberId ->
                        UserAssetsManager.getVipBadgeController()?.getVipBadge(memberId.toLong())?.let { vipInfo ->
                            vipInfo.svgaUrl?.let { svgUrl ->
                                showView(requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view))
                                requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).loadFile(svgUrl)
                                requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).play()
                            }
                        }
                    }

                    // The own bar shows the full score through toString, while the podium slots
                    // below use formatCompact.
                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_wealth).text = user.score.toString()

                }

                // Ranks 1 to 3 fill fixed podium views and ranks above 3 become list rows. On
                // load-more the new rows are appended after the existing ones; only a refresh
                // cleared items above.
                emitter?.rank?.let {
                    for (item in it) {
                        when (item.index?.toInt()) {
                            1 -> {
                                // 1
                                if (destroyed) return@getRankList
                                if (viewModel.rankFeatureCode != "ROOM_GIFT_WEEK" && viewModel.rankFeatureCode != "ROOM_GIFT_MONTH") {
                                    var nickName: UserAssetNickNameEffect? = null
                                    item.memberInfo?.memberId?.let {
                                        nickName = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(it.toLong())
                                    }
                                    // requireView().findViewById returns a platform type, and the
                                    // ?. call skips the name when the layout has no tv_no1_name.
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
                                        requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait).widgetData =
                                            it.getAvatarWidget(item.memberInfo?.memberId?.toLong() ?: 0L)
                                        if (requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait).widgetData == null) {
                                            val portraitView = requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait)
                                            viewModel.requestWidgetData(
                                                item.memberInfo?.memberId?.toLong() ?: 0L
                                            ) { widget ->
                                                if (!destroyed) portraitView.widgetData = widget
                                            }
                                        }
                                    }
                                } else {
                                    requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait).visibility = View.INVISIBLE
                                    showView(requireView().findViewById<FbGifImageView>(R.id.no1_live_cover))
                                    val params = requireView().findViewById<FbGifImageView>(R.id.no1_live_cover).layoutParams
                                    requireView().findViewById<FbGifImageView>(R.id.no1_live_cover).display(
                                        item.memberInfo?.dynamicMemberIcon?: item.memberInfo?.memberIcon,
                                        ImageOptions
                                            .ImageOptionsBuilder()
                                            .size(params.width, params.height)
                                            .radius(dpToPx(4f).roundToInt())
                                            .placeholderDrawable(getDrawableRes(R.drawable.header_rank_list_empty))
                                            .build()
                                    )
                                    // In room branches the name uses the member's own name and
                                    // scan colours from the response rather than the
                                    // nickname-effect controller.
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


                                // Compact score text for the podium; a null score sets null text.
                                // The rechargeRank branch below may replace this text.
                                requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text =
                                    item.score?.let { it.formatCompact() }

                                requireView().findViewById<TextView>(R.id.no1_tv_like).text = item.interactiveInfo?.likeNum.toString()
                                // Stored for the like handlers, which display this count plus one
                                // when tapped; a null likeNum counts as 0.
                                no1LikeCount = item.interactiveInfo?.likeNum ?: 0
                                no1UserId = item.memberInfo?.memberId
                                // The like layout is enabled only when an id exists, matching the
                                // null check inside the like handlers.
                                requireView().findViewById<LinearLayout>(R.id.no1_layout_like).isEnabled = no1UserId != null
                                hasMore = item.interactiveInfo?.hasLike ?: false

                                // The feature code picks the icons and masking for this slot.
                                // rechargeRank overrides the compact score: with selfRank in 1..50
                                // the raw score appears, otherwise "****". Example: selfRank 12
                                // shows the score, selfRank 51 or 0 shows "****". Room codes hide
                                // all three like layouts.
                                when (viewModel.rankFeatureCode) {
                                    "rechargeRank" -> {
                                        if (selfRank in 1..50) {
                                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text =
                                                item.score.toString()
                                        } else {
                                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text = "****"
                                        }
                                        requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.icon_package)
                                        requireView().findViewById<ImageView>(R.id.iv_wealth).setImageResource(R.drawable.icon_package)
                                    }
                                    "ROOM_GIFT_MONTH" -> {
                                        requireView().findViewById<ImageView>(R.id.iv_no1_wealth).setImageResource(R.drawable.icon_diamond)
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
                            // Rank 2 repeats the rank-1 steps with the no2 views and fields:
                            // no2UserId, no2LikeCount and its liked flag.
                            2 -> {
                                // 2
                                if (destroyed) return@getRankList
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
                                        requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait).widgetData =
                                            it.getAvatarWidget(item.memberInfo?.memberId?.toLong() ?: 0L)
                                        if (requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait).widgetData == null) {
                                            val portraitView = requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait)
                                            viewModel.requestWidgetData(
                                                item.memberInfo?.memberId?.toLong() ?: 0L
                                            ) { widget ->
                                                if (!destroyed) portraitView.widgetData = widget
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
                                    item.score?.let { it.formatCompact() }

                                requireView().findViewById<TextView>(R.id.no2_tv_like).text = item.interactiveInfo?.likeNum.toString()
                                no2LikeCount = item.interactiveInfo?.likeNum ?: 0
                                no2UserId = item.memberInfo?.memberId
                                requireView().findViewById<LinearLayout>(R.id.no2_layout_like).isEnabled = no2UserId != null
                                isLoadingData = item.interactiveInfo?.hasLike ?: false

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
                            // Rank 3 repeats the same steps with the no3 views, no3UserId,
                            // no3LikeCount and hasMore3.
                            3 -> {
                                //3
                                if (destroyed) return@getRankList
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
                                        requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait).widgetData =
                                            it.getAvatarWidget(item.memberInfo?.memberId?.toLong() ?: 0L)
                                        if (requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait).widgetData == null) {
                                            val portraitView = requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait)
                                            viewModel.requestWidgetData(
                                                item.memberInfo?.memberId?.toLong() ?: 0L
                                            ) { widget ->
                                                if (!destroyed) portraitView.widgetData = widget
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
                                    item.score?.let { it.formatCompact() }

                                requireView().findViewById<TextView>(R.id.no3_tv_like).text = item.interactiveInfo?.likeNum.toString()
                                no3LikeCount = item.interactiveInfo?.likeNum ?: 0
                                no3UserId = item.memberInfo?.memberId
                                requireView().findViewById<LinearLayout>(R.id.no3_layout_like).isEnabled = no3UserId != null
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
                                    // apply runs on the new RankItem, so vipUrl is set on that
                                    // row; without a badge or svga URL it keeps what toRankItem
                                    // gave it.
                                    items.add(item.toRankItem().apply {
                                        item.memberInfo?.memberId?.let { memberId ->
                                            UserAssetsManager.getVipBadgeController()?.getVipBadge(memberId.toLong())?.let { vipInfo ->
                                                vipInfo.svgaUrl?.let { svgUrl ->
                                                    vipUrl = svgUrl
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    }
                }

                // A load-more that reaches the last page ends the list with a footer; the second
                // MaxLoadBean argument is true only for the two room codes. A refresh skips this
                // step even when its response is the last page.
                if (loading && !isRefresh) {
                    if (viewModel.rankFeatureCode != "ROOM_GIFT_MONTH" &&
                        viewModel.rankFeatureCode != "ROOM_GIFT_WEEK") {
                        items.add(MaxLoadBean(pageSize, false))
                    } else {
                        items.add(MaxLoadBean(pageSize, true))
                    }
                    mAdapter.notifyDataSetChanged()
                }

                // With pageSize 50, margin is 47, so a list holding 1 to 46 rows gets a
                // MaxLoadBean row. An empty list gets none. items.size here already counts a
                // MaxLoadBean added by the step above.
                val margin = pageSize - 3
                if (items.size in 1 until margin) {
                    if (viewModel.rankFeatureCode != "ROOM_GIFT_MONTH" &&
                        viewModel.rankFeatureCode != "ROOM_GIFT_WEEK") {
                        items.add(MaxLoadBean(pageSize, false))
                    } else {
                        items.add(MaxLoadBean(pageSize, true))
                    }

                    mAdapter.notifyDataSetChanged()
                }

                // Once items holds pageSize - 3 entries, 7 with pageSize 10, load-more is switched
                // off. Example: a refresh returning ranks 1 to 8 leaves 5 rows plus the footer
                // above, 6 entries, so this step is skipped, and load-more is already off because
                // 8 is fewer than 10.
                if (items.size >= pageSize - 3) {
                    requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).setCanLoadMore(false)
                    mAdapter.notifyDataSetChanged()
                }
                // stopLoading ends the refresh or load-more indicator after every list change of a
                // successful response, and notifyDataSetChanged redraws the whole list once more.
                requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
                mAdapter.notifyDataSetChanged()

            } else {
                // Load-more comes back only when loading is false and items has fewer than
                // pageSize - 3 entries. Example with pageSize 10: 4 rows and loading false switch
                // it on again, while 7 rows keep it off.
                requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).setCanLoadMore(!loading && items.size < pageSize - 3)
                requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
            }
        }
    }


    /**
     * Set in setupRecyclerView to the same instance as adapter; the notify calls in requestData go
     * through it.
     */
    private lateinit var mAdapter: ProviderAdapter
    private var mPageIndex = 0
    private var anchorSum = 0
    private var mUserId = 0
    private var mDefaultResultCount = 0
    private var rankMaxNum = 0
    private var mRankType = 0
    private var mItems: MutableList<Item> = ArrayList()
    private var mRankTitle: String? = null
    private var mRankShowNum = 0
    private var mIsTop3Init = false

    /**
     * Asks the view model to listen for interactive results of the current activity name, feature
     * code and suffix. onViewCreated calls it last, after observeRewardData has attached its
     * observer to interactiveResult.
     */
    private fun syncRankParams() {
        BlockTracer2.enter(79362)
        viewModel.listenInteractiveResult(viewModel.currentConfig?.activityName, viewModel.currentConfig?.rankFeatureCode, viewModel.currentConfig?.rankSuffixName)
        BlockTracer2.exit(79362)
    }

    /**
     * Fetches the unread state for the current config. The callback stores the received id in
     * anchorId and reloads from offset 0 when it is positive; the callback has its own enter and
     * exit pair, separate from the pair around the request.
     */
    private fun requestUnread() {
        BlockTracer2.enter(79367)
        viewModel.getRankListUnread(viewModel.currentConfig) { annchorId ->
            BlockTracer2.enter(79323)
            // anchorId is overwritten on every callback, null included, so showReceiveLikeDialog
            // passes the latest value.
            anchorId = annchorId
            // A null anchorId counts as 0L, so only a positive id triggers the reload.
            if ((anchorId ?: 0L) > 0) {
                requestData(true, 0)
            }
            BlockTracer2.exit(79323)
        }
        BlockTracer2.exit(79367)
    }

    /**
     * Draws placeholders for podium slots whose id is still null: the flag is hidden, the name
     * shows the localized empty-position text, score and likes show "--", the like layout is
     * disabled and the portrait is cleared. onViewCreated calls it after updateRankView, so slots
     * filled from the cached response keep their data. It uses the synthetic view properties,
     * which resolve against the fragment's view.
     */
    private fun showEmptyTopThree() {
        BlockTracer2.enter(79369)
        if (no1UserId == null) {
            iv_no1_country.setVisibleOrGone(false)
            tv_no1_name.setUserName(getLocalizedString(R.string.activity_rank_list_empty_position), null, null)
            tv_no1_wealth.text = "--"
            no1_tv_like.text = "--"
            // A disabled view does not run its click listener, so an empty slot cannot send a
            // like.
            no1_layout_like.isEnabled = false
            no1_portrait.setAvatar(null, null)
        }
        if (no2UserId == null) {
            iv_no2_country.setVisibleOrGone(false)
            tv_no2_name.setUserName(getLocalizedString(R.string.activity_rank_list_empty_position), null, null)
            tv_no2_wealth.text = "--"
            no2_tv_like.text = "--"
            no2_layout_like.isEnabled = false
            no2_portrait.setAvatar(null, null)
        }
        if (no3UserId == null) {
            iv_no3_country.setVisibleOrGone(false)
            tv_no3_name.setUserName(getLocalizedString(R.string.activity_rank_list_empty_position), null, null)
            tv_no3_wealth.text = "--"
            no3_tv_like.text = "--"
            no3_layout_like.isEnabled = false
            no3_portrait.setAvatar(null, null)
        }
        BlockTracer2.exit(79369)
    }

    /**
     * In right-to-left layouts the back icon is mirrored with scaleX -1; in left-to-right layouts
     * the scale is left as it is, not set back to 1.
     */
    private fun mirrorBackButton() {
        BlockTracer2.enter(79360)
        if (LayoutDirectionUtils.isRtl()) {
            iv_back.scaleX = -1.0f
        }
        BlockTracer2.exit(79360)
    }

    /**
     * Sets the page title and the per-rank numbers from the feature code; mRankType is the value
     * onShareClick sends. Week and month variants share a branch, and an unknown code changes
     * nothing, leaving mRankType at 0.
     */
    private fun applyRankType() {
        BlockTracer2.enter(79376)
        when (viewModel.rankFeatureCode) {
            "globalRank" -> { // 全局榜单
                tv_title.text = getLocalizedString(R.string.activity_rank_list_global_ranklist_name)
                mRankType = 11
                mDefaultResultCount = 30
                mRankShowNum = 30
                rankMaxNum = 500
            }

            "rechargeRank" -> {
                // rechargeRank also relabels the score column header; other codes keep the
                // layout's own text there.
                tv_title.text = getLocalizedString(R.string.activity_rank_list_recharge_ranklist_name)
                tv_item_earning.text = getLocalizedString(R.string.activity_rank_list_scroll_table_tile4)
                mRankType = 12
                mDefaultResultCount = 30
                mRankShowNum = 30
                rankMaxNum = 50
            }

            "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {// 房间礼物榜
                tv_title.text = getLocalizedString(R.string.activity_rank_list_room_gift_rank_name)
                mRankType = 15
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

    /**
     * Shows ReceiveLikePage unless DateTimeUtils.isSameDay reports that the stored like-reminder
     * value for the current user falls on today. The stored value is looked up by the user id as a
     * string, and it is not updated here.
     */
    private fun showReceiveLikeDialog() {
        BlockTracer2.enter(79368)
        if (!DateTimeUtils.isSameDay(
                SettingsStore.getRankLikeRemind(
                    SessionStorage.getInstance().getUserId().toString()
                )
            )
        ) {
            // Arguments are the fixed value 1, anchorSum, anchorId as stored by requestUnread, and
            // mUserId.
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

    /**
     * Needs both hollow_top and hollow_bottom; if either is null nothing is shown and the callback
     * is not run. Otherwise it builds a mask over the root view with one hollow between the two
     * views, attaches the tips view to that hollow, shows the mask and then calls the callback.
     */
    private fun startGuide(callback: () -> Unit) {
        BlockTracer2.enter(79375)
        val topHollow = hollow_top
        val bottomHollow = hollow_bottom
        if (topHollow != null && bottomHollow != null) {
            // The root view is cast to ViewGroup, so a root of another kind throws
            // ClassCastException. hollowMask is kept in the field because the tips view's click
            // lambda reads it later to hide the mask.
            hollowMask = HollowMask.obtain(requireView() as ViewGroup).build()
            // The hollow gets an empty click action, so taps on the cut-out do nothing; the mask
            // is hidden only through the tips view's clickSVGA.
            val hollow = GuideHollowUnit(topHollow, bottomHollow) { }
            val appGuide = AppGuideTipsView(requireActivity()).apply {
                setContentString(getLocalizedString(R.string.activity_rank_list_guide_tips))
                showTapToContinue = true
                // After hiding the mask the click is reported with trackViewOnClick; the enter and
                // exit around hide share one id.
                ReplaceMethodProcessor.onClick(clickSVGA) { clickView ->
                    BlockTracer2.enter(79393)
                    hollowMask.hide()
                    BlockTracer2.exit(79393)
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickView)
                }
            }
            // The mask colour comes from black_80, and the layout-unit lambda returns the rect it
            // is given unchanged.
            hollowMask.toBuilder().setMaskColor(ContextCompat.getColor(requireActivity(), R.color.black_80)).addUnit(hollow)
                .addLayoutUnit(appGuide, hollow) { _, rect -> rect }.build().show()
            // Called right after show and inside the null check, so RankNoobGuideAction runs only
            // when the guide was actually displayed.
            callback()
        }
        BlockTracer2.exit(79375)
    }



    // 第二个用户id
    private var no2UserId: String? = null
    // 第三个用户id
    private var no3UserId: String? = null
    // 榜单用户id
    private var fourthUserId: String? = null

    // 第一个用户是否点赞
    internal var hasMore2: Boolean = false
    // 第二个用户点赞个数
    internal var no2LikeCount = 0
    // 第二个用户是否点赞
    private var isLoadingData: Boolean = false
    // 第三个用户点赞个数
    internal var no3LikeCount = 0
    // 第三个用户是否点赞
    internal var isRefreshing: Boolean = false
    // 榜单用户排名
    private var likeCount = 0

    // 排行榜所剩时间倒计时
    private var countDownTimer: CountDownTimer? = null

    // 榜单用户点赞数
    private var likeLimit = 0
    // 榜单用户分数
    private var itemCount = 0
    /**
     * Set back to false by updateRankView each time it runs.
     */
    private var guideShown = false

    // 排行榜适配器
    private var adapter: ProviderAdapter? = null
    /**
     * Set true in onDestroyView and false again in onViewCreated. requestData's callback and its
     * widget callbacks, and the early returns in updateRankView, check it before calling
     * requireView, which throws once the view is gone.
     */
    internal var destroyed: Boolean = false


    /**
     * 用排行榜数据刷新赛季倒计时、榜单用户栏、前三名和其余列表
     */
    private fun updateRankView() {
        // The crown controller may be null, in which case no crown effect is played for the own
        // bar or the podium.
        val manager = UserAssetsManager.getCrownController()
        guideShown = false
        // 处理赛季倒计时显示
        if (viewModel.rankFeatureCode == "globalRank" || viewModel.rankFeatureCode == "rechargeRank") {
            // Only globalRank and rechargeRank show a season countdown; other codes hide
            // season_layout. The cast gives null when nothing is cached for this code, and then no
            // timer starts. The timer ticks each second, writes the formatted remaining time and
            // reloads from offset 0 when done. Example: an end time one hour away starts a 3600000
            // ms timer with about 3600 ticks.
            val result = viewModel.rankResults[viewModel.rankFeatureCode] as? RankV2Info
            result?.countdownTime?.let { countDown->
                countDownTimer?.cancel()
                countDownTimer = null
                // The same countDownTimer field holds requestData's CountdownTextTimer, so
                // whichever method runs last cancels the other's timer first. onDestroyView
                // cancels it, which keeps onTick from calling requireView after the view is gone.
                countDownTimer = object : CountDownTimer(countDown-System.currentTimeMillis(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_count_down).text =
                            DateTimeUtils.formatCountdown(millisUntilFinished)
                    }
                    override fun onFinish() {
                        // The reload's response restarts the countdown through requestData when it
                        // carries a new countdownTime.
                        requestData(true, 0)
                    }
                }.start()
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.season_layout).setVisibleOrGone(false)
        }
        // Read again for the own bar and the rows; on a first visit with nothing cached both
        // blocks below are skipped and only stopLoading runs.
        val result = viewModel.rankResults[viewModel.rankFeatureCode] as? RankV2Info
        result?.rankUser?.let {
            if (destroyed) return
            // fourthUserId is the own entry's member id; handleAvatarClick and
            // handleLiveCoverClick open this id.
            fourthUserId = it.memberInfo?.memberId
            itemCount = it.score?.toInt() ?: 0
            // likeCount takes the own rank index here; the rechargeRank branches below reveal
            // podium scores only while it lies in 1..<51.
            it.index?.let { index ->
                likeCount = index
                // likeLimit takes the own like count and keeps its old value when likeNum is
                // missing.
                likeLimit = it.interactiveInfo?.likeNum ?: likeLimit
                if (index <= 0) {
                    requireView().findViewById<TextView>(R.id.rank_num).text =
                        getLocalizedString(R.string.activity_rank_list_not_at_rank)
                } else if (index > pageSize) {
                    requireView().findViewById<TextView>(R.id.rank_num).text =
                        (pageSize.toString() + "+")
                } else {
                    requireView().findViewById<TextView>(R.id.rank_num).text =
                        index.toString()
                }
            } ?: run {
                requireView().findViewById<TextView>(R.id.rank_num).text =
                    getLocalizedString(R.string.activity_rank_list_not_at_rank)
            }
            // Same medal rule as in requestData: indexes 1, 2 and 3 show gold, silver and bronze,
            // anything else hides the medal.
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
            // A missing memberId leaves the let through return@let, and takeIf drops an empty
            // crownUrl, so the crown effect plays only for a member with a non-empty crown URL.
            manager?.let { controller ->
                controller.getCrown(
                    it.memberInfo?.memberId?.toLong() ?: return@let
                )?.crownUrl?.takeIf { url->  url.isNotEmpty() }?.let{ crownUrl ->
                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view).setVisibleOrGone()
                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view).loadFile(crownUrl)
                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view).play()
                }
            }
            // Room codes swap the own portrait for the live cover as in requestData; member codes
            // show the portrait and its widget.
            if (viewModel.rankFeatureCode == "ROOM_GIFT_WEEK" || viewModel.rankFeatureCode == "ROOM_GIFT_MONTH") {
                requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).visibility =
                    View.INVISIBLE
                requireView().findViewById<FbGifImageView>(R.id.live_cover).setVisibleOrGone()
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
                avatarView.setAvatar(it.memberInfo?.memberIcon, it.memberInfo?.dynamicMemberIcon)
                UserAssetsManager.getAvatarWidgetController()?.let { controller ->
                    avatarView.widgetData =
                        controller.getAvatarWidget(
                            it.memberInfo?.memberId?.toLong() ?: 0
                    )
                    // 若尚未获得头像挂件，手动发起请求
                    if (avatarView.widgetData == null) {
                        // launch(Dispatchers.Main) moves the widget assignment onto the main
                        // thread, whatever thread the callback arrives on; lifecycleScope belongs
                        // to the fragment rather than to its view.
                        viewModel.requestWidgetData(
                            it.memberInfo?.memberId?.toLong() ?: 0
                        ) { data ->
                            lifecycleScope.launch(Dispatchers.Main) {
                                avatarView.widgetData = data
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
                it.memberInfo?.memberId?.let { memberId ->
                    val userId = memberId.toLong()
                    // The nickname effect is null without a memberId or controller, which gives
                    // null colours.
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
                        // The own VIP effect plays only when the badge has an svga URL.
                        vipBadge?.svgaUrl?.let { svgaUrl ->
                            requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).setVisibleOrGone()
                            requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).loadFile(svgaUrl)
                            requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view).play()
                        }
                    }
                }
            }

            // Full score as text, as in requestData.
            requireView().findViewById<StrokeStyleTextView>(R.id.tv_wealth).text = it.score.toString()
        }
        // Rows are cleared only when the cached result has a rank list, so a result without one
        // keeps the current rows.
        result?.rank?.let { items.clear() }
        // return inside this forEach is a non-local return: it leaves updateRankView itself, so
        // once destroyed is set the remaining entries and the final stopLoading are skipped.
        result?.rank?.forEach { listInfo ->
            if (destroyed) return
            // Entries without an index are skipped. The branches test above 3, then 1, 3 and 2;
            // the tests do not overlap, so their order does not change the result.
            listInfo.index?.let {
                when {
                    it > 3 -> {
                        val item = listInfo.toRankItem()
                        listInfo.memberInfo?.memberId?.let { memberId ->
                            UserAssetsManager.getVipBadgeController()?.let{controller ->
                                val vipBadge = controller.getVipBadge(memberId.toLong())
                                vipBadge?.svgaUrl?.let { svgaUrl ->
                                    item.vipUrl = svgaUrl
                                }
                            }
                        }
                        // Rows from rank 4 on are appended to items, which is cleared before the
                        // loop.
                        items.add(item)
                    }

                    // Rank 1 writes its like count, hasMore2 and the like icon, then the VIP
                    // medal, portrait or cover, name, crown, id, flag and score; ranks 3 and 2
                    // below repeat these steps with their own views.
                    it == 1 -> {
                        if (destroyed) return

                        requireView().findViewById<TextView>(R.id.no1_tv_like).text =
                            listInfo.interactiveInfo?.likeNum.toString()
                        no1LikeCount = listInfo.interactiveInfo?.likeNum ?: 0
                        // The icon follows the flag: liked shows img_liked, otherwise img_like.
                        hasMore2 = listInfo.interactiveInfo?.hasLike ?: false
                        if (hasMore2) {
                            requireView().findViewById<ImageView>(R.id.no1_iv_like).setImageResource(R.drawable.img_liked)
                        } else {
                            requireView().findViewById<ImageView>(R.id.no1_iv_like).setImageResource(R.drawable.img_like)
                        }
                        listInfo.memberInfo?.memberId?.let { memberId ->
                            UserAssetsManager.getVipBadgeController()?.let {controller->
                                val vipBadge = controller.getVipBadge(memberId.toLong())
                                // no1_medal plays the member's VIP effect when one exists.
                                vipBadge?.svgaUrl?.let { svgaUrl ->
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_medal).setVisibleOrGone()
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_medal).loadFile(svgaUrl)
                                    requireView().findViewById<EffectPlayerView>(R.id.no1_medal).play()
                                }
                            }
                        }
                        // Room codes use the cover and the response's name colours instead of the
                        // nickname effect, as requestData does.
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
                                listInfo.memberInfo?.memberId?.let { memberId ->
                                    val userId = memberId.toLong()
                                    UserAssetsManager.getNicknameEffectController()
                                        ?.getNicknameEffect(userId)
                                }
                            requireView().findViewById<FbNameView>(R.id.tv_no1_name)?.setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                name?.fontColor,
                                name?.effectColor
                            )
                            // Crown lookup as for the own bar: it needs the controller, a memberId
                            // and a non-empty URL.
                            manager?.let {
                                it.getCrown(listInfo.memberInfo?.memberId?.toLong() ?: return@let)?.crownUrl?.takeIf { url->  url.isNotEmpty() }?.let{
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
                            // A missing widget is fetched and applied on the main thread, written
                            // into the no1Portrait captured before the request.
                            UserAssetsManager.getAvatarWidgetController()?.let { controller ->
                                no1Portrait.widgetData =
                                    controller.getAvatarWidget(
                                        listInfo.memberInfo?.memberId?.toLong() ?: 0
                                )
                                // 若尚未获得头像挂件，手动发起请求
                                if (no1Portrait.widgetData == null) {
                                    viewModel.requestWidgetData(
                                        listInfo.memberInfo?.memberId?.toLong() ?: 0
                                    ) { data ->
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            no1Portrait.widgetData = data
                                        }
                                    }
                                }
                            }
                        }
                        // With no memberId the chain yields null, so no1UserId is null and taps on
                        // the slot are ignored.
                        no1UserId = listInfo.memberInfo?.memberId?.toLong()?.toString()
                        // 国旗
                        LZImageLoader.getInstance().displayImage(
                            listInfo.memberInfo?.nationalFlagUrl,
                            requireView().findViewById<ImageView>(R.id.iv_no1_country)
                        )
                        // 财富值
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_no1_wealth).text =
                            listInfo.score?.let { score ->
                                score.formatCompact()
                            }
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
                                // 1..<51 is the half-open range 1 to 50. Example: own rank 50
                                // shows the raw score, while 51 or 0 shows "****". The icons
                                // switch to the package picture.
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
                        // isRefreshing takes the rank-3 liked flag, and handleNo3Like checks it
                        // before sending a like.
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
                                listInfo.memberInfo?.memberId?.let { memberId ->
                                    val userId = memberId.toLong()
                                    UserAssetsManager.getNicknameEffectController()
                                        ?.getNicknameEffect(userId)
                                }
                            requireView().findViewById<FbNameView>(R.id.tv_no3_name)?.setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                name?.fontColor,
                                name?.effectColor
                            )
                            manager?.let {
                                it.getCrown(listInfo.memberInfo?.memberId?.toLong() ?: return@let)?.crownUrl?.takeIf { url->  url.isNotEmpty() }?.let{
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
                                no3Portrait.widgetData = controller.getAvatarWidget(listInfo.memberInfo?.memberId?.toLong() ?: 0);
                                // 若尚未获得头像挂件，手动发起请求
                                if (no3Portrait.widgetData == null) {
                                    viewModel.requestWidgetData(listInfo.memberInfo?.memberId?.toLong() ?: 0)
                                    { data ->
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            no3Portrait.widgetData = data
                                        }
                                    }
                                }
                            }
                        }
                        // toLong then toString normalises the id, so "007" is stored as "7", and a
                        // non-numeric id throws NumberFormatException here.
                        no3UserId = listInfo.memberInfo?.memberId?.toLong()?.toString()

                        // 国旗
                        LZImageLoader.getInstance().displayImage(
                            listInfo.memberInfo?.nationalFlagUrl,
                            requireView().findViewById<ImageView>(R.id.iv_no3_country)
                        )
                        // 财富值
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_no3_wealth).text =
                            listInfo.score?.let { score -> score.formatCompact() }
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
                        // isLoadingData takes the rank-2 liked flag, and handleNo2Like checks it
                        // before sending a like.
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
                                listInfo.memberInfo?.memberId?.let { memberId ->
                                    val userId = memberId.toLong()
                                    UserAssetsManager.getNicknameEffectController()
                                        ?.getNicknameEffect(userId)
                                }
                            requireView().findViewById<FbNameView>(R.id.tv_no2_name)?.setUserName(
                                listInfo.memberInfo?.memberName.toString(),
                                name?.fontColor,
                                name?.effectColor
                            )
                            manager?.let {
                                it.getCrown(listInfo.memberInfo?.memberId?.toLong() ?: return@let)?.crownUrl?.takeIf { url->  url.isNotEmpty() }?.let{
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
                                no2Portrait.widgetData = controller.getAvatarWidget(listInfo.memberInfo?.memberId?.toLong() ?: 0);
                                // 若尚未获得头像挂件，手动发起请求
                                if (no2Portrait.widgetData == null) {
                                    viewModel.requestWidgetData(listInfo.memberInfo?.memberId?.toLong() ?: 0)
                                    { data ->
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            no2Portrait.widgetData = data
                                        }
                                    }
                                }
                            }
                        }

                        // As for rank 1, a missing memberId leaves the id null.
                        no2UserId = listInfo.memberInfo?.memberId?.toLong()?.toString()
                        // 国旗
                        LZImageLoader.getInstance().displayImage(
                            listInfo.memberInfo?.nationalFlagUrl,
                            requireView().findViewById<ImageView>(R.id.iv_no2_country)
                        )
                        // 财富值
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_no2_wealth).text =
                            listInfo.score?.let { score ->
                                score.formatCompact()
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
                                // Same rechargeRank rule for rank 2, read from likeCount.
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

        // Ends any running loading indicator once the cached data is drawn, whether or not
        // anything was cached.
        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
    }


// This file holds part of the class RankWithHeadFragment: the tap handlers of the header,
// the rank rows and the avatar, the view lifecycle callbacks, and the guide hollow unit.
// Members it uses that other parts declare:
//   fun onNo1PortraitClick(fragment: RankWithHeadFragment, view: View)
//   fun onNo2PortraitClick(fragment: RankWithHeadFragment, view: View)
//   fun onNo3PortraitClick(fragment: RankWithHeadFragment, view: View)
//   fun onNo1LiveCoverClick(fragment: RankWithHeadFragment, view: View)
//   fun onNo2LiveCoverClick(fragment: RankWithHeadFragment, view: View)
//   fun onNo3LiveCoverClick(fragment: RankWithHeadFragment, view: View)
//   fun onBackClick(view: View)
//   fun onShareClick(fragment: RankWithHeadFragment, view: View)
//   fun onLikeClick(fragment: RankWithHeadFragment, view: View)
//   fun observeRewardData()
//   fun setupRecyclerView()
//   fun showNoobGuide()
//   fun trackRankTab()
//   fun requestData(isRefresh: Boolean, offset: Int)
//   fun syncRankParams()
//   fun requestUnread()
//   fun showEmptyTopThree()
//   fun mirrorBackButton()
//   fun applyRankType()
//   fun showReceiveLikeDialog()
//   fun startGuide(callback: () -> Unit)
//   fun updateRankView()

    private var isNo1Liked = false


    /**
     * Inflated from like_toast_view and set as the toast's view in onViewCreated.
     */
    private lateinit var toastView: View
    private var currentOffset = 0
    private var tabIndex = 0
    private var itemHeight = 0
    private var headerCount = 0
    private var isLastPage = false
    private var isFirstLoad = false
    private var countDownEndTime: Long? = null

    /**
     * Backing list of the adapter built in setupRecyclerView, holding rows from rank 4 on and
     * MaxLoadBean footers. requestData clears it on refresh and appends on load-more;
     * updateRankView clears it whenever the cached result has a rank list.
     */
    private var items: MutableList<Item> = mutableListOf<Item>()


    /**
     * destroyed is set before super.onDestroyView so callbacks arriving from then on return early.
     * The countdown timer is cancelled and dropped because its onTick and onFinish use requireView
     * and requestData.
     */
    override fun onDestroyView() {
        BlockTracer2.enter(79377)
        this.destroyed = true
        this.countDownTimer?.cancel()
        this.countDownTimer = null
        super.onDestroyView()
        BlockTracer2.exit(79377)
    }

    /**
     * Runs setup in an order the methods rely on: the adapter must exist before updateRankView
     * changes items and stops the list's loading, showEmptyTopThree must follow updateRankView so
     * it only fills empty slots, and observeRewardData attaches its observer before syncRankParams
     * starts listening. destroyed is cleared first so callbacks for the new view are not dropped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BlockTracer2.enter(79359)
        super.onViewCreated(view, savedInstanceState)
        destroyed = false
        
        val parent = requireView().findViewById<ConstraintLayout>(R.id.parent)
        val statusBarHeight = ActivityUtils.getStatusBarHeight(requireActivity())
        // The root gets the status bar height as top padding and zero on the other sides,
        // replacing any padding from the layout.
        parent.setPadding(0, statusBarHeight, 0, 0)
        
        // 初始化toast相关
        toast = Toast(requireActivity())
        // A custom toast centred on screen; only its view and gravity are set here, and the rank-2
        // and rank-3 like callbacks show it.
        toastView = layoutInflater.inflate(R.layout.like_toast_view, null)
        toast.view = toastView
        toast.setGravity(Gravity.CENTER, 0, 0)

        mirrorBackButton()
        applyRankType()
        setupRecyclerView()
        updateRankView()
        trackRankTab()
        // This is the parameterless initListener, which binds through ReplaceMethodProcessor to
        // the handler methods; initListener(view) is a separate overload.
        initListener()
        showEmptyTopThree()
        showNoobGuide()
        observeRewardData()
        syncRankParams()
        BlockTracer2.exit(79359)
    }

    // 设置点击监听器
    private fun initListener() {
        // Every BlockTracer2.enter must be paired with an exit carrying the same id on each exit path.
        BlockTracer2.enter(79366)
        // Back goes to onBackClick, which finishes the activity when nothing is left to go back
        // to.
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_back)) {
            onBackClick(it)
        }
        // fragment is this fragment, passed into the handlers so their callbacks write back into
        // it.
        val fragment = this
        
        // 关于按钮
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_about)) {
            // The about button sends the action payload carrying mRankType.
            onShareClick(fragment, it)
        }
        
        // 第一名点赞
        ReplaceMethodProcessor.onClick(requireView().findViewById<LinearLayout>(R.id.no1_layout_like)) {
            // The three like buttons gate on different flags: rank 1 on hasMore, rank 2 on
            // isLoadingData and rank 3 on isRefreshing.
            onLikeClick(fragment, it)
        }
        
        // 第二名点赞
        ReplaceMethodProcessor.onClick(requireView().findViewById<LinearLayout>(R.id.no2_layout_like)) {
            handleNo2Like(fragment, it)
        }
        
        // 第三名点赞
        ReplaceMethodProcessor.onClick(requireView().findViewById<LinearLayout>(R.id.no3_layout_like)) {
            handleNo3Like(fragment, it)
        }
        
        // 头像
        ReplaceMethodProcessor.onClick(requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view)) {
            // The own-entry avatar and cover open fourthUserId, the id updateRankView stores.
            handleAvatarClick(fragment, it)
        }
        
        // 直播封面
        ReplaceMethodProcessor.onClick(requireView().findViewById<FbGifImageView>(R.id.live_cover)) {
            handleLiveCoverClick(fragment, it)
        }
        
        // 第一名头像
        ReplaceMethodProcessor.onClick(requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait)) {
            // Podium portraits and covers go through openTopMember and openTopLive, which read the
            // slot ids at tap time.
            onNo1PortraitClick(fragment, it)
        }
        
        // 第二名头像
        ReplaceMethodProcessor.onClick(requireView().findViewById<FunBoxUserPortraitView>(R.id.no2_portrait)) {
            onNo2PortraitClick(fragment, it)
        }
        
        // 第三名头像
        ReplaceMethodProcessor.onClick(requireView().findViewById<FunBoxUserPortraitView>(R.id.no3_portrait)) {
            onNo3PortraitClick(fragment, it)
        }
        
        // 第一名直播封面
        ReplaceMethodProcessor.onClick(requireView().findViewById<FbGifImageView>(R.id.no1_live_cover)) {
            onNo1LiveCoverClick(fragment, it)
        }
        
        // 第二名直播封面
        ReplaceMethodProcessor.onClick(requireView().findViewById<FbGifImageView>(R.id.no2_live_cover)) {
            onNo2LiveCoverClick(fragment, it)
        }
        
        // 第三名直播封面
        ReplaceMethodProcessor.onClick(requireView().findViewById<FbGifImageView>(R.id.no3_live_cover)) {
            onNo3LiveCoverClick(fragment, it)
        }
        BlockTracer2.exit(79366)
    }

    // 返回：上一页，没有上一页时关闭榜单页
    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // navigateUp returns false when there is no destination to go back to, and the activity is
        // finished in that case; the tap is reported either way.
        if (!Navigation.findNavController(view).navigateUp()) {
            requireActivity().finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 榜单说明页，带上当前榜单类型
    @SensorsDataInstrumented
    private fun onShareClick(fragment: RankWithHeadFragment, view: View) {
        // mRankType is set by applyRankType from the feature code and stays 0 for codes that
        // method does not list.
        val extraData = "{\"type\":111, \"extraData\":{\"type\":\"$mRankType\"}}"
        ModuleServiceUtil.HostService.actionService.action(extraData, fragment.requireActivity())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 第一名点赞：先更新显示，结果交给 RankNo1LikeResult
    @SensorsDataInstrumented
    private fun onLikeClick(fragment: RankWithHeadFragment, view: View) {
        // The tap counts only when hasMore is false and rank 1 has a member. The count and icon
        // change before the request, and the outcome is handed to RankNo1LikeResult together with
        // this fragment. The tap is reported whether or not a like was sent.
        if (!hasMore && no1UserId != null) {
            requireView().findViewById<TextView>(R.id.no1_tv_like).text = (no1LikeCount + 1).toString()
            requireView().findViewById<ImageView>(R.id.no1_iv_like).setImageResource(R.drawable.img_liked)
            viewModel.like(
                viewModel.currentConfig?.rankFeatureCode,
                viewModel.currentConfig?.rankSuffixName,
                viewModel.currentConfig?.activityName,
                no1UserId,
                RankNo1LikeResult(fragment)
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 前三名头像：用户榜打开个人主页，房间榜打开直播间，送礼榜和充值榜不跳转
    private fun openTopMember(userId: String?, portrait: View, reportTap: Boolean) {
        // Returns when the portrait is hidden or the slot is empty. Received-gift codes and
        // globalRank open the home page, room codes open the live room, and other codes, such as
        // sent-gift and rechargeRank, fall through the when with no effect. reportTap has an
        // effect only under globalRank, and toLong throws on a non-numeric id.
        if (portrait.visibility != View.VISIBLE || userId == null) return
        when (viewModel.rankFeatureCode) {
            "GIFT_RECEIVED_WEEK", "GIFT_RECEIVED_MONTH", "globalRank" -> {
                ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), userId.toLong(), "rank_list")
                if (reportTap && viewModel.rankFeatureCode == "globalRank") {
                    RankingCobub.reportAvatarTap(userId)
                }
            }
            "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" ->
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(requireActivity(), userId, LiveType.PARTY)
        }
    }

    @SensorsDataInstrumented
    private fun onNo1PortraitClick(fragment: RankWithHeadFragment, view: View) {
        // Only rank 1 passes true, so only rank-1 portrait taps are reported.
        fragment.openTopMember(no1UserId, view, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNo2PortraitClick(fragment: RankWithHeadFragment, view: View) {
        fragment.openTopMember(no2UserId, view, false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNo3PortraitClick(fragment: RankWithHeadFragment, view: View) {
        fragment.openTopMember(no3UserId, view, false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 前三名直播封面：打开其直播间
    private fun openTopLive(userId: String?, cover: View) {
        // Opens the room for the slot's id when the cover is visible and the id is set; the
        // renderers show covers only for room codes.
        if (cover.visibility == View.VISIBLE && userId != null) {
            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(requireActivity(), userId, LiveType.PARTY)
        }
    }

    @SensorsDataInstrumented
    private fun onNo1LiveCoverClick(fragment: RankWithHeadFragment, view: View) {
        fragment.openTopLive(no1UserId, view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNo2LiveCoverClick(fragment: RankWithHeadFragment, view: View) {
        fragment.openTopLive(no2UserId, view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNo3LiveCoverClick(fragment: RankWithHeadFragment, view: View) {
        fragment.openTopLive(no3UserId, view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 处理第二名点赞
    @SensorsDataInstrumented
    private fun handleNo2Like(fragment: RankWithHeadFragment, view: View) {
        // Gates on isLoadingData, the rank-2 liked flag from updateRankView. The count and icon
        // update before the request; the callback marks the slot liked, raises no2LikeCount by one
        // and shows the toast. Example: no2LikeCount 4 shows 5 at once, and after the callback the
        // field holds 5 too.
        BlockTracer2.enter(79383)
        if (!isLoadingData &&
            no2UserId != null) {
            // 立即更新UI
            val likeTextView = requireView().findViewById<TextView>(R.id.no2_tv_like)
            val likeIcon = requireView().findViewById<ImageView>(R.id.no2_iv_like)
            likeTextView.text = (no2LikeCount + 1).toString()
            likeIcon.setImageResource(R.drawable.img_liked)

            // 发送点赞请求
            getViewModel().like(
                getViewModel().currentConfig?.rankFeatureCode,
                getViewModel().currentConfig?.rankSuffixName,
                getViewModel().currentConfig?.activityName,
                no2UserId,
                {
                    fragment.isLoadingData = true
                    fragment.no2LikeCount = fragment.no2LikeCount + 1
                    fragment.toast.show()
                }
            )
        }
        BlockTracer2.exit(79383)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 处理第三名点赞
    @SensorsDataInstrumented
    private fun handleNo3Like(fragment: RankWithHeadFragment, view: View) {
        // Same flow for rank 3, using isRefreshing, no3LikeCount and the same toast.
        BlockTracer2.enter(79384)
        if (!isRefreshing &&
            no3UserId != null) {
            // 立即更新UI
            val likeTextView = requireView().findViewById<TextView>(R.id.no3_tv_like)
            val likeIcon = requireView().findViewById<ImageView>(R.id.no3_iv_like)
            likeTextView.text = (no3LikeCount + 1).toString()
            likeIcon.setImageResource(R.drawable.img_liked)

            // 发送点赞请求
            getViewModel().like(
                getViewModel().currentConfig?.rankFeatureCode,
                getViewModel().currentConfig?.rankSuffixName,
                getViewModel().currentConfig?.activityName,
                no3UserId,
                {
                    fragment.isRefreshing = true
                    fragment.no3LikeCount = fragment.no3LikeCount + 1
                    fragment.toast.show()
                }
            )
        }
        BlockTracer2.exit(79384)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 处理头像点击
    @SensorsDataInstrumented
    private fun handleAvatarClick(fragment: RankWithHeadFragment, view: View) {
        // Taps on the own-entry avatar count only while it is visible and fourthUserId is set.
        // Room codes open the live room, received-gift codes the home page, globalRank the home
        // page plus a tap report, and sent-gift codes and rechargeRank nothing. On room ranks the
        // renderers make the avatar INVISIBLE, so taps there reach handleLiveCoverClick through
        // the cover instead.
        BlockTracer2.enter(79385)
        // 头像可见时才可点击
        if (requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).visibility == View.VISIBLE) {
            fourthUserId?.let { userId ->
                when (getViewModel().rankFeatureCode) {
                    "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {
                        // 跳转到直播间
                        ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(requireActivity(), userId, LiveType.PARTY)
                    }
                    "GIFT_RECEIVED_WEEK", "GIFT_RECEIVED_MONTH" -> {
                        // 跳转到用户详情页
                        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), userId.toLong(), "rank_list")
                    }
                    "globalRank" -> {
                        // 跳转到用户详情页
                        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), userId.toLong(), "rank_list")
                        RankingCobub.reportAvatarTap(userId)
                    }
                    "GIFT_SEND_WEEK", "GIFT_SEND_MONTH", "rechargeRank" -> {
                        // 这些榜单不跳转
                    }
                }
            }
        }
        BlockTracer2.exit(79385)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 处理直播封面点击
    @SensorsDataInstrumented
    private fun handleLiveCoverClick(fragment: RankWithHeadFragment, view: View) {
        // Opens the own entry's live room when the cover is visible and fourthUserId is set,
        // whatever the feature code.
        BlockTracer2.enter(79386)
        // 封面可见时才可点击
        if (requireView().findViewById<FbGifImageView>(R.id.live_cover).visibility == View.VISIBLE) {
            fourthUserId?.let { userId ->
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(requireActivity(), userId, LiveType.PARTY)
            }
        }
        BlockTracer2.exit(79386)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Returns viewModel: its lazy value runs ViewModelProvider only on first use, and the model is
     * scoped to the activity.
     */
    private fun getViewModel(): RankViewModel {
        // The enter and exit wrap only the property read, so the traced time includes creating the
        // model on first access.
        BlockTracer2.enter(79357)
        val value = viewModel
        BlockTracer2.exit(79357)
        return value
    }

    /**
     * Inflates with attachToRoot false, as fragments need, and runs the tracer exit inside apply
     * so it fires after inflation and before the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        BlockTracer2.enter(79358)
        return inflater.inflate(R.layout.rank_withhead_fragment, container, false).apply {
            BlockTracer2.exit(79358)
        }
    }


    /**
     * Describes one hollow for HollowMask: a full-width band from the top of startView to the top
     * of endView, drawn with rounded corners. It is an inner class so it can call requireActivity
     * for the screen width. The views are held through SoftReference, and a collected view yields
     * an empty rect.
     */
    inner class GuideHollowUnit(
        startView: View,
        endView: View,
        val onClickAction: () -> Unit
    ) : HollowMask.IHollowUnit {
        private val startViewRef = SoftReference(startView)
        private val endViewRef = SoftReference(endView)

        /**
         * Converts both views to mask coordinates with getViewLocationOnMask and uses index 1 of
         * each result as the top and bottom edge. Example: a start at 300, an end at 900 and a
         * screen 1080 wide give RectF(0, 300, 1080, 900). Each return path runs the matching exit
         * inside apply.
         */
        override fun getHollowRect(mask: View): RectF {
            BlockTracer2.enter(79021)
            // 1. 从软引用中获取 View 对象
            val startView = startViewRef.get() ?: run {
                // An empty RectF cuts nothing out of the mask, and BlockTracer2.exit still runs
                // before this early return.
                return RectF().apply {
                    BlockTracer2.exit(79021)
                }
            }
            // Same empty-rect fallback when endView has been collected.
            val endView = endViewRef.get() ?: run {
                return RectF().apply {
                    BlockTracer2.exit(79021)
                }
            }

            // 2. 计算 View 在蒙层上的位置
            val startLoc = getViewLocationOnMask(mask, startView)
            val endLoc = getViewLocationOnMask(mask, endView)


                    // 3. 计算挖空区域的边界
            val left = 0f
            // The right edge is the display width in pixels rather than the mask's width, so the
            // band spans the full screen width.
            val right = requireActivity().resources.displayMetrics.widthPixels.toFloat()
            val top = startLoc[1].toFloat()
            val bottom = endLoc[1].toFloat()

            return RectF(left, top, right, bottom).apply {
                BlockTracer2.exit(79021)
            }
        }

        /**
         * Recomputes the rect on every draw, so the hole follows the views if they move; the
         * corners use a 12 dp radius and the mask's paint. getHollowRect's own enter and exit nest
         * inside this pair.
         */
        override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
            BlockTracer2.enter(79022)
            val rect = getHollowRect(mask)
            canvas.drawRoundRect(rect, 12f.dpToPx, 12f.dpToPx, paint)
            BlockTracer2.exit(79022)
        }

        /**
         * Runs the action passed to the constructor; startGuide passes an empty lambda.
         */
        override fun onClick() {
            BlockTracer2.enter(79023)
            onClickAction()
            BlockTracer2.exit(79023)
        }
    }

}
