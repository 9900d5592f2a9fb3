/*
 * Drives the Facebook friends section of the social screen: it shows the friend list state, the
 * Facebook bind button, the invite button and the rewards offered for binding. The init block
 * wires LiveData observers on GameFriendsViewModel, on the activity-scoped
 * SocialFriendFrontViewModel and on WorldCupTimerViewModel. Each observer toggles views inside
 * containerView and reads or writes flags in SettingsStore (bound, hasReward, rewards shown).
 * Clicks run the bind flow or the invite dialog. A successful bind refetches friends and resets
 * the reward views. The bind-rewards payload is parsed from a JSON extra into grid items whose
 * span count and item overlap depend on how many rewards there are.
 */
package com.dorvinia.cylavik.social_module.social.view.block

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.user.bean.BindReward
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.model.GameRequestContent
import com.facebook.share.widget.GameRequestDialog
import com.google.gson.reflect.TypeToken
import com.zentezo.im5.gson.Gson
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.event.FirstSocialRewardsEvent
import com.dorvinia.cylavik.commonbusiness.event.RedDotEvent
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.social.common.bean.SocialCollectRewardItem
import com.dorvinia.cylavik.social_center.controller.def.GetFriendsType
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.common.util.CountDownTimerUtil
import com.dorvinia.cylavik.social_module.social.bean.SocialRewardItem
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.GameFriendsViewModel
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.SocialFriendFrontViewModel
import com.dorvinia.cylavik.social_module.social.view.adapter.SocialRewardItemProvider
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.view.struct.AppStyleColor
import app.action.ActionServiceImpl
import app.clickreport.ClickReporter
import app.settings.SettingsStore
import app.worldcup.WorldCupTimerViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.launch
import me.drakeet.multitype.Item
import org.json.JSONObject
import social.friends.SocialStatsReporter

class FacebookFriendsAddBlock(
    private val fragment: BaseFragment,
    override val containerView: View
) : BaseBlock(fragment), LayoutContainer, View.OnClickListener {
    val tag = "FacebookFriendsAddBlock"

    /**
     * Last status emitted by getBindStatus; the bind callback only logs it.
     */
    private var bindFacebookStatus = 0

    /**
     * Parsed from the top-level "rewards" array of the bind-rewards extra; replaced on every
     * emission that contains that key.
     */
    private var collectRewards: List<SocialCollectRewardItem>? = null
    private val gameFriendsViewModel by lazy {
        ViewModelProvider(fragment).get(GameFriendsViewModel::class.java)
    }

    private val socialFriendFrontViewModel by lazy {
        ViewModelProvider(fragment.requireActivity()).get(SocialFriendFrontViewModel::class.java)
    }

    /**
     * Lazy, so it is first built in showBindRewards, after items already holds the current
     * rewards.
     */
    private val adapter: ProviderAdapter by lazy {
        ProviderAdapter(items).apply {
            register(SocialRewardItem::class.java, SocialRewardItemProvider())
        }
    }

    /**
     * Backing list shared with the adapter by reference; showBindRewards clears and refills it
     * rather than replacing it.
     */
    private val items: MutableList<Item> = mutableListOf()

    init {
        // Observers are registered before the static texts and listeners are set in initViews.
        initObserver()
        initViews()
    }

    private fun initObserver() {
        // Empty or null lists show no_friends_layout. When Facebook is not bound, the limit row is
        // shown only for a non-empty list and the placeholder asks the user to bind. When bound,
        // the limit row is always shown and the placeholder says there are no friends.
        gameFriendsViewModel.getFriendsList().observe(fragment) {
            val isEmpty = it.isNullOrEmpty()
            containerView.findViewById<ConstraintLayout>(R.id.no_friends_layout).setVisibleOrGone(isEmpty)
            val isBind = SettingsStore.isBindFb()
            Logz.tag("SocialFriendFrontViewModel").d("get friends success hasBind:${isBind},size:${!isEmpty}")
            if (!isBind) {
                containerView.findViewById<View>(R.id.friend_limit_layout)
                    .setVisibleOrGone(!isEmpty)
                containerView.findViewById<TextView>(R.id.ph_no_friends_text)
                    .setText(R.string.social_facebook_bind_activity_empty_text.getLocalizedString())
                return@observe
            }
            containerView.findViewById<View>(R.id.friend_limit_layout).setVisibleOrGone(true)
            if (isEmpty) {
                containerView.findViewById<TextView>(R.id.ph_no_friends_text)
                    .setText(R.string.social_facebook_not_friends.getLocalizedString())
            }
        }

        // Starts the Facebook friend fetch; the result arrives through the getFriendsList observer
        // above.
        gameFriendsViewModel.getFriends(GetFriendsType.FACEBOOK)

        gameFriendsViewModel.getFriendsCount().observe(fragment) {
            containerView.findViewById<TextView>(R.id.friend_limit_text).text = it
        }

        WorldCupTimerViewModel.run {
            // Each countdown tick is formatted by formatCountDown and written to the rewards timer
            // label.
            countdown.observe(fragment) { countdown ->
                fragment.lifecycleScope.launch {
                    containerView.findViewById<FBTextView>(R.id.rewards_time).text = formatCountDown(countdown)
                }
            }

            // A true value hides the rewards icon and clears the stored hasReward flag, so later
            // bind-status emissions take the no-reward branch.
            running.observe(fragment) { finish ->
                if (finish) {
                    containerView.findViewById<ImageView>(R.id.friends_rewards).setVisibleOrGone(false)
                    SettingsStore.setHasReward(false)
                    Logz.tag("SocialFriendFrontViewModel").d("awardLiveData hasReward=false")

                }
            }
        }

        // The first branch depends only on the stored hasReward flag: with a reward, status 2
        // reveals the rewards icon; without one, every reward widget is hidden, the placeholder
        // returns and the red dot is cleared. The when below runs in both cases, so status 2 still
        // shows the message and posts red dot 1.
        socialFriendFrontViewModel.getBindStatus().observe(fragment) {
            Logz.tag("SocialFriendFrontViewModel").w("bindFacebookLiveData : $it")
            bindFacebookStatus = it
            if (SettingsStore.hasReward()) {
                if (bindFacebookStatus == 2) {
                    containerView.findViewById<ImageView>(R.id.friends_rewards).setVisibleOrGone(true)
                }
            } else {
                containerView.findViewById<ImageView>(R.id.friends_rewards).setVisibleOrGone(false)
                containerView.findViewById<View>(R.id.friends_rewards_message)
                    .setVisibleOrGone(false)
                containerView.findViewById<ConstraintLayout>(R.id.ph_no_friends_layout)
                    .setVisibleOrGone(true)
                containerView.findViewById<ConstraintLayout>(R.id.facebook_rewards_layout)
                    .setVisibleOrGone(false)
                updateFriendLimitViews()
                RedDotEvent.post(0)
            }
            when (bindFacebookStatus) {
                2 -> {
                    containerView.findViewById<View>(R.id.friends_rewards_message)
                        .setVisibleOrGone(true)
                    RedDotEvent.post(1)
                    SettingsStore.setSocialRewardsShow(false)
                    FirstSocialRewardsEvent.post(1)
                }
                4 -> containerView.findViewById<TextView>(R.id.ph_no_friends_text).text = R.string.social_facebook_bind_activity_empty_text.getLocalizedString()
            }
        }

        socialFriendFrontViewModel.getBindRewards().observe(fragment) {
            Logz.tag("SocialFriendFrontViewModel").w("bindRewardListLiveData : ${it.extra}")
            val bindRewardList = mutableListOf<SocialRewardItem>()
            // Starts at 1 and drops to 0 only when the limited-time deadline is still in the
            // future; this gates adding the limited-time rewards.
            var hasFinish = 1
            // Base rewards are always listed first; limited-time rewards are appended after them.
            it.rewards?.forEach { reward ->
                bindRewardList.add(SocialRewardItem(reward.imgUrl, reward.tagIcon, reward.count.toString(), reward.grade))
            }
            if (!it.extra.isNullOrEmpty()) {
                val jsonObject = JSONObject(it.extra)
                if (jsonObject.has("limitTimeReward")) {
                    val limitObject = JSONObject(jsonObject.optString("limitTimeReward"))
                    if (limitObject.has("timeRemaining") && limitObject.has("title")) {
                        // Used as an absolute epoch-millisecond deadline. For example, a value
                        // 5000 ms past System.currentTimeMillis gives timeLeft 5000 and starts the
                        // countdown.
                        val timeRemaining = limitObject.optLong("timeRemaining")
                        val title = limitObject.optString("title")
                        title?.apply {
                            val timeLeft = timeRemaining - System.currentTimeMillis()
                            if (timeLeft > 0) {
                                hasFinish = 0
                                containerView.findViewById<RelativeLayout>(R.id.rewards_time_layout).setVisibleOrGone(true)
                                containerView.findViewById<StrokeStyleTextView>(R.id.rewards_time_tips).text = this
                                CountDownTimerUtil.showDownTimer(fragment.lifecycleScope, timeLeft)
                            } else {
                                containerView.findViewById<StrokeStyleTextView>(R.id.rewards_time_tips).setVisibleOrGone(false)
                                containerView.findViewById<RelativeLayout>(R.id.rewards_time_layout).setVisibleOrGone(false)
                            }
                        }
                        // Limited-time rewards are added only while the deadline has not passed.
                        // An expired offer hides the timer and contributes no items.
                        if (hasFinish == 0 && limitObject.has("rewards")) {
                            val rewardStr = limitObject.optString("rewards")
                            val rewardList = Gson().fromJson<List<BindReward>>(
                                rewardStr,
                                object : TypeToken<List<BindReward>?>() {}.type
                            )
                            rewardList.forEach { reward ->
                                bindRewardList.add(SocialRewardItem(reward.imgUrl, reward.tagIcon, reward.count.toString(), reward.grade))
                            }
                        }
                    }
                }
                if (jsonObject.has("rewards")) {
                    val rawString = jsonObject.optString("rewards")
                    collectRewards = Gson().fromJson<List<SocialCollectRewardItem>>(
                        rawString,
                        object : TypeToken<List<SocialCollectRewardItem>?>() {}.type
                    )
                }
            }
            // With no base rewards and no live limited-time rewards the list is empty, and
            // showBindRewards leaves the views untouched.
            showBindRewards(bindRewardList)
            updateFriendLimitViews()
        }
    }

    private fun initViews() {
        // Fills the bind placeholder and the small invite button with localized text and
        // drawables, then routes both button backgrounds to onClick.
        containerView.findViewById<View>(R.id.ph_no_friends_btn_bg).background =
            R.drawable.social_bg_facebook_friends_btn.getDrawableRes()
        containerView.findViewById<StrokeStyleTextView>(R.id.ph_no_friends_btn_text).apply {
            text = R.string.social_facebool_bind_text.getLocalizedString()
            strokeColor = AppStyleColor(ColorResUtils.getColor(R.color.color_1977a6))
        }
        containerView.findViewById<TextView>(R.id.ph_no_friends_text).text =
            R.string.social_facebook_not_friends.getLocalizedString()
        containerView.findViewById<ImageView>(R.id.ph_no_friends_btn_icon).setImageDrawable(R.drawable.social_icon_no_facebook_friends_btn.getDrawableRes())
        containerView.findViewById<ImageView>(R.id.top_no_friends_btn_bg).setImageDrawable(R.drawable.small_social_bg_facebook_friends_btn.getDrawableRes())
        containerView.findViewById<StrokeStyleTextView>(R.id.top_no_friends_btn_text).text = R.string.social_friends_invite.getLocalizedString()
        containerView.findViewById<ImageView>(R.id.top_no_friends_btn_icon).setImageDrawable(R.drawable.social_icon_no_facebook_friends_btn.getDrawableRes())
        containerView.findViewById<View>(R.id.ph_no_friends_btn_bg).setOnClickListener(this)

        containerView.findViewById<ImageView>(R.id.top_no_friends_btn_bg).setOnClickListener(this)

        // Does nothing until the H5 action LiveData holds a JSON string. On a click it dismisses
        // the message and red dots, marks the rewards as shown, then parses the JSON into an
        // Action and starts its intent if one resolves. Parse errors are logged and swallowed.
        containerView.findViewById<ImageView>(R.id.friends_rewards).setOnClickListener {
            socialFriendFrontViewModel.getH5Action().value?.run {
                containerView.findViewById<View>(R.id.friends_rewards_message).setVisibleOrGone(false)
                SettingsStore.setSocialRewardsShow(true)
                RedDotEvent.post(0)
                FirstSocialRewardsEvent.post(0)
                try {
                    val action = Action.parseJson(JSONObject(this), "")
                    if (action != null) {
                        val intent =
                            ActionServiceImpl.getInstance().getActionIntent(action, fragment.requireContext(), "", 0, 0)
                        if (intent != null) {
                            fragment.requireActivity().startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    Logz.tag(tag).d("h5Action parse fail")
                }
            }
        }

    }

    companion object {
        const val DEFAULT_STATUS = 1
    }

    /**
     * Null or empty input changes nothing. Otherwise the placeholder is swapped for the rewards
     * grid and items is refilled.
     */
    private fun showBindRewards(bindRewards: MutableList<SocialRewardItem>?) {
        if (!bindRewards.isNullOrEmpty()) {
            containerView.findViewById<ConstraintLayout>(R.id.ph_no_friends_layout).setVisibleOrGone(false)
            containerView.findViewById<ConstraintLayout>(R.id.facebook_rewards_layout).setVisibleOrGone(true)
            items.clear()
            items.addAll(bindRewards)
            // Span count equals the item count up to 3: 2 rewards give a 2-column grid, 5 rewards
            // give 3 columns over two rows. It never reaches 0 here because the list is non-empty.
            val spanCount = when (items.size) {
                in 0..3 -> {
                    items.size
                }
                else -> 3
            }
            containerView.findViewById<RecyclerView>(R.id.rewards_list).run {
                layoutManager = GridLayoutManager(fragment.requireContext(), spanCount)
                adapter = this@FacebookFriendsAddBlock.adapter
                // Drops the previous decoration so repeated emissions do not stack negative
                // offsets on top of each other.
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(FriendsRewardItemDecoration(spanCount))
            }
        }
    }

    /**
     * Pulls reward cells toward each other with negative offsets, mirrored for right-to-left
     * layouts. A span count of 1 gets no offsets.
     */
    class FriendsRewardItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            when (spanCount) {
                // With two columns, in a left-to-right layout, position 0 gets right = -10dp and
                // every other position gets left = -10dp, drawing the pair together.
                2 -> when (position) {
                    0 -> if (LayoutDirectionUtils.isRtl()) outRect.left = -10f.dpToPx().roundPx() else outRect.right = -10f.dpToPx().roundPx()
                    else -> if (LayoutDirectionUtils.isRtl()) outRect.right = -10f.dpToPx().roundPx() else outRect.left = -10f.dpToPx().roundPx()
                }
                3 -> {
                    // Column 0 and column 2 are pulled toward the middle by 20dp. The middle
                    // column gets no horizontal offset, for example position 4 (4 % 3 = 1).
                    when (position % spanCount) {
                        0 -> if (LayoutDirectionUtils.isRtl()) outRect.left = -20f.dpToPx().roundPx() else outRect.right = -20f.dpToPx().roundPx()
                        2 -> if (LayoutDirectionUtils.isRtl()) outRect.right = -20f.dpToPx().roundPx() else outRect.left = -20f.dpToPx().roundPx()
                    }
                    // Positions 3 and up sit on the second row or later and overlap the row above
                    // by 44dp.
                    if (position > 2) {
                        outRect.top = -44f.dpToPx().roundPx()
                    }
                }
            }
        }
    }

    /**
     * Asks the account service for the common prize list (argument 1) in the GameFriendsViewModel
     * scope and opens the reward page only for a non-null result.
     */
    private fun showCollectRewardsDialog() {
        Logz.tag(tag).d("getCommonPrizeList")
        ModuleServiceUtil.LoginService.accountModuleService.getCommonPrizeList(gameFriendsViewModel.viewModelScope, 1) {
                if (it != null) {
                    ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
                            fragment.baseActivity,
                            "",
                            it,
                            null,
                            0,
                            null,
                            null,
                            null
                        )
                }
            }
    }

    /**
     * Creates a new CallbackManager and GameRequestDialog on each call and shows a Facebook game
     * request using the localized title string.
     */
    private fun inviteFacebookFriends() {
        val callbackManager = CallbackManager.Factory.create()
        val gameRequestDialog = GameRequestDialog(fragment)
        gameRequestDialog.registerCallback(callbackManager, GameRequestCallback())
        val gameRequestContent = GameRequestContent.Builder()
            .setTitle(R.string.social_invite_facebook_title.getLocalizedString())
            .setMessage(R.string.social_invite_facebook_title.getLocalizedString())
            .build()
        gameRequestDialog.show(gameRequestContent)
    }

    /**
     * Receives the game request dialog outcome; success is forwarded to handleResult.
     */
    class GameRequestCallback() : FacebookCallback<GameRequestDialog.Result> {

        override fun onSuccess(result: GameRequestDialog.Result) {
            handleResult(result)
        }

        private fun handleResult(result: GameRequestDialog.Result) {

        }

        override fun onCancel() {

        }

        override fun onError(error: FacebookException) {

        }
    }


    /**
     * Splits milliseconds into days, hours, minutes and seconds. Seconds and minutes come from
     * totalSeconds % 3600, and the returned string keeps only the two largest units. Under one
     * hour, it also starts CountDownTimerUtil with the remaining seconds.
     */
    private fun formatCountDown(time: Long): String {
        var totalSeconds = time / 1000
        var hours = 0L
        var minutes = 0L
        var days = 0L
        var seconds = 0L
        // Seconds left after whole days. Zero means an exact day count, which is handled by the
        // final else.
        val remaining: Long = totalSeconds % 86400
        val secondSmall: Long = totalSeconds % 3600
        if (totalSeconds < 86400) {
            // Example: 3725000 ms gives 3725 s, so hours = 1. 3725 % 3600 = 125 gives minutes 2
            // and seconds 5, and the hour format receives (1, 2).
            if (3600 <= totalSeconds && totalSeconds < 86400) {
                hours = totalSeconds / 3600
                if (totalSeconds % 3600 != 0L) {
                    if (secondSmall >= 60) {
                        minutes = secondSmall / 60
                        seconds = secondSmall % 60
                        if (seconds == 0L) {
                            seconds = 0
                        }
                    } else if (secondSmall < 60) {
                        minutes = 0
                        seconds = secondSmall
                    } else {
                        minutes = 0
                        seconds = 0
                    }
                } else {
                    minutes = 0
                    seconds = 0
                }
            } else if (totalSeconds < 3600) {
                minutes = totalSeconds / 60
                seconds = totalSeconds % 60
                hours = 0
                if (seconds == 0L) {
                    seconds = 0
                }
            } else {
                hours = 0
                minutes = 0
                seconds = 0
            }
        } else if (remaining != 0L) {
            days = totalSeconds / 86400
            totalSeconds -= days * 24 * 60 * 60
            if (3600 <= totalSeconds && totalSeconds < 86400) {
                hours = totalSeconds / 3600
                if (secondSmall != 0L) {
                    if (secondSmall >= 60) {
                        minutes = secondSmall / 60
                        seconds = secondSmall % 60
                        if (seconds == 0L) {
                            seconds = 0
                        }
                    } else if (secondSmall < 60) {
                        minutes = 0
                        seconds = secondSmall
                    } else {
                        minutes = 0
                        seconds = 0
                    }
                } else {
                    minutes = 0
                    seconds = 0
                }
            } else if (totalSeconds < 3600) {
                minutes = totalSeconds / 60
                seconds = totalSeconds % 60
                hours = 0
                if (seconds == 0L) {
                    seconds = 0
                }
            } else {
                hours = 0
                minutes = 0
                seconds = 0
            }
        } else {
            days = totalSeconds / 86400
            hours = 0
            minutes = 0
            seconds = 0
        }

        Logz.tag(tag).d("==倒计时${days}天${hours}小时${minutes}分${seconds}秒")
        return when {
            days > 0 -> {
                R.string.social_facebool_reward_activity_timedown_day.getFormattedString(days, hours)
            }
            hours > 0 -> {
                R.string.social_facebool_reward_activity_timedown_h.getFormattedString(hours, minutes)
            }
            else -> {
                CountDownTimerUtil.showDownTimer(fragment.lifecycleScope, totalSeconds, 1000)
                R.string.social_facebool_reward_activity_timedown_m.getFormattedString(minutes, seconds)
            }
        }
    }

    /**
     * Keeps the bind button and the friend-limit row mutually exclusive, based on the stored bound
     * flag.
     */
    private fun updateFriendLimitViews() {
        if (!SettingsStore.isBindFb()) {
            containerView.findViewById<View>(R.id.ph_no_friends_btn_bg).setVisibleOrGone(true)
            containerView.findViewById<LinearLayout>(R.id.ph_no_friends_btn_layout).setVisibleOrGone(true)
            containerView.findViewById<StrokeStyleTextView>(R.id.ph_no_friends_btn_text).text = R.string.social_facebool_bind_text.getLocalizedString()
            containerView.findViewById<View>(R.id.friend_limit_layout).setVisibleOrGone(false)
        } else {
            containerView.findViewById<View>(R.id.friend_limit_layout).setVisibleOrGone(true)
            containerView.findViewById<View>(R.id.ph_no_friends_btn_bg).setVisibleOrGone(false)
            containerView.findViewById<LinearLayout>(R.id.ph_no_friends_btn_layout).setVisibleOrGone(false)
        }
    }

    private fun startFacebookBind() {
        // Validates the hosting activity before fragment.baseActivity is passed twice to the bind
        // call.
        checkBaseActivity(fragment.activity)
        ModuleServiceUtil.LoginService.accountModuleService.bindFacebook(
            gameFriendsViewModel.viewModelScope,
            fragment.baseActivity,
            fragment.baseActivity
        ) { bindResult ->
            val hasReward = SettingsStore.hasReward()
            // A result of 0 marks the account as bound; any other value, including null, stores
            // false.
            SettingsStore.setIsBindFb(bindResult == 0)
            if (bindResult == 0) {
                showCollectRewardsDialog()
                Logz.tag("SocialFriendFrontViewModel").w("showBindFacebookDialog bindFacebookStatus: $bindFacebookStatus;hasReward=$hasReward")
                fragment.lifecycleScope.launch {
                    // Friends are refetched only once a Facebook token is available. A null token
                    // is reported as a failed friend fetch.
                    AccountCenter.getPlatformManagerController()?.getFacebookToken {
                        if (it != null) {
                            gameFriendsViewModel.getFriends(GetFriendsType.FACEBOOK)
                        } else {
                            SocialStatsReporter.reportFbFriendResult(false, false)
                        }
                    }
                }
                // After a successful bind the placeholder shows the default reward text, and every
                // reward indicator and the bind button are hidden until fresh data arrives.
                containerView.findViewById<ConstraintLayout>(R.id.ph_no_friends_layout).setVisibleOrGone(true)
                containerView.findViewById<TextView>(R.id.ph_no_friends_text).text = R.string.social_facebook_reward_activity_default_text.getLocalizedString()
                containerView.findViewById<ConstraintLayout>(R.id.facebook_rewards_layout).setVisibleOrGone(false)
                containerView.findViewById<ImageView>(R.id.friends_rewards).setVisibleOrGone(false)
                containerView.findViewById<View>(R.id.friends_rewards_message).setVisibleOrGone(false)
                RedDotEvent.post(0)
                containerView.findViewById<LinearLayout>(R.id.ph_no_friends_btn_layout).setVisibleOrGone(false)
                containerView.findViewById<View>(R.id.ph_no_friends_btn_bg).setVisibleOrGone(false)
                if (hasReward) {
                    SettingsStore.setHasReward(false)
                }
                Logz.tag("SocialFriendFrontViewModel").d("showBindFacebookDialog after hasReward=false")
                SocialStatsReporter.reportBindFacebookResult(hasReward, true, "", "0")
            } else if (bindResult == null) {
                SocialStatsReporter.reportBindFacebookResult(hasReward, false, "-2", "0")
            } else {
                SocialStatsReporter.reportBindFacebookResult(hasReward, false, bindResult.toString(), "0")
            }
        }
    }

    /**
     * Times how long the click handler takes with the monotonic clock and reports that duration
     * together with the clicked view. Ids that are not matched are still reported.
     */
    override fun onClick(v: View?) {
        val startTime = SystemClock.elapsedRealtime()
        when (v?.id) {
            R.id.top_no_friends_btn_bg -> {
                inviteFacebookFriends()
                SocialStatsReporter.reportFbInviteButtonElementName()
            }
            R.id.ph_no_friends_btn_bg -> {
                startFacebookBind()
                // Reads hasReward after startFacebookBind returns, so the value depends on whether
                // the bind callback has already run.
                SocialStatsReporter.reportBindNowBusinessType(SettingsStore.hasReward())
            }
        }
        val endTime = SystemClock.elapsedRealtime()
        ClickReporter.reportObjectClick(v, endTime - startTime, 0)
    }
}
