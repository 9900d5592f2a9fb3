/*
 * Shows one user's profile "about" page: avatar with its widget and crown, nickname, country flag,
 * gender, copyable ID, signature, level, medals, game record, a live room entry and a paged grid
 * of received gifts. newInstance puts the target user id and source into the arguments, and
 * onViewCreated reads them, builds the gift grid, wires click listeners, starts the avatar widget,
 * gift and crown loads, and then binds any profile handed over earlier. bindProfile can be called
 * before the view exists; it parks the response in userProfile, and onViewCreated binds it. Asset
 * changes arrive through the three event interfaces and are ignored unless they are for
 * targetUserId. Gift pages are chained by nextCursor and appended to the shared gifts list the
 * adapter reads.
 */
package com.dorvinia.cylavik.user.user.view.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.UserGift
import com.tortevan.protocol.business.request.ResponseGetReceivedGifts
import com.tortevan.protocol.game.bean.UserGameGrade
import com.tortevan.protocol.medal.bean.MedalActionTemplate
import com.tortevan.protocol.medal.bean.SuccessMedal
import com.tortevan.protocol.social.bean.UserRelation
import com.tortevan.protocol.user.bean.ComplexUserInfo
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserLevel
import com.tortevan.protocol.user.bean.UserMedal
import com.tortevan.protocol.user.bean.VipMedal
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsNicknameEffectUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserCrownUpdateEvent
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils as DisplayUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.UserMedalView
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.ScreenUtils
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.view.adapter.GiftAdapter
import com.dorvinia.cylavik.user.user.view.adapter.MedalGridAdapter
import com.dorvinia.cylavik.user.user.view.widget.LoadMoreRecyclerView
import com.dorvinia.cylavik.user.user.view.widget.OfficialBubble
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.settings.SettingsStore
import app.report2.ProfileReport
import assets.controller.UserAssetsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import java.util.Locale

/**
 * Implements the three asset event interfaces so that UserAssetsManager can push avatar widget,
 * crown and nickname effect updates to this fragment after it is handed over in initViews.
 */
class UserAboutFragment : BaseFragment(), PCUserAssetsAvatarWidgetEvent,
    PCUserCrownUpdateEvent, PCUserAssetsNicknameEffectUpdateEvent {

    companion object {
        /**
         * Argument keys; the target id is stored as a Long and the source as a String.
         */
        const val ARG_TARGET_USER_ID = "TARGET_USER_ID"
        const val ARG_SOURCE = "source"

        /**
         * The callback goes only into the field, not the Bundle, so an instance the system
         * recreates from its arguments has a null callback and avatar taps then do nothing.
         */
        fun newInstance(targetId: Long, source: String, userAboutCallback: IUserAboutCallback? = null): UserAboutFragment {
            return UserAboutFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_TARGET_USER_ID, targetId)
                    putString(ARG_SOURCE, source)
                }
                callback = userAboutCallback
            }
        }
    }

    /**
     * Receives avatar taps; every use is null-safe.
     */
    private var callback: IUserAboutCallback? = null
    /**
     * Filled from the arguments in initViews; 0 when the argument is absent, which makes the
     * avatar widget and crown loads return early.
     */
    private var targetUserId: Long = 0
    /**
     * True when the target is the signed-in user; it picks the level layout and whether the badge
     * detail row is shown.
     */
    private var isSelf: Boolean = false
    /**
     * Set by bindMedals; its action strings hold placeholders such as #{userId} that are
     * substituted before being handed to the action service.
     */
    private var medalActionTemplate: MedalActionTemplate? = null
    private var medalAdapter: MedalGridAdapter? = null
    private var giftAdapter: GiftAdapter? = null
    /**
     * Read from each gift response and used to turn load-more on or off; it becomes true when the
     * response leaves it null.
     */
    private var isLastPage = false
    private var isLoading = false
    /**
     * Kept so the level rule button can open levelRuleAction later; stays null until bindLevel
     * runs.
     */
    private var userLevel: UserLevel? = null

    /**
     * Holds a profile that arrived before the view was created; bindProfile clears it once it can
     * bind directly.
     */
    private var userProfile: ResponseGetUserProfile? = null
    /**
     * The official badge bubble currently shown, if any; it is dismissed before a new one replaces
     * it and again in onDestroyView.
     */
    private var bubblePopup: PopupWindow? = null
    // 用户昵称
    private var userName: String = ""
    /**
     * Shared options for the country flag and level badge images: centre-inside scaling, loaded as
     * a bitmap.
     */
    private val avatarOptions: ImageLoaderOptions = ImageLoaderOptions.Builder()
        .centerInside()
        .asBitmap()
        .build()
    /**
     * The user's band string, copied to the clipboard by the ID text and copy icon; empty until
     * bindUserInfo sees a non-empty band.
     */
    var userBand: String = ""
    /**
     * Measured once from the activity on first use and reused for both grid width calculations.
     */
    private val screenWidth by lazy {
        ScreenUtils.getScreenWidth(activity)
    }

    // Gifts list state
    private var nextCursor: String = ""
    /**
     * The backing list handed to GiftAdapter in initViews; updateGifts mutates it in place and
     * then notifies the adapter.
     */
    private val gifts = mutableListOf<UserGift>()


    private fun getScreenWidthPx(): Int = screenWidth

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_about, container, false)
    }

    /**
     * The order matters: initViews must set targetUserId and create the adapter before
     * loadInitialData issues requests, and a profile parked by an early bindProfile call is bound
     * only after the views are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindClickListeners()
        loadInitialData()
        userProfile?.let {
            bindProfile(it)
        }
        // Both values go through toString, so a missing argument becomes the text "null"; only the
        // literal source "empty" skips the page-view tracking event.
        val source = arguments?.getSerializable("source").toString()
        val userId = arguments?.getSerializable(ARG_TARGET_USER_ID).toString()

        if (source != "empty") {
            CobubEventTracker.trackAppViewScreen(
                "个人主页",
                "homepage",
                userId,
                null,
                source,
                null,
                null
            )
        }
    }

    /**
     * Reads the target id and compares it to the session user, hands this fragment to
     * UserAssetsManager, and builds the four-column gift grid.
     */
    private fun initViews() {
        targetUserId = requireArguments().getLong(ARG_TARGET_USER_ID)
        isSelf = (targetUserId == SessionStorage.getInstance().getUserId())
        UserAssetsManager.dispatchAssetsEvent(this)
        val recyclerView = requireView().findViewById<LoadMoreRecyclerView>(R.id.swipe_content)
        recyclerView?.apply {
            // Grid padding is 16dp on the sides and top, and 68dp at the bottom.
            val sidePadding = 16f.dpToPx().roundToInt()
            val bottomPadding = 68f.dpToPx().roundToInt()
            setPadding(sidePadding, 16f.dpToPx().roundToInt(), sidePadding, bottomPadding)
            isNestedScrollingEnabled = true
            layoutManager = GridLayoutManager(context, 4)
            val columns = 4
            // Each gift cell gets a fixed width of (screen width minus 56dp) divided by four; on a
            // 1080px screen at density 3, 56dp is 168px, so each cell is (1080 - 168) / 4 = 228px.
            val availableWidth = getScreenWidthPx() - DisplayUtils.dp2px(56f)
            val itemWidth = (availableWidth / columns)

            // Infinite load more
            gifts.clear()
            adapter = GiftAdapter(itemWidth, R.layout.layout_item_user_plus_gift, gifts)
            // Scrolling to the end requests the next page using the stored cursor.
            setLoadMoreListener {
                loadGifts(true)
            }
        }

        // Avatar default while loading
        val placeholder: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.bg_user_plus_default_avatar)
        // The avatar widget view shows the default avatar drawable until onAvatarWidgetUpdate
        // loads an animation or hides the view.
        placeholder?.let {
            requireView().findViewById<EffectPlayerView>(R.id.user_plus_avatar_widget).setImageDrawable(it)
        }
    }


    /**
     * The avatar and its widget both report taps to the callback; the ID text and the copy icon
     * both copy the band.
     */
    private fun bindClickListeners() {
        // 头像（及其框）
        ReplaceMethodProcessor.onClick(requireView().findViewById<FbUserAvatarView>(R.id.user_plus_image)) {
            callback?.clickPortrait()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<EffectPlayerView>(R.id.user_plus_avatar_widget)) {
            callback?.clickPortrait()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<TextView>(R.id.user_plus_wave_tv)) {
            copyBandToClipboard()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.user_plus_copy_iv)) {
            copyBandToClipboard()
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.user_plus_level_about_iv)) {
            // Does nothing until bindLevel has stored a level, and also when that level has no
            // rule action.
            userLevel?.let { level ->
                if (!StringUtils.isEmpty(level.levelRuleAction)) {
                    ModuleServiceUtil.HostService.actionService.action(
                        level.levelRuleAction,
                        context
                    )
                }
            }
        }
        // This row is only visible for the user's own profile (see bindMedals); a tap opens the
        // full medal page and sends a report for the target id.
        ReplaceMethodProcessor.onClick(requireView().findViewById<RelativeLayout>(R.id.user_plus_badge_detail_rl)) {
            openUserMedalDetail()
            ProfileReport.reportFeedDetail(targetUserId)
        }
    }

    /**
     * Starts the avatar widget, first gift page and crown loads; the widget and crown are read
     * synchronously from their controllers, while gifts arrive through a callback.
     */
    private fun loadInitialData() {
        // Avatar widget
        loadAvatarWidget()

        // Gifts
        loadGifts(false)

        // Crown
        loadCrown()
    }

    private fun copyBandToClipboard() {
        // Uses the application context and labels the clip with the app name; the copied text is
        // whatever userBand holds, which may still be empty.
        val clipboard = AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getLocalizedString(R.string.app_name), userBand)
        clipboard.setPrimaryClip(clip)
        logMessage(getLocalizedString(R.string.user_profile_copy_success))
    }

    /**
     * Runs only when the template has a userMedalDetail action.
     */
    private fun openUserMedalDetail() {
        // Unlike openSingleMedalDetail, the substituted string is written back into the template
        // itself, so later taps find no #{userId} placeholder left to replace.
        medalActionTemplate?.userMedalDetail?.let { action ->
            medalActionTemplate?.userMedalDetail = action.replace(
                "#{userId}",
                targetUserId.toString()
            )
            ModuleServiceUtil.HostService.actionService.action(
                medalActionTemplate?.userMedalDetail,
                context
            )
        }
    }

    /**
     * Builds the single-medal action from a copy of the template string, substituting the target
     * user, the signed-in user, the medal id and the medal type; it does nothing if the template
     * or its singleMedalDetail is null.
     */
    private fun openSingleMedalDetail(medal: SuccessMedal) {
        // Navigate to medal detail action
        medalActionTemplate?.let { template ->
            template.singleMedalDetail?.let { action ->
                // 在副本上替换占位符，保留模板供其他勋章使用
                var detail = action.replace(
                    "#{userId}",
                    targetUserId.toString()
                )
                detail = detail.replace(
                    "#{curUserId}",
                    SessionStorage.getInstance().getUserId().toString()
                )
                detail = detail.replace(
                    "#{medalId}",
                    medal.medalId.toString()
                )
                detail = detail.replace(
                    "#{medalType}",
                    medal.type.toString()
                )
                ModuleServiceUtil.HostService.actionService.action(
                    detail,
                    context
                )
            }
        }
    }

    /**
     * A first-page load (isLoadMore false) clears the cursor so the request starts from the
     * beginning; when UserAssetsManager returns no controller, no request is made.
     */
    private fun loadGifts(isLoadMore: Boolean) {
        if (!isLoadMore) nextCursor = ""
        isLoading = true

        val receiveGiftController = UserAssetsManager.getReceiveGiftController()
        // The response callback hands the result, which may be null, to updateGifts, which decides
        // between appending, replacing and the empty state.
        receiveGiftController?.getReceivedGifts(lifecycleScope, targetUserId.toString(), nextCursor){ responseGetReceivedGifts ->
            isLoading = false
            updateGifts(isLoadMore, responseGetReceivedGifts)
        }
    }

    /**
     * Applies one gift response to the grid; the whole list is redrawn because a first page
     * replaces the list and later pages extend it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateGifts(isLoadMore: Boolean, data: ResponseGetReceivedGifts?) {
        val recyclerView = view?.findViewById<LoadMoreRecyclerView>(R.id.swipe_content)
        val adapter = recyclerView?.adapter
        // Without the grid or its adapter the empty state is requested instead; since
        // setGiftsEmptyState also looks through view, nothing changes when the view is gone.
        if (recyclerView == null || adapter == null) {
            setGiftsEmptyState(true)
            return
        }

        if (isLoadMore) {
            // The load-more indicator is finished before the null check, so a failed page still
            // stops the spinner.
            recyclerView.finishLoadMore()
        }

        data ?: return
        // A null after keeps the previous cursor, and a null isLastPage counts as the last page,
        // which turns load-more off.
        nextCursor = data.after ?: nextCursor
        isLastPage = data.isLastPage ?: true
        recyclerView.setLoadMoreEnable(!isLastPage)

        val list = data.gifts
        if (list.isNullOrEmpty()) {
            // An empty page only shows the empty state when no gifts have been collected, so gifts
            // from earlier pages stay visible.
            if (gifts.isEmpty()) {
                setGiftsEmptyState(true)
            }
            return
        }

        setGiftsEmptyState(false)
        // A first-page response replaces the list; a load-more response is appended after the
        // existing items.
        if (!isLoadMore) {
            gifts.clear()
        }
        gifts.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Binds the userInfo block; a null info leaves every view untouched, and isVip is not read
     * here.
     */
    private fun bindUserInfo(info: ComplexUserInfo?, isVip: Boolean) {
        info?.let {
            // Avatar
            requireView().findViewById<FbUserAvatarView>(R.id.user_plus_image).setAvatar(
                it.portrait,
                it.animateAvatar,
                ImageLoaderOptions.Builder().setFallbackResId(com.dorvinia.cylavik.commonbusiness.R.drawable.default_user_cover).centerCrop().build()
            )
            // Name
            it.name?.let { name ->
                if (name.isNotEmpty()) {
                    userName = name
                    // The nickname effect is read from the controller at bind time; later changes
                    // come through onUserAssetsNicknameEffectUpdate.
                    val userNickNameEffect: UserAssetNickNameEffect? =
                        it.userId?.let { userId ->
                            UserAssetsManager.getNicknameEffectController()
                                ?.getNicknameEffect(userId.toLong())
                        }

                    requireView().findViewById<FbNameView>(R.id.tv_user_nickname)?.setUserName(
                        name,
                        userNickNameEffect?.fontColor,
                        userNickNameEffect?.effectColor
                    )
                }
            }

            // Country flag
            if (!it.nationalFlagUrl.isNullOrEmpty()) {
                // The flag view is shown only when a flag URL exists and hidden otherwise.
                requireView().findViewById<ImageView>(R.id.user_plus_country_iv).visibility = android.view.View.VISIBLE

                LZImageLoader.getInstance().displayImage(
                    it.nationalFlagUrl,
                    requireView().findViewById(R.id.user_plus_country_iv),
                    avatarOptions
                )

            } else {
                requireView().findViewById<ImageView>(R.id.user_plus_country_iv).visibility = android.view.View.GONE
            }

            // Gender
            it.gender?.let { genderValue ->
                val gender = genderValue.toInt()
                val genderIcon = requireView().findViewById<ImageView>(R.id.live_user_card_gender_iv)
                // Gender -1 hides the icon; 0 shows the male icon and any other value the female
                // icon (with -1 the icon is set but stays hidden).
                genderIcon.setVisibleOrGone(gender != -1)
                if (gender == 0) {
                    requireView().findViewById<ImageView>(R.id.live_user_card_gender_iv)
                        .setImageDrawable(ColorResUtils.getDrawable(R.drawable.common_gender_male))
                } else {
                    requireView().findViewById<ImageView>(R.id.live_user_card_gender_iv)
                        .setImageDrawable(ColorResUtils.getDrawable(R.drawable.common_gender_female))
                }
            }

            // Bands
            it.band?.let { band ->

                if (band.isNotEmpty()) {
                    // Only a non-empty band updates userBand, the ID text and the copy icon; an
                    // empty or null band leaves them as they were.
                    userBand = band
                    requireView().findViewById<TextView>(R.id.user_plus_wave_tv).text = getFormattedString(R.string.profile_user_id,band)
                    requireView().findViewById<ImageView>(R.id.user_plus_copy_iv).visibility = android.view.View.VISIBLE
                }
            }
            //extra Text显示
            val sign = it.signature
            // The signature line is hidden when the signature is null or empty.
            if (!sign.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_sign).visibility = android.view.View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_sign).text = sign
            }else{
                requireView().findViewById<TextView>(R.id.tv_sign).visibility = android.view.View.GONE
            }
        }
    }

    /**
     * Visibility follows isVip alone; the animation is loaded and played only when the medal has
     * an svga URL.
     */
    private fun bindVipMedal(vipMedal: VipMedal?, isVip: Boolean) {
        requireView().findViewById<EffectPlayerView>(R.id.live_user_card_vip_svga).setVisibleOrGone(isVip)
        vipMedal?.let {
            it.svgaUrl?.let { url ->
                requireView().findViewById<EffectPlayerView>(R.id.live_user_card_vip_svga).loadFile(url)
                requireView().findViewById<EffectPlayerView>(R.id.live_user_card_vip_svga).play()
            }
        }
    }

    private fun bindLevel(level: UserLevel?) {
        userLevel = level
        // The own profile shows the progress layout with experience; other users get only the
        // badge and level number.
        if (isSelf) {
            requireView().findViewById<RelativeLayout>(R.id.user_plus_other_level_rl).visibility = android.view.View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.user_plus_my_level_info_cl).visibility = android.view.View.VISIBLE
            level?.let { lvl ->
                requireView().findViewById<ProgressBar>(R.id.task_item_progress_bar).max = (lvl.targetExp?.toInt() ?: 1)
                requireView().findViewById<ProgressBar>(R.id.task_item_progress_bar).progress = (lvl.currentLevelExp?.toInt() ?: 1)
                requireView().findViewById<StrokeStyleTextView>(R.id.task_item_progress_tv).text = if (lvl.maxLevel == true) "MAX" else "${lvl.currentLevelExp?.toInt() ?: 1}/${lvl.targetExp?.toInt() ?: 1}"
                if(!StringUtils.isEmpty(lvl.levelBranddUrl))
                    LZImageLoader.getInstance().displayImage(
                        lvl.levelBranddUrl,
                        requireView().findViewById(R.id.user_plus_my_level_iv),
                        avatarOptions
                    )
                // A null current level shows as 1.
                requireView().findViewById<TextView>(R.id.user_plus_my_level_tv).text = (lvl.currentLevel?.toString() ?: "1")
            }
        } else {

            requireView().findViewById<RelativeLayout>(R.id.user_plus_other_level_rl).visibility = android.view.View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.user_plus_my_level_info_cl).visibility = android.view.View.GONE
            level?.let { lvl ->
                if(!StringUtils.isEmpty(lvl.levelBranddUrl))
                    LZImageLoader.getInstance().displayImage(
                        lvl.levelBranddUrl,
                        requireView().findViewById(R.id.user_plus_other_level_iv),
                        avatarOptions
                    )
                requireView().findViewById<TextView>(R.id.user_plus_other_level_tv).text = (lvl.currentLevel?.toString() ?: "1")
            }
        }
    }

    /**
     * A null or empty list leaves the medal view in whatever state the layout or an earlier bind
     * gave it.
     */
    private fun bindUserMedals(medalList: List<UserMedal>?) {
        if (!medalList.isNullOrEmpty()) {

            requireView().findViewById<UserMedalView>(R.id.user_medal_view)?.setVisibleOrGone(true)
            requireView().findViewById<UserMedalView>(R.id.user_medal_view)?.setMedals(medalList)
        }
    }

    /**
     * Stores the action template for later taps, shows the detail row only on the own profile, and
     * fills a three-column medal grid or shows the empty view.
     */
    private fun bindMedals(medals: List<SuccessMedal>?, medalActionTemplate: MedalActionTemplate?) {
        this.medalActionTemplate = medalActionTemplate
        requireView().findViewById<RelativeLayout>(R.id.user_plus_badge_detail_rl).setVisibleOrGone(isSelf)
        val rightAnchorImageView = requireView().findViewById<ImageView>(R.id.user_plus_right_anchor)

        rightAnchorImageView.mirrorForRtl()

        if (medals.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.user_plus_medals_recycler).visibility = android.view.View.GONE
            // 显示勋章空视图
            requireView().findViewById<ConstraintLayout>(R.id.user_plus_medals_empty_cl).visibility = android.view.View.VISIBLE
            return
        }
        requireView().findViewById<RecyclerView>(R.id.user_plus_medals_recycler).visibility = android.view.View.VISIBLE
        // 隐藏勋章空视图
        requireView().findViewById<ConstraintLayout>(R.id.user_plus_medals_empty_cl).visibility = android.view.View.GONE
        requireView().findViewById<RecyclerView>(R.id.user_plus_medals_recycler).layoutManager =
            GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        val columns = 3
        // Each medal cell is (screen width minus 60dp) divided by three; on a 1080px screen at
        // density 3 that is (1080 - 180) / 3 = 300px.
        val availableWidth = getScreenWidthPx() - DisplayUtils.dp2px(60f)
        val medalItemWidth = availableWidth / columns
        medalAdapter = MedalGridAdapter(medalItemWidth, R.layout.layout_item_user_plus_medal,medals.toMutableList())
        // The tapped position is looked up in the medals list passed in; the adapter gets its own
        // copy of that list.
        medalAdapter?.setOnItemClickListener { _, _, position ->
            val medal = medals[position]
            openSingleMedalDetail(medal)
        }
        requireView().findViewById<RecyclerView>(R.id.user_plus_medals_recycler).adapter = medalAdapter
        // Adding the decoration only when none exists keeps repeated binds from stacking spacing
        // on the same grid.
        if (requireView().findViewById<RecyclerView>(R.id.user_plus_medals_recycler).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.user_plus_medals_recycler).addItemDecoration(MedalItemDecoration())
        }
    }

    private fun bindGameGrade(gameGrade: UserGameGrade?) {
        //是否展示 游戏数据
        requireView().findViewById<RelativeLayout>(R.id.user_card_game_records_rl)?.setVisibleOrGone(gameGrade != null)
        gameGrade?.let { grade ->
            // 动态获取view并更新数据
            val winRate = grade.winRate
            requireView().findViewById<TextView>(R.id.win_rate)?.text = winRate
            val winCnt = grade.gamesWin?.toInt()
            val totalCount = grade.roundsPlayed?.toInt()

            // The win text needs both counts to convert; it is formatted with Locale.US so the
            // numbers are not localized by the device locale.
            if (winCnt != null && totalCount != null) {
                val winOrTxt: String = String.format(Locale.US, getLocalizedString(R.string.game_ludo_win_or), grade.gamesWin, grade.roundsPlayed)
                // 动态修改赢的数量
                requireView().findViewById<TextView>(R.id.number_of_board)?.text = winOrTxt
            }
        }
    }

    /**
     * Binds a full profile response; it can be called from outside before or after the view
     * exists.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindProfile(data: ResponseGetUserProfile) {
        val viewvip = data.vipMedal
        // Vip means a medal level of exactly 0 or 1; a missing medal or level gives false.
        var isVip = viewvip?.level ==0 || viewvip?.level ==1
        // 视图尚未创建时先暂存数据，待 onViewCreated 时再绑定
        val view = this.view?.findViewById<FbNameView>(R.id.tv_user_nickname)
        // The nickname view serves as the marker that the view exists; without it the data is
        // parked in userProfile for onViewCreated.
        if(view == null){
            userProfile = data
            return
        }else{
            userProfile = null
        }
        val viewunderline = requireView().findViewById<View>(R.id.user_card_enter_room).findViewById<View>(R.id.iv_enter_room_stroke)
        // The underline under the room entry is mirrored when the layout is right-to-left.
        LayoutDirectionUtils.mirrorIfRtl(viewunderline)
        // 进房入口渲染
        data.liveId?.let { liveId ->
            val liveExtendData = LiveExtendData(null,null,null,"other")
            val userRelation: UserRelation? = data.userRelation
            // When the relation says the viewer is the target, or both ids are null, the entry
            // opens the viewer's own party room; otherwise it opens the target's live room as a
            // party.
            if (userRelation?.currentUserId == userRelation?.targetUserId) {
                ReplaceMethodProcessor.onClick(requireView().findViewById<View>(R.id.user_card_enter_room)){
                    ModuleServiceUtil.LiveRoomService.liveRoomService.enterMyPartyRoom(
                        getBaseActivity(),
                        liveExtendData
                    )
                }
            } else {
                ReplaceMethodProcessor.onClick(requireView().findViewById<View>(R.id.user_card_enter_room)){
                    ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                        getBaseActivity(),
                        liveId,
                        LiveType.PARTY,
                        liveExtendData
                    )
                }
            }
        } ?: run {
            // Without a liveId the room entry is hidden.
            requireView().findViewById<View>(R.id.user_card_enter_room).visibility = android.view.View.GONE
        }
        bindUserInfo(data.userInfo, isVip)
        // This view is hidden on every bind.
        requireView().findViewById<View>(R.id.live_official_ph).visibility = android.view.View.GONE
        bindLevel(data.userLevel)
        bindUserMedals(data.userMedals)
        bindGameGrade(data.gameGrades?.getOrNull(0))
        //官方专区屏蔽部分控件显示
        if (ModuleServiceUtil.IMService.imModuleService.isOfficialAccount(targetUserId)) {
            requireView().findViewById<ImageView>(R.id.live_user_card_gender_iv).visibility = android.view.View.GONE
            requireView().findViewById<ImageView>(R.id.user_plus_country_iv).visibility = android.view.View.GONE
            requireView().findViewById<RelativeLayout>(R.id.user_plus_other_level_rl).visibility = android.view.View.GONE
            requireView().findViewById<FrameLayout>(R.id.live_user_card_official_iv_layout).visibility = android.view.View.VISIBLE
            // Touching down dismisses any bubble and builds a new one anchored above the badge;
            // lifting the finger dismisses it; returning true consumes every touch on the badge.
            requireView().findViewById<FrameLayout>(R.id.live_user_card_official_iv_layout).setOnTouchListener { v, event ->
                if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                    bubblePopup?.dismiss()
                    context?.let {
                        // A bubble is not built while the hosting activity is finishing or
                        // destroyed.
                        if (it is BaseActivity && (it.isFinishing || it.isDestroyed)) return@setOnTouchListener true
                        bubblePopup = OfficialBubble.Builder(it, requireView().findViewById(R.id.live_user_card_official_iv))
                            .setAnchorPosition(OfficialBubble.AnchorPosition.TOP).build()
                    }
                } else if (event.action == android.view.MotionEvent.ACTION_UP) {
                    bubblePopup?.dismiss()
                }
                true
            }
            // One second after binding, the bubble is shown once for an official account other
            // than the first one, then dismissed three seconds later.
            requireView().findViewById<ImageView>(R.id.live_user_card_official_iv).postDelayed({
                if (view == null) return@postDelayed
                // 官方UID
                val imService = ModuleServiceUtil.IMService.imModuleService
                if (imService.isOfficialAccount(targetUserId)
                    && !imService.isFirstOfficialAccount(targetUserId)
                     && !SettingsStore.isFullProfilePageShowOfficial()
                      ) {
                    // The flag is written before the bubble is built, so the automatic bubble
                    // appears once, even if building it is skipped.
                    SettingsStore.setFullProfilePageShowOfficial(true)
                    context?.let {
                        if (it is BaseActivity && (it.isFinishing || it.isDestroyed)) return@postDelayed
                        bubblePopup = OfficialBubble.Builder(it, requireView().findViewById(R.id.live_user_card_official_iv)).setAnchorPosition(
                            OfficialBubble.AnchorPosition.TOP).build()
                    }
                    // The delay runs in the view lifecycle scope, so it is cancelled when the view
                    // is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // 气泡展示一段时间后自动关闭
                        delay(3000L)
                        bubblePopup?.dismiss()
                    }
                }
            }, 1000)
        } else {
            requireView().findViewById<FrameLayout>(R.id.live_user_card_official_iv_layout).visibility = android.view.View.GONE
            bindVipMedal(data.vipMedal, isVip)
        }
        // Medals are bound last for every account, official or not.
        bindMedals(data.medals, data.medalActionTemplate)
    }

    private fun loadAvatarWidget() {
        // A non-positive id skips the load, and a missing controller also leaves the placeholder
        // in place.
        if (targetUserId <= 0L) return
        UserAssetsManager.getAvatarWidgetController()?.let { controller ->
            onAvatarWidgetUpdate(targetUserId, controller.getAvatarWidget(targetUserId))
        }
    }

    /**
     * Mirrors loadAvatarWidget: reads the crown from its controller and applies it through the
     * same handler used for pushed updates.
     */
    private fun loadCrown() {
       if (targetUserId <= 0L) return
       UserAssetsManager.getCrownController()?.let { controller ->
           onUserCrownUpdate(targetUserId, controller.getCrown(targetUserId))
       }
   }

    /**
     * Shows either the empty gifts view or the gift grid, never both; calls made after the view is
     * gone have no effect.
     */
    private fun setGiftsEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            view?.findViewById<ConstraintLayout>(R.id.user_plus_gifts_empty_cl)?.visibility = android.view.View.VISIBLE
            view?.findViewById<LoadMoreRecyclerView>(R.id.swipe_content)?.visibility = android.view.View.GONE
        } else {
            view?.findViewById<ConstraintLayout>(R.id.user_plus_gifts_empty_cl)?.visibility = android.view.View.GONE
            view?.findViewById<LoadMoreRecyclerView>(R.id.swipe_content)?.visibility = android.view.View.VISIBLE
        }
    }

    override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
        // Updates for other users, and null data, are ignored.
        if (targetUserId != userId || widgetData == null) return
        // No widget or an empty svga URL hides the widget view; otherwise it becomes visible and
        // plays the animation.
        if(widgetData.widget == null || TextUtils.isEmpty(widgetData.widget?.materialSvgaUrl)) {
            requireView().findViewById<EffectPlayerView>(R.id.user_plus_avatar_widget).visibility = android.view.View.GONE
        }else {
            requireView().findViewById<EffectPlayerView>(R.id.user_plus_avatar_widget).run {
                // 配置 svga
                visibility = android.view.View.VISIBLE
                setRepeatCount(0)
                loadFile(widgetData.widget?.materialSvgaUrl.toString())
                play()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes this fragment back to UserAssetsManager, the counterpart of the call in
        // initViews.
        UserAssetsManager.dispatchAssetsUpdate(this)
        // The bubble is dismissed and dropped so that it does not outlive the view it is anchored
        // to.
        bubblePopup?.dismiss()
        bubblePopup = null

    }
    override fun onUserAssetsNicknameEffectUpdate(
        userId: Long,
        userAssetNicknameEffect: UserAssetNickNameEffect?
    ) {
        // Redraws with the stored userName, which is still empty if bindUserInfo has not bound a
        // name yet.
        if (targetUserId != userId) return
        view?.findViewById<FbNameView>(R.id.tv_user_nickname)?.setUserName(
            userName,userAssetNicknameEffect?.fontColor,userAssetNicknameEffect?.effectColor
        )
    }

    override fun onUserCrownUpdate(userId: Long, userAssetCrown: UserAssetCrown?) {
        if (targetUserId != userId) return
        // 显示或隐藏皇冠勋章
        if(userAssetCrown?.crownUrl?.isNotEmpty() == true) {
            requireView().findViewById<EffectPlayerView>(R.id.user_crown_medal).run {
                setVisibleOrGone(true)
                userAssetCrown.crownUrl?.let {
                    loadFile(it)
                    setRepeatCount(0)
                    play()
                }
            }
        }else {
            requireView().findViewById<EffectPlayerView>(R.id.user_crown_medal).setVisibleOrGone(false)
        }
    }

    /**
     * Lets the host react when the avatar or its widget is tapped.
     */
    interface IUserAboutCallback {
        fun clickPortrait()
    }
}
