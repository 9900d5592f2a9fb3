/*
 * Shows incoming friend requests as a three-tab screen, either full-screen or as a half-screen
 * panel hosted by a SubpageDelegate, chosen by a boolean extra read in onCreate. onViewInit runs
 * only once the layout exists, because it wires every view by id: tab indicator, pager, back,
 * clean-all and push-toggle buttons. The indicator and the ViewPager2 share one tab order, so a
 * tab click moves the pager and posts the selected type to FriendRequestViewModel. Request counts
 * flow back from the view model into the indicator. The push icon follows the notification model's
 * friend-request flow for the activity's lifetime.
 */
package com.dorvinia.cylavik.social_module.social.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.clickreport.ClickReporter
import app.friendship.toFriendRequestsType
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.activitys.SubpageDelegate
import com.dorvinia.cylavik.common.base.views.dialogs.PongCommonDialog
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.notification.NotificationManagerModel
import com.dorvinia.cylavik.notification.SettingNotificationType
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FriendRequestsTypeData
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.FriendRequestViewModel
import com.dorvinia.cylavik.social_module.social.view.fragment.FriendRequestFragment
import com.dorvinia.cylavik.social_module.social.view.widgets.FriendRequestTypeIndicator
import com.dorvinia.cylavik.social_module.social.view.widgets.OnItemSelectedListener
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.StatusBarUtils2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import social.friends.SocialStatsReporter

class FriendRequestsActivity : BaseActivity() {


    companion object {
        const val FRIEND_REQUESTS_HALF = "FRIEND_REQUESTS_HALF"

        /**
         * Builds the launch intent; the boolean goes into a Bundle under FRIEND_REQUESTS_HALF,
         * which onCreate reads back to pick the display mode.
         */
        fun intentFor(context: Context, isHalf: Boolean) = Intent(context, FriendRequestsActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putBoolean(FRIEND_REQUESTS_HALF, isHalf)
            putExtras(bundle)
        }
    }

    private var subpageDelegate: SubpageDelegate? = null

    /**
     * Set once in onCreate; it selects the half-screen layout path and the fitsSystemWindows
     * change in onViewInit.
     */
    var half = false

    private val viewModel: FriendRequestViewModel by lazy {
        ViewModelProvider(this).get(FriendRequestViewModel::class.java)
    }

    private val notificationModel by lazy {
        ViewModelProvider(this).get(NotificationManagerModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to full-screen when the intent, its extras or the key is missing.
        half = intent?.extras?.getBoolean(FRIEND_REQUESTS_HALF, false) ?: false

        StatusBarUtils2.translucentStatusBar(this)
        StatusBarUtils2.setLightStatusBar(this, false)

        // In half-screen mode the layout is hosted by a SubpageDelegate, which calls onViewInit itself
        if(half) {
            // onViewInit is passed as the builder's close action and onBgClickEvent as its ready
            // action; when each runs is decided inside SubpageDelegate.
            val decoration = ColorResUtils.getDrawable(R.drawable.bg_live_chat_view)
            subpageDelegate = SubpageDelegate.Builder(this)
                .setContentRatio(0.17369998f)
                .setFade(true)
                .setLayoutRes(R.layout.social_activity_friend_request)
                .setBackground(decoration)
                .setCloseAction(this::onViewInit)
                .setReadyAction(this::onBgClickEvent)
                .setHorizontal()
                .build()
        } else {
            setContentView(R.layout.social_activity_friend_request)

            // Only the full-screen path sets this solid background; the half-screen panel uses the
            // drawable given to the delegate instead.
            findViewById<ConstraintLayout>(R.id.friend_request_activity_layout).setBackgroundColor(getColorRes(R.color.color_14665F))

            onViewInit()
        }
    }

    /**
     * Must run after the layout is attached, since every step below looks views up by id.
     */
    fun onViewInit() {
        initView()
        initObserver()

        SocialStatsReporter.reportFriendRequestPageShow()

        if(half) {
            // The half-screen panel is not edge-to-edge, so it does not reserve system-window
            // insets.
            findViewById<ConstraintLayout>(R.id.friend_request_activity_layout).fitsSystemWindows = false
        }

        // The coroutine is tied to lifecycleScope, so the collection stops when the activity is
        // destroyed; each emitted value switches the push icon.
        lifecycleScope.launch {
            notificationModel.friendsRequestStateFlow.collect(PushStateCollector(this@FriendRequestsActivity))
        }
    }

    private fun initObserver() {
        // The counts map is keyed by request type, and a type absent from it shows 0. For example,
        // a map holding only ALL→5 displays 5, 0 and 0.
        viewModel.counts.observe(this) {
            findViewById<FriendRequestTypeIndicator>(R.id.friend_request_type_indicator)
                .setTypeRequestNum(FriendRequestsType.ALL, it[FriendRequestsType.ALL] ?: 0)
            findViewById<FriendRequestTypeIndicator>(R.id.friend_request_type_indicator)
                .setTypeRequestNum(FriendRequestsType.CONTACT, it[FriendRequestsType.CONTACT] ?: 0)
            findViewById<FriendRequestTypeIndicator>(R.id.friend_request_type_indicator)
                .setTypeRequestNum(
                    FriendRequestsType.OPPOSITE_SEX,
                    it[FriendRequestsType.OPPOSITE_SEX] ?: 0
                )

        }
    }

    private fun initView() {

        // Mirrors the back arrow in right-to-left layouts and resets it otherwise.
        if (LayoutDirectionUtils.isRtl()) {
            findViewById<ImageView>(R.id.ic_back).scaleX = -1f
        } else {
            findViewById<ImageView>(R.id.ic_back).scaleX = 1f
        }

        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.ic_back)) {
            // In half-screen mode the delegate closes the panel; in full-screen mode the activity
            // finishes.
            if(subpageDelegate != null) {
                subpageDelegate?.dismiss()
            } else {
                finish()
            }
        }

        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.ic_clean)) {
            showCleanAllDialog()
        }

        // List position is the pager page index: TypeSelectListener maps a type to its index here,
        // and the adapter maps a page back through toFriendRequestsType. This order must stay
        // aligned with that conversion.
        val list = arrayListOf(
            FriendRequestsTypeData(
                FriendRequestsType.ALL,
                getLocalizedString(R.string.social_add_friends_tab_all)
            ),
            FriendRequestsTypeData(
                FriendRequestsType.CONTACT,
                getLocalizedString(R.string.social_add_friends_tab_contact)
            ),
            FriendRequestsTypeData(
                FriendRequestsType.OPPOSITE_SEX,
                getLocalizedString(R.string.social_add_friends_tab_opposite_sex)
            )
        )

        findViewById<FriendRequestTypeIndicator>(R.id.friend_request_type_indicator).run {
            setData(list)

            listener = TypeSelectListener(list, this@FriendRequestsActivity)
        }

        findViewById<ViewPager2>(R.id.social_friend_request_viewpager).run {
            adapter = FriendRequestsPagerAdapter(supportFragmentManager, lifecycle)
            // With three pages, a limit of 2 keeps every page alive while another is shown.
            offscreenPageLimit = 2
            // Swiping is disabled, so only tab clicks change the page.
            isUserInputEnabled = false
            currentItem = 0
        }

        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.ic_push)) {
            if(CommonSystemUtils.isDoubleClick()) return@onClick

            // The dialog text and the later toast are both chosen from the state at click time.
            // When push is on, the user is asked to turn it off, and the reverse when it is off.
            var pushOn = notificationModel.friendsRequestStateFlow.value
            val friendsRequestMsgId = if (pushOn) R.string.setting_push_noti_close_msg else R.string.setting_push_noti_open_msg
            val friendsRequestToastId = if (pushOn) R.string.setting_push_noti_closed_toast else R.string.setting_push_noti_opened_toast


            CommonDialogBuilder(this)
                .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                .setContent(getLocalizedString(friendsRequestMsgId))
                .setLeftText(getLocalizedString(R.string.dialog_general_cancel))
                .setRightText(getLocalizedString(R.string.dialog_general_ok))
                .setRightAction {
                    // Only the confirm button toggles the setting; cancelling leaves it unchanged.
                    notificationModel.toggleNotification(SettingNotificationType.FriendsRequest)
                    ToastUtils.showShortToastResource(friendsRequestToastId)
                }
                .create().show()
        }
    }

    /**
     * Maps each emitted push state to the on or off icon.
     */
    class PushStateCollector(private val activity: FriendRequestsActivity): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val iconRes = when (value) {
                true -> R.drawable.social_ic_add_friends_push_on
                false -> R.drawable.social_ic_add_friends_push_off
            }
            activity.findViewById<ImageView>(R.id.ic_push).setImageResource(iconRes)
        }
    }

    /**
     * The dialog is dismissed as soon as OK is tapped, without waiting for cleanAll to finish.
     */
    private fun showCleanAllDialog() {
        SocialStatsReporter.reportIgnoreAllButtonClick()

        PongCommonDialog.CommonDialogBuilder(this)
            .setTitle(getLocalizedString(R.string.social_add_friends_ignore_all))
            .setMessage(getLocalizedString(R.string.social_add_friends_ignore_all_msg))
            .setOkText(getLocalizedString(R.string.dialog_general_ok))
            .setOkListener { dialog, _ ->
                viewModel.cleanAll {
                    // Reposting the current type's own value makes currentType observers run again
                    // after the clean-up, so the shown list can refresh.
                    viewModel.currentType.postValue(viewModel.currentType.value)
                }
                SocialStatsReporter.reportIgnoreAllPopupConfirmButtonClick()

                dialog.dismiss()
            }
            .setCancelText(getLocalizedString(R.string.dialog_general_cancel))
            .setCancelListener { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .create().show()
    }

    /**
     * The fixed count of 3 matches the three tabs built in initView.
     */
    class FriendRequestsPagerAdapter : FragmentStateAdapter {

        constructor(manager: FragmentManager, lifecycle: Lifecycle) : super(manager, lifecycle)

        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment {
            return FriendRequestFragment.newInstance(position.toFriendRequestsType())
        }
    }

    class TypeSelectListener(
        val list: ArrayList<FriendRequestsTypeData>,
        private val activity: FriendRequestsActivity
    ) : OnItemSelectedListener {
        /**
         * The list is searched linearly and the first matching type wins. The pager then scrolls
         * smoothly to that index and the type is posted to the view model. A type not in the list
         * changes nothing.
         */
        override fun onItemClick(type: FriendRequestsType) {
            list.forEachIndexed { index, friendRequestsTypeData ->
                if (type == friendRequestsTypeData.type) {
                    activity.findViewById<ViewPager2>(R.id.social_friend_request_viewpager)
                        .setCurrentItem(index, true)
                    activity.viewModel.currentType.postValue(friendRequestsTypeData.type)
                    return
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back press is reported after the default handling has run.
        ClickReporter.reportBackPressed()
    }

    private fun onBgClickEvent() {
        // In full-screen mode subpageDelegate is null, so this call does nothing.
        subpageDelegate?.dismiss()
    }
}
