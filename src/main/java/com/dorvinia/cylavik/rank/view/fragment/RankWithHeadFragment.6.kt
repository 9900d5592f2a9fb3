package com.dorvinia.cylavik.rank.view.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.viewmodel.RankViewModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.ranking.cobub.RankingCobub
import me.drakeet.multitype.Item
import java.lang.ref.SoftReference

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
class RankWithHeadFragment : BaseFragment() {
    private var destroyed = false

    private var isLoadingData = false
    private var isRefreshing = false
    private var isNo1Liked = false

    // 缓存点赞次数
    private var no1LikeCount = 0
    private var no2LikeCount = 0
    private var no3LikeCount = 0

    private var pageSize = 0
    private lateinit var toast: Toast
    private lateinit var toastView: View
    private var currentOffset = 0
    private var columnCount = 0
    private var rankType = 0
    private var tabIndex = 0
    private var itemHeight = 0
    private var headerCount = 0
    private var scrollDistance = 0
    private var isLastPage = false
    private var isFirstLoad = false
    private var countDownEndTime: Long? = null
    private var no1UserId: String? = null
    private var no2UserId: String? = null
    private var no3UserId: String? = null
    private var fourthUserId: String? = null

    private val rankViewModel: Lazy<RankViewModel> = lazy {
        ViewModelProvider(this).get(RankViewModel::class.java)
    }
    private lateinit var adapter: ProviderAdapter
    private var items: MutableList<Item> = mutableListOf<Item>()

    private var countDownTimer: CountDownTimer? = null

    /**
     * The timer is cancelled and dropped before super so no later tick can touch views that are
     * being torn down.
     */
    override fun onDestroyView() {
        BlockTracer2.k(79377)
        this.destroyed = true
        this.countDownTimer?.cancel()
        this.countDownTimer = null
        super.onDestroyView()
        BlockTracer2.n(79377)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BlockTracer2.k(79359)
        // Runs after onCreateView, so requireView() below returns the inflated
        // rank_withhead_fragment layout.
        super.onViewCreated(view, savedInstanceState)
        
        val parent = requireView().findViewById<ConstraintLayout>(R.id.parent)
        val statusBarHeight = ActivityUtils.getStatusBarHeight(requireActivity())
        // Top padding equal to the status bar height keeps the content below the status bar.
        parent.setPadding(0, statusBarHeight, 0, 0)
        
        // 初始化toast相关
        toast = Toast(requireActivity())
        toastView = layoutInflater.inflate(R.layout.like_toast_view, null)
        toast.view = toastView
        toast.setGravity(Gravity.CENTER, 0, 0)

        mirrorBackButton()
        applyRankType()
        setupRecyclerView()
        updateRankView()
        trackRankTab()
        initListener()
        showEmptyTopThree()
        showNoobGuide()
        observeRewardData()
        syncRankParams()
        BlockTracer2.n(79359)
    }

    // 设置点击监听器
    private fun initListener() {
        // Every BlockTracer2.k must be paired with an n carrying the same id on each exit path.
        BlockTracer2.k(79366)
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_back)) {
            onBackClick(it)
        }
        val fragment = this
        
        // 关于按钮
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_about)) {
            onShareClick(fragment, it)
        }
        
        // 第一名点赞
        ReplaceMethodProcessor.onClick(requireView().findViewById<LinearLayout>(R.id.no1_layout_like)) {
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
            handleAvatarClick(fragment, it)
        }
        
        // 直播封面
        ReplaceMethodProcessor.onClick(requireView().findViewById<FbGifImageView>(R.id.live_cover)) {
            handleLiveCoverClick(fragment, it)
        }
        
        // 第一名头像
        ReplaceMethodProcessor.onClick(requireView().findViewById<FunBoxUserPortraitView>(R.id.no1_portrait)) {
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
        BlockTracer2.n(79366)
    }

    // 处理第二名点赞
    @SensorsDataInstrumented
    private fun handleNo2Like(fragment: RankWithHeadFragment, view: View) {
        BlockTracer2.k(79383)
        // While isLoadingData is true, or before a No.2 user is known, the tap only reaches click
        // tracking.
        if (!isLoadingData &&
            no2UserId != null) {
            // 立即更新UI
            val likeTextView = requireView().findViewById<TextView>(R.id.no2_tv_like)
            val likeIcon = requireView().findViewById<ImageView>(R.id.no2_iv_like)
            // The label shows the cached count plus one straight away; the cache itself only grows
            // in the callback. Example: cache 5, label becomes 6, and the cache becomes 6 only
            // when the callback runs.
            likeTextView.text = (no2LikeCount + 1).toString()
            likeIcon.setImageResource(R.drawable.img_liked)

            // 发送点赞请求
            getViewModel().like(
                getViewModel().currentConfig?.rankFeatureCode,
                getViewModel().currentConfig?.rankSuffixName,
                getViewModel().currentConfig?.activityName,
                no2UserId,
                {
                    // Once this callback has run, isLoadingData stays true until something clears
                    // it, so later No.2 taps are ignored.
                    fragment.isLoadingData = true
                    fragment.no2LikeCount = fragment.no2LikeCount + 1
                    fragment.toast.show()
                }
            )
        }
        BlockTracer2.n(79383)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 处理第三名点赞
    @SensorsDataInstrumented
    private fun handleNo3Like(fragment: RankWithHeadFragment, view: View) {
        BlockTracer2.k(79384)
        // Guarded by isRefreshing rather than isLoadingData; the callback below sets isRefreshing,
        // so later No.3 taps are ignored until it is cleared.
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
        BlockTracer2.n(79384)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 处理头像点击
    @SensorsDataInstrumented
    private fun handleAvatarClick(fragment: RankWithHeadFragment, view: View) {
        BlockTracer2.k(79385)
        // 头像可见时才可点击
        if (requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).visibility == View.VISIBLE) {
            // Nothing happens until fourthUserId is set.
            fourthUserId?.let { userId ->
                when (getViewModel().rankFeatureCode) {
                    "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {
                        // 跳转到直播间
                        ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivityDefault(requireActivity(), userId, LiveType.PARTY)
                    }
                    "GIFT_RECEIVED_WEEK", "GIFT_RECEIVED_MONTH" -> {
                        // 跳转到用户详情页
                        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), userId.toLong(), "rank_list")
                    }
                    "globalRank" -> {
                        // 跳转到用户详情页
                        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), userId.toLong(), "rank_list")
                        // Only the global rank also reports the tap.
                        RankingCobub.reportAvatarTap(userId)
                    }
                    "GIFT_SEND_WEEK", "GIFT_SEND_MONTH", "rechargeRank" -> {
                        // 这些榜单不跳转
                    }
                }
            }
        }
        BlockTracer2.n(79385)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 处理直播封面点击
    @SensorsDataInstrumented
    private fun handleLiveCoverClick(fragment: RankWithHeadFragment, view: View) {
        BlockTracer2.k(79386)
        // 封面可见时才可点击
        if (requireView().findViewById<FbGifImageView>(R.id.live_cover).visibility == View.VISIBLE) {
            // The cover always opens the room as LiveType.PARTY, whatever the rank feature code.
            fourthUserId?.let { userId ->
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivityDefault(requireActivity(), userId, LiveType.PARTY)
            }
        }
        BlockTracer2.n(79386)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The lazy value runs ViewModelProvider only on first use, and the model is scoped to this
     * fragment.
     */
    private fun getViewModel(): RankViewModel {
        BlockTracer2.k(79357)
        val value = rankViewModel.value
        BlockTracer2.n(79357)
        return value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        BlockTracer2.k(79358)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.rank_withhead_fragment, container, false).apply {
            BlockTracer2.n(79358)
        }
    }


    /**
     * Inner class, so it can reach requireActivity() on the enclosing fragment.
     */
    inner class GuideHollowUnit(
        startView: View,
        endView: View,
        val onClickAction: () -> Unit
    ) : HollowMask.IHollowUnit {
        /**
         * Soft references keep the mask from holding the views alive; once they are cleared, the
         * hole disappears.
         */
        private val startViewRef = SoftReference(startView)
        private val endViewRef = SoftReference(endView)

        override fun getHollowRect(mask: View): RectF {
            BlockTracer2.k(79021)
            // 1. 从软引用中获取 View 对象
            val startView = startViewRef.get() ?: run {
                // An empty RectF cuts nothing out of the mask, and BlockTracer2.n still runs
                // before this early return.
                return RectF().apply {
                    BlockTracer2.n(79021)
                }
            }
            val endView = endViewRef.get() ?: run {
                return RectF().apply {
                    BlockTracer2.n(79021)
                }
            }

            // 2. 计算 View 在蒙层上的位置
            val startLoc = getViewLocationOnMask(mask, startView)
            val endLoc = getViewLocationOnMask(mask, endView)


                    // 3. 计算挖空区域的边界
            val left = 0f
            // requireActivity() throws if the fragment is no longer attached when the mask
            // measures.
            val right = requireActivity().resources.displayMetrics.widthPixels.toFloat()
            val top = startLoc[1].toFloat()
            val bottom = endLoc[1].toFloat()

            return RectF(left, top, right, bottom).apply {
                BlockTracer2.n(79021)
            }
        }

        override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
            BlockTracer2.k(79022)
            // The rect is recomputed on every draw, so the hole follows the views if they move.
            val rect = getHollowRect(mask)
            // Corners are rounded by 12dp.
            canvas.drawRoundRect(rect, 12f.dpToPx, 12f.dpToPx, paint)
            BlockTracer2.n(79022)
        }

        override fun onClick() {
            BlockTracer2.k(79023)
            onClickAction()
            BlockTracer2.n(79023)
        }
    }

}
